/*
 * Wraps one ProgressDialog for an activity: showDialog creates it on first use, sets the message
 * and shows it unless the activity is finishing, and dismissDialog hides it only when it is
 * showing.
 */
package com.alvino.liveroom.shortvideo.component.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The rooms' loading indicator: a progress dialog over the room while a room is entered.
 */
public class RoomLoadingDialog {

    private final Activity activity;
    private ProgressDialog dialog;

    public RoomLoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String message) {
        // Built once and reused, so later calls only change the message; back can cancel it but a
        // touch outside cannot.
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(message);
        // Showing a dialog on a finishing activity can fail because its window is going away, so
        // the show is skipped.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
