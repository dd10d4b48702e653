package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchActViewModel;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActVideoSearchBinding;
import unnamed.VideoCommonSearchBinding;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** A search lists the matching videos on the first tab and keeps the words in the history. */
    @Test
    public void searchListsTheVideosAndKeepsTheWords() {
        AppTestSupport.signIn("13800000033");
        ARouter.getInstance().build("/video/video/search/act").navigation();
        FragmentActivity screen = VideoScreens.next("com.alvino.liveroom.videoplayback.act.VideoSearchActivity");
        ActVideoSearchBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.searchEdit.setText("坚果");
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Fragment common = screen.getSupportFragmentManager().getFragments().get(0);
        VideoSearchCommonViewModel results = ((VideoCommonSearchBinding) DataBindingUtil.getBinding(common.getView())).getViewModel();
        AppTestSupport.waitFor(() -> results.records.size() == 1);
        assertEquals("坚果怎么选", results.records.get(0).getTitle());
        VideoSearchActViewModel search = binding.getViewModel();
        assertEquals("坚果", search.getSearchHistoryRecord().get(0).getText());
    }
}
