/*
 * Checks startContainerActivity end to end. A view model is asked to start a container for the
 * route "/msg/msg/Msg" with a bundle, and the queued intent is taken. ContainerActivity is then
 * built from that intent, and the test passes only if the FRAGMENT extra resolved to MsgFragment,
 * the bundle arrived as its arguments, and its view was created in the content container.
 */
package com.alvino.mvvm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alvino.host.AppTestSupport;
import com.alvino.msg.ui.fragment.MsgFragment;
import com.alvino.mvvm.ui.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.alvino.mvvmhabit.R;

/** A view model's startContainerActivity: the container shows the fragment its route names. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void containerHostsTheRoutedFragmentWithItsBundle() {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack", true);
        page.viewModel.startContainerActivity("/msg/msg/Msg", bundle);
        // The start is recorded on the page activity's own shadow, so it is looked up there rather
        // than on the application.
        AppTestSupport.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("/msg/msg/Msg", intent.getStringExtra(ContainerActivity.FRAGMENT));

        // setup() runs the container through resume, so the fragment transaction has committed
        // before the lookup.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        Fragment shown = container.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof MsgFragment);
        assertTrue(shown.getArguments().getBoolean("isShowBack"));
        // A non-null view shows the fragment went through onCreateView, not just attached.
        assertNotNull(shown.getView());
    }
}
