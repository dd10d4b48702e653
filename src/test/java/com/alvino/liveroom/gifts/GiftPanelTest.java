package com.alvino.liveroom.gifts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LiveApiService;

@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** Opens a fragment route the way startContainerActivity does, with the room's ids. */
    static View open(String route) {
        Bundle args = new Bundle();
        args.putString("anchorId", "1");
        args.putString("liveRecord", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route).putExtra(ContainerActivity.BUNDLE, args);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /** The first view under v with that id whose parent also holds a TextView showing text. */
    static View find(View v, int id, String text) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            View byId = g.findViewById(id);
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (byId != null && byId.getParent() == g && c instanceof TextView && text.equals(String.valueOf(((TextView) c).getText()))) {
                    return byId;
                }
                View found = find(c, id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String coins() {
        return ApiClient.getInstance().create(LiveApiService.class).getLiveGiftList().blockingFirst().getResult().getAmount();
    }

    @Test
    public void sendingARocketFromThePanelSpendsItsCoinsAndRaisesTheLevel() {
        AppTestSupport.signIn("13900001301");
        View root = open("/live/gift_parent");
        AppTestSupport.waitFor(() -> shows(root, "Lv.1") && find(root, R.id.rl_root, "火箭") != null);
        find(root, R.id.rl_root, "火箭").performClick();
        AppTestSupport.waitFor(() -> find(root, R.id.tv_send, "火箭") != null);
        find(root, R.id.tv_send, "火箭").performClick();
        AppTestSupport.waitFor(() -> shows(root, "Lv.2"));
        assertEquals("900", coins());
    }
}
