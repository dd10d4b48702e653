/*
 * Two callbacks, one for each button of LiveDialog and LivePromptDialog.
 */
package com.alvino.mvvm.widget.dialog.live;

public interface LiveCallBackListener {
     void onConfirm();
     void close();
}
