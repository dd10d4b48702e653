/*
 * Tests ApiClient's Retrofit setup against a JDK HttpServer bound to a free loopback port, with
 * one handler per path returning a fixed JSON envelope. answer logs each request, with its cookie
 * header and body, in a shared list, so assertions can inspect the last one sent. The single test
 * depends on its order: /login sets a cookie that /logout must send back. /busy shows what each
 * observer type passes to printError, and /upload receives a multipart form from OssClient.
 */
package com.alvino.mvvm.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvino.mvvm.oss.OssClient;
import com.alvino.mvvm.oss.UploadCallback;
import com.alvino.mvvm.utils.AppContextHolder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's Retrofit client against a small loopback server: the envelope, the login cookie,
 * the observers' routing of error codes, and the form upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {

    interface Probe {
        @GET
        Observable<BaseResponse<Map<String, Object>>> get(@Url String url);

        @POST
        Observable<BaseResponse<Object>> post(@Url String url);
    }

    private static HttpServer server;
    private static String base;
    /**
     * The server's handler thread appends while the test thread reads, hence a copy-on-write list.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    private static void answer(HttpExchange exchange, String body, String cookie) throws IOException {
        // The body is read before answering, so a posted form's fields and file bytes appear in
        // the log line.
        String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " cookie=" + exchange.getRequestHeaders().getFirst("Cookie") + " body=" + sent);
        // Only the /login handler passes a cookie; the others send none.
        if (cookie != null) exchange.getResponseHeaders().add("Set-Cookie", cookie);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Every answer is HTTP 200 with its exact length; the app-level outcome lives in the JSON
        // "code" field.
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back into base below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", ex -> answer(ex, "{\"code\":200,\"message\":\"ok\",\"result\":{\"name\":\"u1\"}}",
                "x-token=abc123; Path=/; Max-Age=3600"));
        server.createContext("/logout", ex -> answer(ex, "{\"code\":1000007,\"message\":\"bye\",\"result\":null}", null));
        server.createContext("/busy", ex -> answer(ex, "{\"code\":10007,\"message\":\"busy\",\"result\":{\"goodsId\":5}}", null));
        server.createContext("/upload", ex -> answer(ex, "{}", null));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The property is set only when nothing has set it yet, so an earlier value is kept.
        if (System.getProperty("app.server.url") == null) {
            System.setProperty("app.server.url", base);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void envelopeCookieObserversAndUpload() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Probe probe = ApiClient.getInstance().create(Probe.class);

        // The envelope's "result" object is parsed into the Map, so "name" reads back as "u1".
        BaseResponse<Map<String, Object>> login = probe.get(base + "login").blockingFirst();
        assertEquals(200, login.getCode());
        assertEquals("u1", login.getResult().get("name"));

        // A one-element array lets the anonymous observers store a value. The assertions follow
        // subscribeWith directly, so the observer must already have been called when it returns.
        final Object[] error = new Object[1];
        probe.post(base + "logout").subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                error[0] = "result";
            }

            @Override
            public void printError(Object o) {
                error[0] = o;
            }
        });
        // Code 1000007 reaches printError as a LogoutException instead of calling onResult.
        assertTrue(String.valueOf(error[0]), error[0] instanceof LogoutException);
        String logout = requests.get(requests.size() - 1);
        // The last logged request is /logout, and it carried the cookie value set by /login.
        assertTrue(logout, logout.contains("x-token=abc123"));

        probe.get(base + "busy").subscribeWith(new ApiDisposableObserver() {
            @Override
            public void onResult(Object o) {
                error[0] = "result";
            }

            @Override
            public void printError(Object o) {
                error[0] = o;
            }
        });
        // With ApiDisposableObserver, code 10007 becomes an ApiException that keeps the code, the
        // message (returned by toString) and the "result" object as data.
        assertTrue(error[0] instanceof ApiException);
        assertEquals(10007, ((ApiException) error[0]).getCode());
        assertEquals("busy", error[0].toString());
        assertNotNull(((ApiException) error[0]).getData());

        probe.get(base + "busy").subscribeWith(new BaseObserver() {
            @Override
            public void onResult(Object o) {
                error[0] = "result";
            }

            @Override
            public void printError(Object o) {
                error[0] = o;
            }
        });
        // BaseObserver hands printError only the message string for the same answer.
        assertEquals("busy", error[0]);

        File file = File.createTempFile("upload", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("IMAGE".getBytes(StandardCharsets.UTF_8));
        }
        final String[] upload = new String[1];
        Map<String, String> params = new HashMap<>();
        params.put("key", "img/1.jpg");
        params.put("policy", "p");
        // The callbacks are checked right after formUpload returns, so the upload must have
        // finished by then.
        new OssClient().formUpload(base + "upload", params, file.getPath(), new UploadCallback() {
            @Override
            public void onNext(Object object) {
                upload[0] = "next";
            }

            @Override
            public void onError(String message) {
                upload[0] = "error " + message;
            }

            @Override
            public void onComplete() {
                upload[0] = upload[0] + " complete";
            }
        });
        // "next complete" means onNext then onComplete ran, with no onError; an error would have
        // left "error …".
        assertEquals("next complete", upload[0]);
        String sent = requests.get(requests.size() - 1);
        // The multipart body holds the form field name, its value and the file's bytes.
        assertTrue(sent, sent.contains("name=\"key\"") && sent.contains("img/1.jpg") && sent.contains("IMAGE"));
    }
}
