package com.alvino.host;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;

import stub.server.StubServer;
import unnamed.UserApi;
import unnamed.UserManager;

/**
 * What the tests that run the app share: the server stand-in on a loopback port with the app's
 * base URL pointed at it, and a wait that lets the main looper deliver answers that come back from
 * the io scheduler.
 */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    /**
     * Starts the server stand-in once for the JVM, at the address the app is pointed at. Call it
     * before the app makes its first request, for example from a @BeforeClass method.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            // The build names the address (app.server.url); without it any free port is taken.
            String url = System.getProperty("app.server.url");
            server = StubServer.start(url == null ? 0 : java.net.URI.create(url).getPort());
            System.setProperty("app.server.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Runs the main looper until the condition holds, letting the app's clock pass as the wait
     * does, as a phone's does, so that what the app posts with a delay runs; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs a user in as the code login screen does (a code sent, then the code login, then the
     * user info), and keeps the user as the app does. A new number gets an account.
     */
    public static UserInfoResponse signIn(String mobile) {
        server();
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        SendVerficationRequest send = new SendVerficationRequest();
        send.setMobile(mobile);
        send.setType(2);
        api.onSendVerificationCode(send).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setMobile(mobile);
        login.setVerificationCode(StubServer.lastSmsCode(mobile));
        api.onVerificationCodeLogin(login).blockingFirst();
        UserInfoResponse info = api.onGetUserInfo().blockingFirst().getResult();
        UserManager.saveUserInfo(info);
        return info;
    }

    /** What the web view hands its client when the user follows a link to the address. */
    public static WebResourceRequest linkTo(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
