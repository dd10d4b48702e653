#!/usr/bin/env python3
"""Rewrites build-excludes.txt: compiles the app's sources, leaves out each file that has an error,
and repeats until the rest compiles. Needs target/ from `mvn generate-sources` first.
Usage: tools/fit-excludes.py [--from-list]"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
roots = ["src/main/java", "stubs/java", "target/generated-sources/aapt"]
cpfile = "target/cp.txt"
if not os.path.exists(cpfile):
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + cpfile], check=True)
classpath = open(cpfile).read().strip() + ":target/aar-classes"

sources = {}
for r in roots:
    for d, _, files in os.walk(r):
        for f in files:
            if f.endswith(".java"):
                path = os.path.join(d, f)
                sources[path] = os.path.relpath(path, r)

# Kept out on purpose whatever compiles: build-keep-out.txt, "path  # reason" a line.
keep_out = {l.split("#")[0].strip() for l in open("build-keep-out.txt") if l.split("#")[0].strip()}
excluded = {p for p, rel in sources.items() if rel in keep_out}
if "--from-list" in sys.argv:  # start from the current list (faster; never takes a file back in)
    listed = {l.strip().replace("?", "$") for l in open("build-excludes.txt") if l.strip()}
    excluded |= {p for p, rel in sources.items() if rel in listed}
error_line = re.compile(r"^(\S+\.java):\d+: error:")
for round_no in range(1, 60):
    todo = [p for p in sources if p not in excluded]
    with tempfile.TemporaryDirectory() as out:
        args = os.path.join(out, "files")
        with open(args, "w") as fh:
            fh.write("\n".join(todo))
        run = subprocess.run(["javac", "-J-Xmx4g", "-d", out, "-cp", classpath, "-sourcepath", "", "-proc:none",
                              "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "@" + args],
                             capture_output=True, text=True)
    bad = {os.path.relpath(m.group(1), root) for m in map(error_line.match, run.stderr.splitlines()) if m}
    bad &= set(todo)
    print(f"round {round_no}: {len(todo)} files, {len(bad)} with errors", flush=True)
    if run.returncode == 0 or not bad:
        if run.returncode != 0:
            sys.stderr.write(run.stderr[-4000:])
            sys.exit("javac failed without a file to leave out")
        break
    excluded |= bad

outside = sorted(p for p in excluded if not p.startswith("src/main/java/"))
if outside:
    print("files outside the first commit's tree that fail:\n  " + "\n  ".join(outside))
# Ant reads "$$" in a pattern as "$", so each "$" is written as the one-character wildcard "?".
with open("build-excludes.txt", "w") as fh:
    fh.write("".join(sources[p].replace("$", "?") + "\n" for p in sorted(excluded)))
print(f"{len(excluded)} files left out of {len(sources)}")
