package com.alvino.mvvm.config;

/**
 * The app's image loading through Glide: GlideApp under the name some screens use.
 */
public class ImageLoader extends GlideApp {
}
