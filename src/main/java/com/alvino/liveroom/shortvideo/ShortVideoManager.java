package com.alvino.liveroom.shortvideo;

import android.graphics.Bitmap;

import com.alvino.liveroom.shortvideo.module.effect.EffectManager;

import java.util.List;

/**
 * Entry point of the short-video screens to the state of the video being made.
 */
public class ShortVideoManager {

    private static final ShortVideoManager INSTANCE = new ShortVideoManager();

    public static ShortVideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * The frames taken from the recorded video, from which a cover is picked.
     */
    public List<Bitmap> getConvertData() {
        return EffectManager.getInstance().getThumbnails();
    }
}
