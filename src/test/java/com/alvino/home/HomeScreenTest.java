package com.alvino.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.home.ui.fragment.HomeContentFragment;
import com.alvino.home.ui.fragment.HomeFragment;
import com.alvino.host.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab opened by its route: the server's categories become tabs, each a content page
 * built from /home/fragment/home/content.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void homeTabOpensByRouteWithItsCategoryPages() {
        Fragment home = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        assertTrue(home instanceof HomeFragment);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        AppTestSupport.waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof HomeContentFragment);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
    }
}
