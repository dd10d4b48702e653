/*
 * Runs the app's utility helpers under Robolectric: a countdown driven by the main looper, several
 * preference singletons, number, date, phone and URL formatting, identity checks and QR bitmap
 * creation. setUp gives AppContextHolder the Robolectric application before every test, so helpers
 * that need an application context have one. Each test builds its own input and checks only
 * returned values or callback results. The countdown test controls time itself by idling the
 * shadow main looper, so its assertions depend on the exact order of advances.
 */
package com.alvino.mvvm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void countDownTicksOnTheMainLooper() {
        final List<Long> values = new ArrayList<>();
        final boolean[] done = {false};
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 3).setCallback(new CountDownManager.CountDownCallback() {
            @Override
            public void onNext(Long value) {
                values.add(value);
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        });
        // Idling without advancing the clock runs only work that is already due, so no tick has
        // been delivered yet.
        ShadowLooper.idleMainLooper();
        assertEquals(0, values.size());
        // Each one-second advance releases exactly one tick. Three ticks count down 2, 1, 0, and
        // onComplete must fire with the third tick, not after the second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, values.size());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(done[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[2, 1, 0]", values.toString());
        assertTrue(done[0]);
    }

    @Test
    public void preferencesKeepValues() {
        // The values are written through four different singletons but read back only through
        // SharedPrefsUtils, so these asserts hold all four to one shared store and key space.
        SharedPrefsUtils.getInstance().put("flag", true);
        SpUtils.getInstance().put("user_account", "13800000000");
        SpUtil.getInstance().put("live_link_mic_type", 5);
        LocalStorage.getInstance().put("time", 42L);
        assertTrue(SharedPrefsUtils.getInstance().getBoolean("flag"));
        assertEquals("13800000000", SharedPrefsUtils.getInstance().getString("user_account"));
        assertEquals(5, SharedPrefsUtils.getInstance().getInt("live_link_mic_type"));
        assertEquals(42L, SharedPrefsUtils.getInstance().getLong("time", 0L));
        // A key that was never written must read as 0 from getInt rather than throw.
        assertEquals(0, SharedPrefsUtils.getInstance().getInt("absent"));
    }

    @Test
    public void numbersAndText() {
        // An int is read as hundredths, so 1250 gives 12.50. A double and a numeric string are
        // both shown with two decimals, so 12.5 is padded to 12.50.
        assertEquals("12.50", NumberUtils.formatPrice(1250));
        assertEquals("28.99", NumberUtils.formatPrice(28.99));
        assertEquals("12.50", NumberUtils.formatPrice("12.5"));
        // The delta of 0 requires 28.994 to round to exactly 28.99 as a double.
        assertEquals(28.99, NumberUtils.formatDoubleDec(28.994), 0);
        assertEquals("12.5", NumberUtils.formatDoubleDec3(12.5));
        // 12345 / 10000 = 1.2345, which is cut to one decimal and shown with a w suffix.
        assertEquals("1.2w", NumberUtils.intChange2Str(12345));
        assertEquals("138****5678", StringUtils.phoneEncrypt("13812345678"));
        // 93784000 ms = 93784 s = 86400 + 7200 + 180 + 4, giving 1 day, 2 hours, 3 minutes and 4
        // seconds in that order.
        assertEquals("1天2小时3分4秒", DateUtils.toDhmsStyle(93784000L));
        // 307000 ms = 307 s = 5 min 7 s, and both parts are zero-padded to two digits.
        assertEquals("05:07", DateUtils.formatTime2(307000L));
        Map<String, String> params = UrlParser.parse("http://h5.example/a?title=%E4%BD%A0&id=3").getParams();
        assertEquals("你", params.get("title"));
        assertEquals("3", params.get("id"));
    }

    @Test
    public void identityAndQr() throws Exception {
        // isCorrect returns 0 for an accepted number. Changing only the last character must make
        // it return something else.
        assertEquals(0, new IdentityVerifier("11010519491231002X").isCorrect());
        assertFalse(new IdentityVerifier("110105194912310021").isCorrect() == 0);
        assertTrue(IdentityVerifier.verifyName("张三"));
        assertFalse(IdentityVerifier.verifyName("a"));
        // The bitmap must come back at the requested width.
        Bitmap qr = QrCodeUtils.createQRImage("https://example.com", 200, 200, 2);
        assertEquals(200, qr.getWidth());
        assertTrue(Looper.getMainLooper() != null);
    }
}
