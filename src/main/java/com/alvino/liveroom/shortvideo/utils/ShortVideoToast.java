package com.alvino.liveroom.shortvideo.utils;

import com.alvino.mvvm.utils.ToastUtils;

/**
 * Short toasts of the short-video screens.
 */
public class ShortVideoToast {

    public static void toastShortMessage(String message) {
        ToastUtils.showShort(message);
    }
}
