/*
 * Drives the short-video playback feed against the test server. One test likes, comments on and
 * follows the first video from its page. The other uploads a video, opens it by id, copies its
 * share link and deletes it through the share sheet. Each step clicks the page's real views, then
 * re-reads the video through the VideoService API, so the assertions check what the server stored
 * and not only the screen. The current helper finds the on-screen page fragment, and both tests
 * wait for it before touching its view.
 */
package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel;
import com.alvino.mvvm.entity.video.VideoCommentsListResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.liveroom.source.http.request.ReqUpFileInfo;

import android.databinding.DataBindingUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import unnamed.FragmentVideoPlaybackBinding;
import unnamed.VideoApi;
import unnamed.VideoService;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Builds a VideoService proxy from the shared ApiClient on each call.
     */
    private static VideoService api() {
        return ApiClient.getInstance().create(VideoService.class);
    }

    /**
     * Looks a video up on the server by passing videoId to the paged list query and taking the
     * first record. It throws if the result has no records.
     */
    private static VideoRecordsBean serverVideo(int id) {
        HashMap<String, String> query = new HashMap<>();
        query.put("videoId", String.valueOf(id));
        return api().pageVideoList(query).blockingFirst().getResult().getRecords().get(0);
    }

    /** The video tab's feed: the first video plays; its page's controls like it, comment on it, follow its author. */
    @Test
    public void likeCommentAndFollowFromTheFeed() {
        AppTestSupport.signIn("13800000032");
        // Routes to the playback screen at listing 0; VideoScreens.next then builds the activity
        // the router started.
        ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 0).navigation();
        FragmentActivity feed = VideoScreens.next("com.alvino.liveroom.videoplayback.act.VideoPlaybackActivity");
        // The page fragment and its view appear after the activity is set up, so both must exist
        // before the binding is read.
        AppTestSupport.waitFor(() -> current(feed) != null && current(feed).getView() != null);
        View page = current(feed).getView();
        FragmentVideoPlaybackBinding binding = DataBindingUtil.getBinding(page);
        VideoPlaybackViewModel video = binding.getViewModel();
        // The id of the video on screen, used for every later server check.
        int id = video.video.get().getId();

        page.findViewById(R.id.ll_like).performClick();
        // Waits for the view model's praised flag, then confirms that the server recorded the like
        // as praise flag 1.
        AppTestSupport.waitFor(video.praised::get);
        assertEquals(1, serverVideo(id).getPraiseFlag());

        page.findViewById(R.id.ll_comment).performClick();
        // The comment list opens in a bottom sheet, which is usable only once it is the latest
        // dialog and showing.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the entry opens a separate input dialog, so the edit text is looked up on the
        // newest dialog, not on the sheet.
        sheet.findViewById(R.id.comments_input_entry).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        input.setText("看起来不错");
        // The Done action sends the comment. The server's comment count reaching 1 shows it was
        // stored, and only then is its content read back.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        HashMap<String, String> query = new HashMap<>();
        query.put("videoId", String.valueOf(id));
        AppTestSupport.waitFor(() -> serverVideo(id).getCommentNumber() == 1);
        VideoCommentsListResponse comments = api().videoCommentList(query).blockingFirst().getResult();
        assertEquals("看起来不错", comments.getDatas().get(0).getContent());
        // the keyboard's Enter sends a comment once
        sheet.findViewById(R.id.comments_input_entry).performClick();
        // The input dialog that the second entry tap opened.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_input_message)).setText("还想再看");
        // A full Enter press, down then up, so a send bound to either event fires.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Waits a fixed second so that a duplicate send would have time to reach the server. The
        // count must then be exactly 2, one per comment.
        long settled = System.currentTimeMillis() + 1000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(2, serverVideo(id).getCommentNumber());

        binding.tvFollow.performClick();
        // A subscribeStatus of 1 marks the author as followed. The server's concern flag must
        // match, and the follow button then hides.
        AppTestSupport.waitFor(() -> video.subscribeStatus.get() == 1);
        assertEquals(1, serverVideo(id).getConcernFlag());
        AppTestSupport.waitFor(() -> binding.tvFollow.getVisibility() == View.GONE);
    }

    /** The author opens a video of theirs from a shared link, and deletes it through the page's share sheet. */
    @Test
    public void deleteMyVideoFromTheFeed() {
        // Keeps the signed-in user's id, which the share link must carry as the inviter.
        long myId = AppTestSupport.signIn("13800000035").getId();
        ReqUpFileInfo upload = new ReqUpFileInfo();
        upload.setTitle("我的第一条");
        upload.setMediaUrl("/sdcard/txrtmp/record_2.mp4");
        int id = 0;
        // Uploads the video info, then scans the first page of the feed for its title to learn the
        // new id. The id stays 0 if the video is not on that page.
        ApiClient.getInstance().create(VideoApi.class).onUpVideoInfo(upload).blockingFirst();
        for (VideoRecordsBean v : api().pageVideoList(new HashMap<>()).blockingFirst().getResult().getRecords()) {
            if (v.getTitle().equals("我的第一条")) {
                id = v.getId();
            }
        }
        // Listing 4 with a videoId opens that one video, as a shared link does. The view model's
        // video must then be the uploaded one.
        ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 4).withString("videoId", String.valueOf(id)).navigation();
        FragmentActivity feed = VideoScreens.next("com.alvino.liveroom.videoplayback.act.VideoPlaybackActivity");
        AppTestSupport.waitFor(() -> current(feed) != null && current(feed).getView() != null);
        VideoPlaybackViewModel video = ((FragmentVideoPlaybackBinding) DataBindingUtil.getBinding(current(feed).getView())).getViewModel();
        assertEquals(id, video.video.get().getId());

        // the copied link names the sharer as inviter
        current(feed).getView().findViewById(R.id.ll_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(me.alvino.mvvmhabit.R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text must be the share page address with the user's id, then the video id,
        // as query parameters.
        assertEquals("http://h5.videoshare.example/#/h5Video?inviterId=" + myId + "&videoId=" + id,
                String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // The share sheet is opened again for the second action. On the author's own video, its
        // report entry is the one that deletes.
        current(feed).getView().findViewById(R.id.ll_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(me.alvino.mvvmhabit.R.id.ll_report).performClick();
        // A separate copy of id, because the lambda cannot capture a local variable that the loop
        // above reassigns.
        int deleted = id;
        // Polls the first page of the feed until no record has the deleted id.
        AppTestSupport.waitFor(() -> {
            for (VideoRecordsBean v : api().pageVideoList(new HashMap<>()).blockingFirst().getResult().getRecords()) {
                if (v.getId() == deleted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The feed page on screen. */
    private static Fragment current(FragmentActivity feed) {
        // Several page fragments can be attached at once. The one on screen is the
        // VideoPlaybackFragment with its user-visible hint set; null is returned before any page
        // is ready.
        for (Fragment f : feed.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("VideoPlaybackFragment") && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }
}
