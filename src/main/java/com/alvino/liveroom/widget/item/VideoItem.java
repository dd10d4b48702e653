/*
 * A list-item view that shows one recorded video: an avatar, a VIP badge, the name, title and
 * upload time, and a cover image over a Tencent VOD player view. setData fills the widgets and
 * sizes the player and cover, while startPlay, pause, resume and stopPlay are the public controls
 * for its owner. The player is built lazily by createPlayer, guarded by the initialized flag, and
 * is torn down on detach so that a later attach builds a fresh one. The paused flag is shared by
 * those calls and the player listener, which hides the cover once frames start, loops the video at
 * its end and shows a toast on network loss.
 */
package com.alvino.liveroom.widget.item;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import unnamed.VideoRecordsCallback;

public class VideoItem extends LinearLayout {

    /**
     * Receives the bound record when the play-type area is clicked; it is read at click time, so
     * it may be set before or after setData.
     */
    private VideoRecordsCallback listener;
    TXCloudVideoView playerView;
    RoundImageView avatarView;
    ImageView coverView;
    TextView nameView, titleView, timeView;
    RelativeLayout playTypeLayout;
    ImageView vipBadge;

    /**
     * Null until createPlayer runs and again after detach; pause, resume, startPlay and stopPlay
     * each check for null before using it.
     */
    TXVodPlayer player;

    /**
     * Set by setData and read by startPlay when it loads the stream.
     */
    private String videoUrl;

    /**
     * Set only by pause when the player was actually playing, and cleared by resume; while true,
     * startPlay does nothing and a new start event pauses the player again.
     */
    public boolean paused = false;
    /**
     * Makes only the first of the inflate, attach and setData calls to createPlayer build a
     * player; detach resets it.
     */
    private boolean initialized = false;

    public VideoItem(Context context) {
        super(context);
        init(context);
    }

    public VideoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // Inflates the item layout into this view itself, so the findViewById lookups below search
        // that inflated tree.
        LinearLayout.inflate(getContext(), R.layout.video_common_item_view, this);
        avatarView = findViewById(R.id.iv_head);
        vipBadge = findViewById(R.id.head_vip);
        nameView = findViewById(R.id.tv_name);
        titleView = findViewById(R.id.tv_title);
        playerView = findViewById(R.id.video_view);
        coverView = findViewById(R.id.iv_video_view);
        playTypeLayout = findViewById(R.id.rl_play_type);
        timeView = findViewById(R.id.tv_time);
    }

    /**
     * Loops playback by rewinding to the start and resuming; the listener calls it when the
     * end-of-playback event arrives.
     */
    private void replay() {
        if (player != null) {
            player.seek(0);
            player.resume();
        }
    }

    private void createPlayer() {
        // Also needs playerView, so nothing is built if the layout had no video view.
        if (!initialized && playerView != null) {
            player = new TXVodPlayer(getContext());
            player.setPlayerView(playerView);
            TXVodPlayConfig playConfig = new TXVodPlayConfig();
            // The player caches into a folder under external storage and keeps at most 10 cached
            // items.
            String sdcardPath = Environment.getExternalStorageDirectory().getPath();
            playConfig.setCacheFolderPath(sdcardPath + "/txcache/" + ".nomedia");
            playConfig.setMaxCacheItems(10);
            player.setConfig(playConfig);
            player.setRate(1.0f);
            initialized = true;
            player.setVodListener(new PlayListener());
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createPlayer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stopPlay only acts while playing, so the direct stopPlay(true) below also stops a paused
        // player; the listener is cleared and the reference dropped so onAttachedToWindow can
        // build a new one.
        stopPlay();
        if (player != null) {
            player.stopPlay(true);
            player.setVodListener(null);
            player = null;
        }
        initialized = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Builds the player when the item comes from an XML layout, before it is attached.
        createPlayer();
    }

    /**
     * Does nothing unless the player is playing, so paused is only set for a stream that was
     * running; the cover is then shown over the halted video.
     */
    public void pause() {
        if (player != null && player.isPlaying()) {
            paused = true;
            player.pause();
            coverView.setVisibility(VISIBLE);
        }
    }

    public void resume() {
        if (paused) {
            if (player != null) {
                player.resume();
                coverView.setVisibility(GONE);
            }
        }

        // Cleared even when paused was already false or the player is gone, so a following
        // startPlay is never blocked.
        paused = false;
    }

    /**
     * The player is created here if inflate or attach has not built it, since it is used here. The longer side
     * is fixed at dp_330 and the other keeps the aspect ratio. For 720x1280 with dp_330 = 330px,
     * width = 720/1280*330 = 185.6, which gives 185. If height and width are both 0, then 0/0 is
     * NaN, which casts to 0.
     */
    public void setData(final VideoRecordsBean bean) {
        createPlayer();
        //视频尺寸处理
        float height = bean.getHeight();
        float width = bean.getWidth();
        videoUrl = bean.getUrl();

        // A square video, where height equals width, takes the else branch and gets dp_330 on each
        // side.
        if (height > width) {//高>宽
            RelativeLayout.LayoutParams playLp = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
            float maxHeight = AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_330);
            playLp.height = (int) maxHeight;
            playLp.width = (int) (width / height * maxHeight);
            playerView.setLayoutParams(playLp);
            player.setRenderMode(1);
            coverView.setBackgroundResource(R.drawable.corners_black_radius_8);
            RelativeLayout.LayoutParams coverLp = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
            // The cover copies the player size so it sits exactly over the video area.
            coverLp.height = playLp.height;
            coverLp.width = playLp.width;
            coverView.setLayoutParams(coverLp);
            player.setRenderMode(0);
        } else {//高<=宽
            RelativeLayout.LayoutParams playLp = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
            float maxWidth = AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_330);
            playLp.height = (int) (height / width * maxWidth);
            playLp.width = (int) maxWidth;
            playerView.setLayoutParams(playLp);
            player.setRenderMode(1);
            coverView.setBackgroundResource(R.drawable.corners_black_radius_8);
            RelativeLayout.LayoutParams coverLp = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
            coverLp.height = playLp.height;
            coverLp.width = playLp.width;
            coverView.setLayoutParams(coverLp);
        }
        //头像
        avatarView.setTag(null);
        ViewAdapter.LivingListBean(avatarView, bean.getHeadImage(), R.mipmap.ic_default_oval,
                30, 5, 0);
        avatarView.setTag(bean.getHeadImage());
        //封面
        coverView.setTag(null);
        ViewAdapter.LivingListBean(coverView, bean.getCover(), 0, 0, 0, 0);
        coverView.setTag(bean.getCover());
        nameView.setText(bean.getNickname());
        timeView.setText(DateUtils.getMillon3(bean.getUploadTime()));  //时间
        titleView.setText(bean.getTitle());
        // INVISIBLE keeps the badge's layout space, so the row is laid out the same for VIP and
        // non-VIP items.
        if (bean.isVip()) {
            vipBadge.setVisibility(VISIBLE);
        } else {
            vipBadge.setVisibility(INVISIBLE);
        }
        // The click handler captures this bean, so a reused item reports whichever record was
        // bound last.
        playTypeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.getVideoRecordsBean(bean);
                }
            }
        });
    }

    public void setVideoItemListener(VideoRecordsCallback listener) {
        this.listener = listener;
    }

    public void startPlay() {
        // A paused item must go through resume first; startPlay does not override pause.
        if (paused) {
            return;
        }

        // Skipped while already playing, so repeated calls do not restart the stream; the cover is
        // hidden and the player view shown before loading.
        if (player != null && !player.isPlaying()) {
            coverView.setVisibility(GONE);
            playerView.setVisibility(VISIBLE);
            player.startPlay(videoUrl);
            player.resume();
        }
    }

    public void stopPlay() {
        if (player != null && player.isPlaying()) {
            player.stopPlay(true); // true代表清除最后一帧画面
            // The cover is shown again because the last frame has been cleared from the player
            // view.
            coverView.setVisibility(VISIBLE);
        }
    }

    /**
     * Reacts to three event codes named by the comments below and ignores all others, as well as
     * every net-status update.
     */
    private class PlayListener implements ITXVodPlayListener {
        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int playState, Bundle bundle) {

            if (playState == 2003) { //开始播放视频

                if (coverView != null && coverView.getVisibility() == View.VISIBLE) {
                    coverView.setVisibility(View.GONE);
                }

                // If paused was set before this start event, the stream that just started is
                // paused again through pause, which also shows the cover.
                if (paused) {
                    if (player != null) {
                        VideoItem.this.pause();
                    }
                }

            } else if (playState == 2006) { //视频播放结束

                replay();

            } else if (playState == -2301) { //网络断开
                ToastUtils.showLong("网络异常");
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }
    }
}
