// Stand-in for the UMeng share SDK (com.umeng.socialize), not the SDK itself.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A picture to share, given by its URL.
 */
public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String toUrl() {
        return imageUrl;
    }
}
