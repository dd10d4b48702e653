package com.alvino.mvvm.config;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of the app's image loading through Glide.
 */
public class GlideApp {

    protected GlideApp() {
    }

    /**
     * The request manager of the given context.
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
