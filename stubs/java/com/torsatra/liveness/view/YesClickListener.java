// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.view;

import android.view.View;

/**
 * The "yes" button of a ConfirmDialog: closes the dialog, then tells its yes callback.
 */
final class YesClickListener implements View.OnClickListener {

    private final ConfirmDialog dialog;

    YesClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.yesCallback != null) {
            dialog.yesCallback.onYes();
        }
    }
}
