/*
 * Recording panel that uses a single MediaRecorder, held in the recorder field, to record the
 * camera and microphone into a timestamped mp4. The record button toggles on that field: when it
 * is null a tap runs start(), otherwise stop(). start() builds and starts the recorder, and on any
 * failure it releases it and sets it back to null. stop() ends the recording, puts up to ten
 * one-second-apart frames into the shared EffectManager list and writes the first of them as a
 * JPEG cover. It then hands both paths to the OnRecordListener. Cancel and release() drop the
 * recorder without stopping it.
 */
package com.alvino.liveroom.shortvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.shortvideo.module.effect.EffectManager;
import com.alvino.liveroom.shortvideo.utils.ShortVideoToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Recording panel: the camera preview, a record button that starts and finishes a recording, and
 * a cancel button. The device's camera and microphone record into an mp4 under the app's files;
 * when recording ends, frames of the video are kept for the cover choice and the first one is
 * saved as the cover.
 */
public class UGCKitVideoRecord extends RelativeLayout {

    /**
     * Callbacks to the host screen; in onRecordCompleted the cover path is null when no frame
     * could be read or the JPEG could not be written.
     */
    public interface OnRecordListener {
        void onRecordCanceled();

        void onRecordCompleted(String videoPath, String coverPath);
    }

    /**
     * Its text flips to the finish label after a successful start and back to the record label
     * after each stop, so it shows which action the next tap takes.
     */
    private final TextView recordButton;
    /**
     * Non-null from the moment start() creates it until a failed start, stop() or release() clears
     * it; the click handler and release() rely on this.
     */
    private MediaRecorder recorder;
    /**
     * Set by each start() and read by stop() to delete, scan and report the file, so it always
     * names the latest recording.
     */
    private String videoPath;
    private OnRecordListener onRecordListener;

    public UGCKitVideoRecord(Context context) {
        this(context, null);
    }

    public UGCKitVideoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The SurfaceView fills the panel, and the bottom bar added next is drawn over its lower
        // edge.
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);
        TextView cancelButton = new TextView(context);
        cancelButton.setText("取消");
        bar.addView(cancelButton);
        recordButton = new TextView(context);
        recordButton.setText("录制");
        bar.addView(recordButton);
        recordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null recorder means nothing is recording, so the same button both starts and
                // finishes a take.
                if (recorder == null) {
                    start();
                } else {
                    stop();
                }
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases without calling stop(), so no thumbnails or cover are made and the
                // listener only hears of the cancel.
                release();
                if (onRecordListener != null) {
                    onRecordListener.onRecordCanceled();
                }
            }
        });
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    /**
     * Starts recording into a new file; a device that refuses to record only shows a toast.
     */
    public void start() {
        // App-specific external files directory; mkdirs is a no-op when it already exists.
        File dir = new File(ShortVideoApp.getAppContext().getExternalFilesDir(null), "txrtmp");
        dir.mkdirs();
        // Millisecond timestamp in the name, e.g. record_1700000000000.mp4, so successive takes
        // get different files.
        videoPath = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: sources before the output format, encoders and
            // output file after it, then prepare() before start(); any other order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(videoPath);
            recorder.prepare();
            recorder.start();
            recordButton.setText("完成");
        } catch (IOException | RuntimeException e) {
            // Releasing and nulling the recorder leaves the panel idle, so the next tap tries
            // start() again and the button keeps its record label.
            recorder.release();
            recorder = null;
            ShortVideoToast.toastShortMessage("无法录制");
        }
    }

    /**
     * Ends the recording, keeps its frames for the cover choice and reports the video and cover.
     */
    public void stop() {
        try {
            // stop() throws a RuntimeException when no valid data was recorded, for example on a
            // tap right after start.
            recorder.stop();
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            recordButton.setText("录制");
            // The unusable partial file is removed and the method returns before any thumbnail or
            // listener work.
            new File(videoPath).delete();
            return;
        }
        recorder.release();
        recorder = null;
        recordButton.setText("录制");
        // The list lives in a singleton, so the previous take's frames are cleared before this
        // one's are added.
        EffectManager.getInstance().clearThumbnails();
        String coverPath = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            for (int i = 0; i < 10; i++) {
                // getFrameAtTime takes microseconds, so i * 1000000 asks for second i: 0, 1, … 9,
                // giving at most ten frames. A null frame is skipped.
                Bitmap frame = retriever.getFrameAtTime(i * 1000000L);
                if (frame != null) {
                    EffectManager.getInstance().addThumbnail(frame);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // release() declares IOException here, so it gets its own try inside finally.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // With no frame kept there is nothing to use as a cover, and coverPath stays null.
        if (!EffectManager.getInstance().getThumbnails().isEmpty()) {
            File cover = new File(new File(videoPath).getParentFile(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                // Thumbnail 0 is the frame requested at time 0, written as a JPEG at quality 90
                // next to the video.
                EffectManager.getInstance().getThumbnails().get(0).compress(Bitmap.CompressFormat.JPEG, 90, out);
                // Assigned only after compress returns without an exception, so a failed write
                // still reports a null cover.
                coverPath = cover.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (onRecordListener != null) {
            onRecordListener.onRecordCompleted(videoPath, coverPath);
        }
    }

    /**
     * The null check makes repeated calls, or a call after stop(), do nothing.
     */
    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
