// Stand-in for the app's server: a loopback HTTP server answering the app's Retrofit calls.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * start(port) serves on 127.0.0.1 (port 0 = any free port, see port()); stop() ends it.
 * main() serves on system property app.server.port (default 8089). Every answer is an
 * Envelope; unknown paths answer code 404 in the envelope.
 */
public final class StubServer {
    /** The cookie that carries the token (the app's web views send the same name). */
    public static final String TOKEN_COOKIE = "x-token";

    private static volatile StubServer current;

    final Store store = new Store();
    final Seed seed;
    private final Routes routes = new Routes();
    private final HttpServer http;
    private final ExecutorService executor;

    private StubServer(int port) throws IOException {
        seed = Seed.load();
        for (Endpoints e : EndpointTable.all()) {
            routes.owner(e.getClass().getSimpleName());
            e.register(routes);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            current = s;
            log("listening on " + s.baseUrl() + " (" + s.routes.size() + " paths)");
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (current == this) {
            current = null;
        }
        log("stopped");
    }

    public Store store() {
        return store;
    }

    /** The last SMS code this server sent to phone (null if none). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** The last SMS code sent to phone by the server started last. */
    public static String lastSmsCode(String phone) {
        StubServer s = current;
        return s == null ? null : s.smsCode(phone);
    }

    /** Marks an order paid; only a test calls this (no money payment answers paid). */
    public static void markOrderPaid(String orderNo) {
        StubServer s = current;
        if (s != null) {
            synchronized (s.store) {
                s.store.markPaid(orderNo);
            }
        }
    }

    public static StubServer current() {
        return current;
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("app.server.port", "8089"));
        start(port);
    }

    static void log(String message) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [server] " + message);
    }

    // ---- one exchange

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = Routes.normalize(ex.getRequestURI().getRawPath());
        Object envelope;
        Raw raw = null;
        List<String> setCookies = null;
        String params = "";
        try {
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            Map<String, String> form = new LinkedHashMap<>();
            JsonElement json = null;
            String text = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form = parseForm(text);
            } else if (body.length > 0 && (type == null || type.contains("json") || type.startsWith("text"))) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException notJson) {
                    json = null;
                }
            }
            String token = token(ex, query, form);
            params = paramsForLog(query, form, json);
            Routes.Route route = routes.find(path);
            if (route == null) {
                log(method + " /" + path + params + " -> no such endpoint");
                envelope = Envelope.error(Envelope.NOT_FOUND, "没有这个接口: " + method + " /" + path);
            } else {
                if (!route.method.equals("*") && !route.method.equals(method)) {
                    log(method + " /" + path + " is registered as " + route.method + "; answering anyway");
                }
                Call call = new Call(this, method, path, query, form, json, body, type, token);
                Object result;
                synchronized (store) {
                    result = route.endpoint.handle(call);
                }
                setCookies = call.setCookies;
                if (result instanceof Raw) {
                    raw = (Raw) result;
                }
                envelope = raw != null ? null : Envelope.ok(result);
                log(method + " /" + path + params + " -> 200");
            }
        } catch (ApiError e) {
            log(method + " /" + path + params + " -> " + e.code + " " + e.getMessage());
            envelope = Envelope.error(e.code, e.getMessage());
        } catch (Exception e) {
            log(method + " /" + path + params + " -> failed: " + e);
            e.printStackTrace(System.out);
            envelope = Envelope.error(Envelope.FAIL, "服务器错误: " + e.getMessage());
        }
        byte[] out = raw != null ? raw.bytes : J.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType : "application/json;charset=UTF-8");
        if (setCookies != null) {
            for (String c : setCookies) {
                ex.getResponseHeaders().add("Set-Cookie", c);
            }
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String paramsForLog(Map<String, String> query, Map<String, String> form, JsonElement json) {
        StringBuilder sb = new StringBuilder();
        if (!query.isEmpty()) {
            sb.append(' ').append(query);
        }
        if (!form.isEmpty()) {
            sb.append(' ').append(form);
        }
        if (json != null) {
            String s = json.toString();
            sb.append(' ').append(s.length() > 300 ? s.substring(0, 300) + "..." : s);
        }
        // passwords stay out of the log
        return sb.toString().replaceAll("(?i)(\"?\\w*password\"?\\s*[:=]\\s*\"?)[^\",}&\\s]*", "$1***");
    }

    private static String token(HttpExchange ex, Map<String, String> query, Map<String, String> form) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        String token = null;
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String p = part.trim();
                    if (p.startsWith(TOKEN_COOKIE + "=")) {
                        token = p.substring(TOKEN_COOKIE.length() + 1);
                    }
                }
            }
        }
        if (token == null || token.isEmpty()) {
            token = ex.getRequestHeaders().getFirst(TOKEN_COOKIE);
        }
        if (token == null || token.isEmpty()) {
            token = ex.getRequestHeaders().getFirst("token");
        }
        if (token == null || token.isEmpty()) {
            token = query.containsKey("token") ? query.get("token") : form.get("token");
        }
        if (token != null) {
            try {
                token = URLDecoder.decode(token, "UTF-8");
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
                // kept as sent
            }
        }
        return token;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                m.put(k, v);
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
