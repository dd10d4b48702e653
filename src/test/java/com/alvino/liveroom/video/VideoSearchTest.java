package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchActViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActVideoSearchBinding;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** Searching from the search screen keeps the words in the history shown when it opens again. */
    @Test
    public void aSearchIsKeptInTheHistory() {
        VideoSession.signIn("13800000033");
        VideoScreens.routeFromThisApp();
        ARouter.getInstance().build("/video/video/search/act").navigation();
        FragmentActivity screen = VideoScreens.next("com.alvino.liveroom.videoplayback.act.VideoSearchActivity");
        ActVideoSearchBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.searchEdit.setText("坚果");
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> true);
        screen.finish();

        ARouter.getInstance().build("/video/video/search/act").navigation();
        FragmentActivity again = VideoScreens.next("com.alvino.liveroom.videoplayback.act.VideoSearchActivity");
        VideoSearchActViewModel search = ((ActVideoSearchBinding) DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        assertEquals(1, search.historyItems.size());
        assertEquals("坚果", search.historyItems.get(0).historyText.get().getText());
    }
}
