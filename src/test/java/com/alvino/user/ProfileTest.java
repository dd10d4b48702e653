/*
 * Drives the bio-editing page against the stub server, which is started once for the class. The
 * test hosts the synopsis fragment in ContainerActivity with a name and a blank bio, and checks
 * the input's hint. It then types a new bio, taps save and waits for the page to finish. Last, it
 * reads the user's info straight from the server as raw JSON to prove the new bio was stored
 * there.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import unnamed.UserSynopsisBinding;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The user's info as the server sends it (the app's user entity keeps no bio). */
    interface UserInfoJson {
        /**
         * Returning the raw body lets the test search the JSON text itself instead of a parsed
         * object.
         */
        @GET("user/info")
        Observable<ResponseBody> info();
    }

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void editedBioIsSavedOnTheServer() throws Exception {
        AppTestSupport.signIn("13800000008");
        Bundle args = new Bundle();
        args.putString("name", "小明");
        // The edit starts from an empty bio, so only the typed text can account for the value
        // found later.
        args.putString("introduce", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "/user/setting/modify/synopsis")
                .putExtra(ContainerActivity.BUNDLE, args);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The routed synopsis fragment is taken as the first fragment of the container's manager.
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        UserSynopsisBinding binding = DataBindingUtil.getBinding(fragment.getView());

        assertEquals(page.getString(R.string.user_synopsis_hint), String.valueOf(binding.etSynopsis.getHint()));
        binding.etSynopsis.setText("爱生活，爱购物");
        ScreenPrinter.tap(page.getWindow().getDecorView(), page.getString(R.string.user_common_save));
        // Saving runs asynchronously, so the server is only read once the page has finished. An
        // earlier read could still return the old bio.
        AppTestSupport.waitFor(page::isFinishing);
        String info = ApiClient.getInstance().create(UserInfoJson.class).info().blockingFirst().string();
        // The body is passed as the failure message, so a mismatch prints what the server actually
        // holds.
        assertTrue(info, info.contains("\"introduce\":\"爱生活，爱购物\""));
    }
}
