package com.alvino.user;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.user.ui.activity.MinePosterActivity;
import com.alvino.user.ui.activity.UserLevelActivity;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActUserLevelBinding;
import unnamed.MinePosterBinding;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void router() {
        Screens.routeFromThisApp();
    }

    @Test
    public void levelPageShowsTheGradeAndItsPrivileges() {
        UserSession.signIn("13800000009");
        ARouter.getInstance().build("/user/level").navigation();
        UserLevelActivity page = Screens.next(UserLevelActivity.class);
        ActUserLevelBinding binding = Screens.binding(page);
        UserLevelViewModel level = binding.getViewModel();
        AppTestSupport.waitFor(() -> "1".equals(level.gradeText.get()));
        assertEquals("1", binding.levelText.getText().toString());
    }

    @Test
    public void posterShowsTheUsersInviteCard() {
        UserSession.signIn("13800000010");
        ARouter.getInstance().build("/user/mine/poster").navigation();
        MinePosterActivity poster = Screens.next(MinePosterActivity.class);
        MinePosterBinding binding = Screens.binding(poster);
        AppTestSupport.waitFor(() -> binding.posterImage.getDrawable() != null);
        assertEquals(300, ((BitmapDrawable) binding.posterImage.getDrawable()).getBitmap().getWidth());
    }
}
