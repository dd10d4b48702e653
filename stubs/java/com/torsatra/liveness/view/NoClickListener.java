// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.view;

import android.view.View;

/**
 * The "no" button of a ConfirmDialog: closes the dialog, then tells its no callback.
 */
final class NoClickListener implements View.OnClickListener {

    private final ConfirmDialog dialog;

    NoClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.noCallback != null) {
            dialog.noCallback.onNo();
        }
    }
}
