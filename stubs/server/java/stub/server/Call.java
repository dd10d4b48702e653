// Stand-in for the app's server: one incoming request as the endpoints see it.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Parameters come from the query string, a form body or a JSON object body; param() looks in
 * all three. The token is read from the "x-token" cookie (what the app's cookie jar sends back),
 * or else an "x-token"/"token" header or a "token" parameter.
 */
public final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The JSON body, or null. */
    public final JsonElement json;
    /** The raw body (multipart uploads and the like). */
    public final byte[] body;
    public final String contentType;
    public final String token;
    public final Store store;
    public final Seed seed;
    final StubServer server;
    /** Cookies the answer sets (name=value; attributes). */
    final java.util.List<String> setCookies = new java.util.ArrayList<>();

    Call(StubServer server, String method, String path, Map<String, String> query, Map<String, String> form,
         JsonElement json, byte[] body, String contentType, String token) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.json = json;
        this.body = body;
        this.contentType = contentType;
        this.token = token;
        this.store = server.store;
        this.seed = server.seed;
    }

    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the query, the form or the JSON body; null when absent. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonObject o = body();
        if (o.has(name) && !o.get(name).isJsonNull()) {
            JsonElement e = o.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public long longParam(String name, long def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int intParam(String name, int def) {
        return (int) longParam(name, def);
    }

    public boolean boolParam(String name, boolean def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : (v.equals("true") || v.equals("1"));
    }

    /** The signed-in user, or null. */
    public Store.User user() {
        return store.userByToken(token);
    }

    /** The signed-in user; else answers LOGIN_REQUIRED. */
    public Store.User requireUser() {
        Store.User u = user();
        if (u == null) {
            throw ApiError.loginRequired();
        }
        return u;
    }

    /** Hands the token to the app: its cookie jar stores it and sends it back. */
    public void setToken(String token) {
        setCookies.add(StubServer.TOKEN_COOKIE + "=" + token + "; Path=/; Max-Age=2592000");
    }

    public void clearToken() {
        setCookies.add(StubServer.TOKEN_COOKIE + "=; Path=/; Max-Age=0");
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return server.baseUrl();
    }
}
