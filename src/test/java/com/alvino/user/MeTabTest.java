package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.user.ui.fragment.MeNewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MeNewBindingBase;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** Opens the fragment of a route the way startContainerActivity does. */
    static Fragment open(String route) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void meTabShowsTheSignedInUserAndItsMenus() {
        UserInfoResponse user = AppTestSupport.signIn("13800000001");
        Fragment fragment = open("/user/Me/new");
        assertTrue(fragment instanceof MeNewFragment);
        MeNewBindingBase binding = DataBindingUtil.getBinding(fragment.getView());

        AppTestSupport.waitFor(() -> String.valueOf(user.getNickname()).contentEquals(binding.nicknameText.getText()));
        assertEquals(4, binding.firstRecyclerView.getAdapter().getItemCount());
        assertEquals(4, binding.secondRecyclerView.getAdapter().getItemCount());
        assertEquals(6, binding.thirdRecyclerView.getAdapter().getItemCount());
    }
}
