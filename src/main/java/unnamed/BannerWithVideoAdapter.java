/*
 * Turns a list of image URLs into pager pages; page 0 becomes an inline video player when a
 * non-empty video URL was set before it is built, and every other page is a stretched image. The
 * video page's views live in fields shared by click handlers, player callbacks and posted
 * runnables. Once the player reports it is prepared, setVideoWhenPrepared applies the mute
 * setting, restores the saved position and either starts playback (only on Wi-Fi) or shows the
 * paused state. While playing, a 100 ms runnable refreshes the progress bar and the remaining
 * time. pauseVideo saves the position and clears the prepared flag, and destory removes pending
 * runnables and stops playback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.alvino.home.R;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BannerWithVideoAdapter extends PagerAdapter {
    /**
     * Values held in playState; setVideoWhenPrepared branches on them to choose between showing
     * the paused controls and trying to start playback.
     */
    public static int STATE_NONE = 0;
    public static int STATE_PLAYING = 1;
    public static int STATE_PAUSED = 2;
    public static int STATE_COMPLETED = 3;
    /**
     * Defaults to 0 (STATE_NONE), so the first prepare takes the branch that checks Wi-Fi and may
     * start playback.
     */
    public int playState;
    private Context context;
    // 视频url地址
    private String videoUrl;
    List<String> imageUrls;

    // 声音默认关闭
    boolean soundOff = true;

    /**
     * Filled by getVoiceVolume with the music stream volume.
     */
    int voiceVolume = 0;
    /**
     * These view and player references are assigned only when page 0 is built as the video page,
     * and stay null before that.
     */
    private VideoView videoView;
    private ProgressBar progressBar;
    private ProgressBar loadingBar;
    private ImageView thumbImage;
    private ImageView playButton;
    private ImageView voiceButton;
    private TextView timeText;
    private MediaPlayer mediaPlayer;
    private Bitmap firstFrame;

    /**
     * Duration in ms, set in onPrepared; it stays 0 until the first prepare, which showLoadingTask
     * uses to tell whether preparing has happened.
     */
    private int duration = 0;
    /**
     * Last known playback position in ms, written by every progress tick and by pauseVideo, and
     * sought to when setup runs again.
     */
    private int savedPosition = 0;
    /**
     * Keeps setVideoWhenPrepared from running twice when both onPrepared and showLoadingTask reach
     * it; pauseVideo resets it.
     */
    boolean prepared = false;

    /**
     * Created without a Looper, so it posts to the constructing thread's looper;
     * getFirstFrameDrawable relies on it to reach the views from its worker thread.
     */
    private Handler handler = new Handler();

    /**
     * Reposts itself every 100 ms until removed. Example: duration 60000 with 50% buffered gives
     * secondary progress 30000, and position 15000 shows "00:45" remaining.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (videoView != null) {
                int time = videoView.getCurrentPosition();
                savedPosition = time;
                progressBar.setProgress(time);
                int buff = videoView.getBufferPercentage();
                int secondTime = (int) (duration * buff * 1.0f / 100);
                progressBar.setSecondaryProgress(secondTime);
                timeText.setText(stringForTime(duration - time));
                handler.postDelayed(progressUpdater, 100);
            }
        }
    };

    /**
     * Posted 1.5 s after a tap on the page; it hides the play button only if the video is still
     * playing by then.
     */
    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (videoView != null) {
                if (videoView.isPlaying()) {
                    if (playButton != null)
                        playButton.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Fallback posted by showLoadingView; it runs setup only once a duration is known, and the
     * prepared flag keeps it from repeating what onPrepared already did.
     */
    private Runnable showLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (duration > 0) {
                setVideoWhenPrepared();
            }
        }
    };

    /**
     * One buffer is reused by the Formatter, which appends to it, so stringForTime clears it
     * before each use.
     */
    StringBuilder timeBuilder = new StringBuilder();
    Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());


    private void getCurrentPositionOnpause() {
        if (videoView != null) {
            savedPosition = videoView.getCurrentPosition();
        }
    }


    /**
     * Reads a frame from the video URL on a new thread and posts the bitmap to the thumbnail
     * through the handler. Any failure is swallowed, so the Glide poster stays in place, and the
     * retriever is released in every case.
     */
    private void getFirstFrameDrawable() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(videoUrl, new HashMap<String, String>());
                    firstFrame = mmr.getFrameAtTime();
                    if (firstFrame != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                thumbImage.setImageBitmap(firstFrame);
                            }
                        });

                    }
                } catch (Exception e) {
                } finally {
                    try {
                        mmr.release();
                    } catch (Exception e) {
                    }
                }

            }
        }).start();

    }


    /**
     * Reads the music stream volume into voiceVolume; a failure is only logged and leaves the old
     * value.
     */
    private void getVoiceVolume() {
        try {
            AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // 获取当前音乐音量
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            voiceVolume = currentVolume;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs at most once per prepare. It hides the poster, loading bar and play button, then sizes
     * the progress bar to the duration. Example: savedPosition 60000 with duration 60000 ends
     * playback at once; savedPosition 20000 while paused seeks to 20000 and shows the play button.
     */
    private void setVideoWhenPrepared() {
        if (prepared) {
            return;
        }
        prepared = true;
        thumbImage.setVisibility(View.GONE);
        getVoiceVolume();
        // mediaPlayer is assigned in onPrepared before the duration, so a positive duration means
        // it is already set.
        stopVolume(soundOff);
        loadingBar.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        progressBar.setMax(duration);
        timeText.setText(stringForTime(duration));
        // 如果重新播放时 保存位置大于当前，即播放结束或终止，不在播放，重头播放
        if (savedPosition >= duration) {
            doLogicWhenOver();
        } else {
            if (savedPosition > 0) {
                videoView.seekTo(savedPosition);
            }
            if (playState == STATE_PAUSED) {
                setImagePLayStatusWhenIsPause();
                if (savedPosition == 0) {
                    thumbImage.setVisibility(View.VISIBLE);
                }
            } else if (playState == STATE_COMPLETED) {
                setImagePLayStatusWhenIsPause();
                if (savedPosition == 0) {
                    thumbImage.setVisibility(View.VISIBLE);
                } else {
                    // The poster is shown whether or not any progress was saved.
                    thumbImage.setVisibility(View.VISIBLE);

                }
            } else {
                // Autoplay happens only on Wi-Fi; otherwise the page waits paused with the poster
                // and play button showing.
                if (hasWifiConnection(context)) {
                    videoView.start();
                    handler.post(progressUpdater);
                    playState = STATE_PLAYING;
                } else {
                    videoView.pause();
                    playState = STATE_PAUSED;
                    thumbImage.setVisibility(View.VISIBLE);
                    playButton.setImageResource(R.mipmap.gd_icon_pause);
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Formats ms as mm:ss, adding an hour part when needed. Example: 75000 gives "01:15" and
     * 3723000 gives "1:02:03".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        timeBuilder.setLength(0);
        return hours > 0 ? timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : timeFormatter.format("%02d:%02d", minutes, seconds).toString();
    }


    /**
     * Removes every pending runnable so none touches the player afterwards, then stops playback if
     * the view can pause.
     */
    public void destory() {
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(hideControlsTask);
        handler.removeCallbacks(showLoadingTask);
        if (videoView != null) {
            if (videoView != null && videoView.canPause()) {
                videoView.pause();
                videoView.stopPlayback();
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Reached from the completion callback, or from setup when the saved position is at or past
     * the end. It stops the progress ticks, marks the state completed, shows the play button and
     * poster, and resets the time text to the full duration.
     */
    public void doLogicWhenOver() {
        handler.removeCallbacks(progressUpdater);
        playState = STATE_COMPLETED;
        if (playButton != null)
            if (playButton.getVisibility() != View.VISIBLE) {
                playButton.setImageResource(R.mipmap.gd_icon_pause);
                playButton.setVisibility(View.VISIBLE);
            }
        if (thumbImage != null)
            thumbImage.setVisibility(View.VISIBLE);
        if (videoView != null) {
            timeText.setText(stringForTime(duration));
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Starts again from 0 after completion, otherwise from the current position. It leaves
     * playState unchanged, so the play button's handler sets it.
     */
    public void goonVideo() {
        if (videoView != null) {
            if (playState == STATE_COMPLETED) {
                videoView.seekTo(0);
            }
            videoView.start();
            handler.post(progressUpdater);
            playButton.setVisibility(View.GONE);
            thumbImage.setVisibility(View.GONE);
        }
    }

    /**
     * True when the Wi-Fi network is connected or still connecting.
     */
    public boolean hasWifiConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * On the very first construction the "has_exitapp" flag defaults to true. It is then cleared
     * and mute is saved as on; later constructions read the saved "close_sound" choice.
     */
    public BannerWithVideoAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        // 判断是否是第一次进入，
        boolean first = SharedPrefsUtils.getInstance().getBoolean("has_exitapp", true);
        if (first) {
            SharedPrefsUtils.getInstance().put("has_exitapp", false);
            soundOff = true;
            SharedPrefsUtils.getInstance().put("close_sound", true);
        } else {
            soundOff = SharedPrefsUtils.getInstance().getBoolean("close_sound", false);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // On the video page, this image URL is loaded into the thumbnail as its poster.
        final String imageUrl = imageUrls.get(position);
        // Only position 0 with a non-empty video URL gets the video layout; anything else falls
        // through to a plain image page.
        if (position == 0) {
            if (!TextUtils.isEmpty(videoUrl)) {
                View view = View.inflate(context, com.alvino.home.R.layout.view_video, null);
                thumbImage = view.findViewById(com.alvino.home.R.id.img_thumbImageView);
                //  第一帧
                Glide.with(AppContextHolder.getContext()).load(imageUrl).into(thumbImage);
                progressBar = view.findViewById(R.id.progress_video);
                loadingBar = view.findViewById(R.id.progress_loading);
                timeText = view.findViewById(R.id.txt_video_time);
                videoView = view.findViewById(R.id.video_view);
                playButton = view.findViewById(R.id.image_video_play);
                voiceButton = view.findViewById(R.id.image_video_voice);
                voiceButton.setImageResource(soundOff ? R.mipmap.gd_icon_jingyin : R.mipmap.gd_icon_jingyin_no);
                // Stores the player and duration first, because setVideoWhenPrepared uses both.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer = mp;
                        duration = videoView.getDuration();
                        setVideoWhenPrepared();
                    }
                });
                // A tap while playing shows the play button with the stop icon and schedules it to
                // hide; a tap while it is shown hides it.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoView.isPlaying()) {
                            if (playButton.getVisibility() != View.VISIBLE) {
                                playButton.setVisibility(View.VISIBLE);
                                playButton.setImageResource(com.alvino.home.R.mipmap.ic_video_stop);
                                handler.postDelayed(hideControlsTask, 1500);
                            } else {
                                playButton.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        doLogicWhenOver();
                    }
                });
                // Toggles between resuming and pausing, and keeps the icon and playState in step.
                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!videoView.isPlaying()) {
                            goonVideo();
                            playButton.setVisibility(View.GONE);
                            playState = STATE_PLAYING;
                        } else {
                            pauseVideo();
                            playButton.setImageResource(com.alvino.home.R.mipmap.gd_icon_pause);
                            playButton.setVisibility(View.VISIBLE);
                            playState = STATE_PAUSED;
                        }
                    }
                });
                // Flips mute, persists it so later adapters start the same way, and applies it to
                // the current player.
                voiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        soundOff = !soundOff;
                        SharedPrefsUtils.getInstance().put("close_sound", soundOff);
                        stopVolume(soundOff);
                        if (soundOff) {
                            voiceButton.setImageResource(com.alvino.home.R.mipmap.gd_icon_jingyin);
                        } else {
                            voiceButton.setImageResource(com.alvino.home.R.mipmap.gd_icon_jingyin_no);
                        }
                    }
                });
                // 绘制第一帧
                getFirstFrameDrawable();
                if (!TextUtils.isEmpty(videoUrl)) {
                    android.net.Uri uri = android.net.Uri.parse(videoUrl);
                    // Setting the URI starts preparing, which ends in onPrepared.
                    videoView.setVideoURI(uri);
                }
                container.addView(view);
                return view;
            }
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FIT_XY, set last, is the scale type in effect, so images stretch to the page bounds.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(AppContextHolder.getContext()).load(imageUrl).
                placeholder(com.alvino.home.R.mipmap.ic_default_goods_two).
                into(imageView);
        container.addView(imageView);
        return imageView;
    }

    /**
     * Does nothing unless the view can pause. Clearing prepared lets a later onPrepared or
     * showLoadingTask run the setup again and seek back to savedPosition.
     */
    public void pauseVideo() {
        if (videoView != null && videoView.canPause()) {
            handler.removeCallbacks(progressUpdater);
            videoView.pause();
            getCurrentPositionOnpause();
            prepared = false;
        }
    }

    /**
     * Shows the play button with the icon that invites resuming.
     */
    public void setImagePLayStatusWhenIsPause() {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.mipmap.gd_icon_pause);
        }
    }

    /**
     * Must be called before page 0 is instantiated for that page to become the video page.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Needs the video page to be instantiated first, since it uses its views. After 2 s it runs
     * the prepared logic if the duration is already known; otherwise onPrepared runs it.
     */
    public void showLoadingView() {
        if (!TextUtils.isEmpty(videoUrl)) {
            loadingBar.setVisibility(View.VISIBLE);
            thumbImage.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            handler.postDelayed(showLoadingTask, 2000);
        }
    }

    /**
     * true mutes the player and false restores full volume; before the first prepare there is no
     * player, so nothing changes.
     */
    public void stopVolume(boolean ret) {
        try {
            if (mediaPlayer != null) {
                if (ret) {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                } else {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
