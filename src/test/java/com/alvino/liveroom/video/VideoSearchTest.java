/*
 * Checks video search against the test server. A search word is typed in the search screen and
 * sent with the search action. It must fill the common results tab and be saved in the search
 * history. On the videos tab, each title must be laid out above its author. Both tests reach the
 * screen by route and VideoScreens.next, and read state through data bindings and view models. The
 * second test checks that a result row's head image is tagged with the author's image address.
 */
package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchFragment;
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
        // The activity's content root is the bound layout, so its binding gives access to the
        // search field, the pager and the view model.
        ActVideoSearchBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(screen.getString(R.string.video_search_hint), String.valueOf(binding.searchEdit.getHint()));
        binding.searchEdit.setText("坚果");
        // IME_ACTION_SEARCH is the keyboard's search key, which starts the search.
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The first attached fragment is the common results tab.
        Fragment common = screen.getSupportFragmentManager().getFragments().get(0);
        VideoSearchCommonViewModel results = ((VideoCommonSearchBinding) DataBindingUtil.getBinding(common.getView())).getViewModel();
        // Exactly one video is expected to match the word in the test data.
        AppTestSupport.waitFor(() -> results.records.size() == 1);
        assertEquals("坚果怎么选", results.records.get(0).getTitle());
        VideoSearchActViewModel search = binding.getViewModel();
        assertEquals("坚果", search.getSearchHistoryRecord().get(0).getText());

        // the videos tab shows the video's title above its author's name
        binding.viewPager.setCurrentItem(1);
        View videos = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoSearchFragment).findFirst().get().getView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(videos, "主播小王") != null);
        // Lays the whole window out at phone size, so the rectangles read next are real positions.
        ScreenPrinter.laidOutOnPhone(screen.getWindow().getDecorView());
        Rect title = ScreenPrinter.place(ScreenPrinter.find(videos, "坚果怎么选"));
        Rect author = ScreenPrinter.place(ScreenPrinter.find(videos, "主播小王"));
        // Title bottom at or above author top means the title sits above with no overlap. The
        // message prints both rectangles.
        assertTrue(title + " " + author, title.bottom <= author.top);
    }

    /** A video row in the search results shows its author's head image, not the video's address. */
    @Test
    public void videoRowShowsTheAuthorsHeadImage() {
        AppTestSupport.signIn("13800000033");
        ARouter.getInstance().build("/video/video/search/act").navigation();
        FragmentActivity screen = VideoScreens.next("com.alvino.liveroom.videoplayback.act.VideoSearchActivity");
        ActVideoSearchBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.searchEdit.setText("坚果");
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        View results = screen.getSupportFragmentManager().getFragments().get(0).getView();
        AppTestSupport.waitFor(() -> {
            // The recycler creates row views only during layout, so the screen is laid out on each
            // poll until a head image view exists.
            ScreenPrinter.laidOutOnPhone(screen.getWindow().getDecorView());
            return results.findViewById(R.id.iv_head) != null;
        });
        // The image view's tag must hold the author's head image address, not the video's.
        assertEquals("http://127.0.0.1/img/anchor1.png", results.findViewById(R.id.iv_head).getTag());
    }
}
