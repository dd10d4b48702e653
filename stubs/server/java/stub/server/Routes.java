// Stand-in for the app's server: the path table.
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths are kept without a leading '/', so "user/info" and "/user/info" (both forms occur in
 * the app's interfaces) reach the same endpoint. The method is recorded; a call with another
 * method is still answered and logged.
 */
public final class Routes {
    static final class Route {
        final String method;
        final Endpoint endpoint;
        final String owner;

        Route(String method, Endpoint endpoint, String owner) {
            this.method = method;
            this.endpoint = endpoint;
            this.owner = owner;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private String owner = "";

    void owner(String owner) {
        this.owner = owner;
    }

    public Routes get(String path, Endpoint endpoint) {
        return add("GET", path, endpoint);
    }

    public Routes post(String path, Endpoint endpoint) {
        return add("POST", path, endpoint);
    }

    /** Answers any method. */
    public Routes any(String path, Endpoint endpoint) {
        return add("*", path, endpoint);
    }

    public Routes add(String method, String path, Endpoint endpoint) {
        String key = normalize(path);
        Route old = routes.put(key, new Route(method, endpoint, owner));
        if (old != null) {
            StubServer.log("route " + key + " of " + old.owner + " replaced by " + owner);
        }
        return this;
    }

    /** Answers every path under prefix ("oss/" answers "oss/a/b.jpg"), when no exact path matches. */
    public Routes prefix(String method, String prefix, Endpoint endpoint) {
        prefixes.put(normalize(prefix) + "/", new Route(method, endpoint, owner));
        return this;
    }

    Route find(String path) {
        String key = normalize(path);
        Route r = routes.get(key);
        if (r != null) {
            return r;
        }
        String best = null;
        for (String p : prefixes.keySet()) {
            if (key.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        return best == null ? null : prefixes.get(best);
    }

    int size() {
        return routes.size();
    }

    static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
