#!/usr/bin/env bash
# Puts the AARs' classes where javac and Robolectric find them, and makes the R classes and the
# resource apk (Robolectric's binary resource mode) with aapt from the app's and the AARs' res/.
# Run by Maven in generate-sources: tools/prepare-android.sh <target dir>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$target/aars
classes=$target/aar-classes
gen=$target/generated-sources/aapt
libres=$target/aar-res
mkdir -p "$classes" "$target/classes" "$gen" "$libres"

# 1. classes.jar (and libs/*.jar) of every AAR into target/aar-classes, then target/classes, once per AAR version.
stamp=$target/aars.unzipped
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    tmp=$target/aar-tmp/$name
    rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$tmp" 2>/dev/null || true
    [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$classes"
    for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    # androidx AARs are on the class path only for ImmersionBar's type checks; their resources
    # repeat the support library's under the same names, so they are left out of aapt.
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] && [[ $name != androidx.* ]]; then
      rm -rf "${libres:?}/$name"; mv "$tmp/res" "$libres/$name"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$libres/$name.package"
    fi
  done
  rm -rf "$classes/META-INF" "$target/aar-tmp"
  touch "$stamp"
fi

# target/classes starts anew each build: javac inlines R's ids, so every class is compiled again
# against the R of this build.
rm -rf "$target/classes"
mkdir -p "$target/classes"
cp -r "$classes/." "$target/classes/"

# 2. R for the app's module packages and the libraries, and the resource apk.
resargs=()
for dir in "$root"/src/main/res/*/; do resargs+=(-S "$dir"); done
packages=$(sed -n 's/.*<!-- R packages: \(.*\) -->.*/\1/p' "$root/src/main/AndroidManifest.xml")
for dir in "$libres"/*/; do
  name=$(basename "$dir")
  resargs+=(-S "$dir")
  pkg=$(cat "$libres/$name.package")
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"

# 3. Where Robolectric reads the manifest and the resource apk.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPS
