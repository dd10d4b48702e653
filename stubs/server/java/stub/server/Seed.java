// Stand-in for the app's server: the operator's data (goods, banners, live rooms, ...), read from seed.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The file is stubs/server/seed.json: system property app.server.seed names it, else it is
 * looked for from the working directory upwards. Each top-level key holds one kind of data.
 */
public final class Seed {
    private final JsonObject root;

    Seed(JsonObject root) {
        this.root = root;
    }

    static Seed load() {
        File f = find();
        if (f == null) {
            StubServer.log("seed.json not found; starting with no seed data");
            return new Seed(new JsonObject());
        }
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            StubServer.log("seed data from " + f);
            return new Seed(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
    }

    private static File find() {
        String prop = System.getProperty("app.server.seed");
        if (prop != null && !prop.isEmpty()) {
            return new File(prop);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) {
                return f;
            }
            dir = dir.getParentFile();
        }
        return null;
    }

    /** A copy of the list under key (empty when absent). */
    public JsonArray list(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** A copy of the object under key (empty when absent). */
    public JsonObject obj(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** The item of list key whose field idField equals id, or null. */
    public JsonObject find(String key, String idField, String id) {
        for (JsonElement e : list(key)) {
            if (e.isJsonObject() && e.getAsJsonObject().has(idField)
                    && e.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
