package com.alvino.liveroom.shortvideo.module.effect;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the thumbnails taken from the video being edited until it is published.
 */
public class EffectManager {

    private static final EffectManager INSTANCE = new EffectManager();

    private final List<Bitmap> thumbnails = new ArrayList<>();

    public static EffectManager getInstance() {
        return INSTANCE;
    }

    public void addThumbnail(Bitmap bitmap) {
        thumbnails.add(bitmap);
    }

    public List<Bitmap> getThumbnails() {
        return thumbnails;
    }

    public void clearThumbnails() {
        thumbnails.clear();
    }
}
