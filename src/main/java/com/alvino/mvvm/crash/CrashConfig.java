package com.alvino.mvvm.crash;

import android.app.Activity;
import android.support.annotation.DrawableRes;

import java.io.Serializable;

/**
 * What the crash screen offers: restart or close, the error details, and its image.
 */
public class CrashConfig implements Serializable {
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private Integer errorDrawable;
    private Class<? extends Activity> errorActivityClass = DefaultErrorActivity.class;
    private Class<? extends Activity> restartActivityClass;

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public void setShowErrorDetails(boolean showErrorDetails) {
        this.showErrorDetails = showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public void setShowRestartButton(boolean showRestartButton) {
        this.showRestartButton = showRestartButton;
    }

    /**
     * The image of the crash screen, or null for the layout's own.
     */
    @DrawableRes
    public Integer getErrorDrawable() {
        return errorDrawable;
    }

    public void setErrorDrawable(@DrawableRes Integer errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    public Class<? extends Activity> getErrorActivityClass() {
        return errorActivityClass;
    }

    public void setErrorActivityClass(Class<? extends Activity> errorActivityClass) {
        this.errorActivityClass = errorActivityClass;
    }

    /**
     * The activity the restart button opens; null when the app has no launcher activity.
     */
    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public void setRestartActivityClass(Class<? extends Activity> restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }
}
