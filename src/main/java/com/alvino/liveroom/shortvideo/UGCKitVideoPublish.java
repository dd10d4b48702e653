/*
 * Builds its whole UI in code, stacked vertically: a cover image inside a wrapper layout, a title
 * field, a publish button and a cancel text. setPublishPath must run before publishing, because
 * publish rejects an empty video path with a toast, and the cover is shown only if its file
 * exists. Publishing builds the result and passes it to the listener if one is set; release drops
 * the listener, so later taps notify nobody.
 */
package com.alvino.liveroom.shortvideo;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveroom.shortvideo.utils.ShortVideoToast;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.PublishCodes;

/**
 * Publish panel of a recorded video: its cover (tap to pick another), a title in which "#topic#"
 * names topics, and the publish and cancel buttons. Publishing hands the listener a result whose
 * fileId names the video file, coverUrl holds the video's path, message the cover's path and urls
 * the topics of the title.
 */
public class UGCKitVideoPublish extends LinearLayout {

    public interface OnPublishListener {
        void onPublishComplete(PublishCodes.PublishResult result);

        void onPublishCancel();
    }

    /**
     * A topic is the text between two '#' characters, with at least one character that isn't '#'.
     * Example: "hi #run# and #swim#" yields run and swim, "##" yields nothing, and "#a#b#" yields
     * only a, because the first match consumes the second '#'.
     */
    private static final Pattern TOPIC = Pattern.compile("#([^#]+)#");

    private final ImageView coverView;
    private final LinearLayout convertLayout;
    private final EditText titleEditText;
    private String videoPath;
    private String coverPath;
    private boolean cacheEnable;
    private OnPublishListener onPublishListener;

    public UGCKitVideoPublish(Context context) {
        this(context, null);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        convertLayout = new LinearLayout(context);
        coverView = new ImageView(context);
        // The cover fills the width at a fixed height of 400 pixels; getLayoutConvert returns this
        // wrapper, not the image itself.
        convertLayout.addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, 400));
        addView(convertLayout);
        titleEditText = new EditText(context);
        addView(titleEditText);
        Button publishButton = new Button(context);
        publishButton.setText("发布");
        addView(publishButton);
        TextView cancelView = new TextView(context);
        cancelView.setText("取消");
        addView(cancelView);
        publishButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does nothing when no listener is set, including after release.
                if (onPublishListener != null) {
                    onPublishListener.onPublishCancel();
                }
            }
        });
    }

    public void setPublishPath(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        // Both paths are stored even when the cover file is missing; in that case the image keeps
        // whatever bitmap it showed before.
        if (!TextUtils.isEmpty(coverPath) && new File(coverPath).exists()) {
            coverView.setImageBitmap(BitmapFactory.decodeFile(coverPath));
        }
    }

    public void setCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    public void setOnPublishListener(OnPublishListener listener) {
        this.onPublishListener = listener;
    }

    public EditText getTitleEditText() {
        return titleEditText;
    }

    public View getLayoutConvert() {
        return convertLayout;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void release() {
        onPublishListener = null;
    }

    private void publish() {
        if (TextUtils.isEmpty(videoPath)) {
            ShortVideoToast.toastShortMessage("视频地址异常");
            return;
        }
        PublishCodes.PublishResult result = new PublishCodes.PublishResult();
        result.code = 0;
        // fileId is the last path segment: "/data/v/clip.mp4" gives "clip.mp4".
        result.fileId = new File(videoPath).getName();
        result.coverUrl = videoPath;
        result.message = coverPath;
        result.urls = new ArrayList<>();
        Matcher matcher = TOPIC.matcher(titleEditText.getText().toString());
        while (matcher.find()) {
            // Each topic is trimmed, so "# run #" adds "run"; duplicates are kept, in title order.
            result.urls.add(matcher.group(1).trim());
        }
        // The result is built even when no listener is set, and in that case nothing else uses it.
        if (onPublishListener != null) {
            onPublishListener.onPublishComplete(result);
        }
    }
}
