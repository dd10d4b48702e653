// Stand-in for the Matisse media picker (com.lxj.matisse), not the library itself.
package com.lxj.matisse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lxj.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * The picker's options, then forResult to open it.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mCapture;
    private CaptureMode mCaptureMode = CaptureMode.All;
    private boolean mCrop;
    private int mMaxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator capture(boolean enable, CaptureMode mode) {
        mCapture = enable;
        mCaptureMode = mode;
        return this;
    }

    public SelectionCreator isCrop(boolean crop) {
        mCrop = crop;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // A count below one is raised to one here, while Matisse throws an
        // IllegalArgumentException for it.
        mMaxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            types.add(type.name());
        }
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_CAPTURE, mCapture)
                .putExtra(MatisseActivity.EXTRA_CAPTURE_MODE, mCaptureMode.name())
                .putExtra(MatisseActivity.EXTRA_CROP, mCrop)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, mMaxSelectable);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
