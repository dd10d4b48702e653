/*
 * Writes bitmaps as full-quality JPEG files into the app's external pictures folder, or an
 * internal one, then broadcasts a media scan. donwloadImg fetches a URL through Glide as a bitmap,
 * passes it to the same save and reports each outcome as a toast.
 */
package com.alvino.mvvm.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves images to the app's picture folder and tells the media scanner about them.
 */
public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * Writes the bitmap as a JPEG named after the current time and returns the file.
     */
    public static File saveFile(Bitmap bitmap) throws IOException {
        Context context = AppContextHolder.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so a pictures
        // folder under the internal files directory is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Files are named IMG_ followed by the current milliseconds.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        // A failed compress becomes an IOException for the caller, and the finally block closes
        // the stream either way.
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("cannot encode " + file);
            }
            out.flush();
        } finally {
            out.close();
        }
        // The scan broadcast is sent only after the file is written and closed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    /**
     * Loads the image at the URL and saves it; the outcome is shown as a toast.
     */
    public static void donwloadImg(Context context, String url) {
        if (url == null || url.length() == 0) {
            ToastUtils.showShort("图片地址为空");
            return;
        }
        // The load is tied to the given context's lifecycle; Glide delivers the target callbacks
        // on the main thread, so the save runs there.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    saveFile(resource);
                    ToastUtils.showShort("图片保存成功");
                } catch (IOException e) {
                    ToastUtils.showShort("图片保存失败！");
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                ToastUtils.showShort("图片保存失败！");
            }
        });
    }
}
