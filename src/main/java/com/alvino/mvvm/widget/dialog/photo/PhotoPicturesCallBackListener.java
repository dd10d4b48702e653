/*
 * Receives the photo dialog's choice: 1 for tv_photo, 0 for tv_pictures.
 */
package com.alvino.mvvm.widget.dialog.photo;

public interface PhotoPicturesCallBackListener {

    void onConfirm(int index);
}
