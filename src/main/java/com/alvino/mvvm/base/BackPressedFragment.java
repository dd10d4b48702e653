package com.alvino.mvvm.base;

/**
 * A fragment that may handle the back press of its host before the host does.
 */
public interface BackPressedFragment {
    /**
     * @return true when the fragment has consumed the back press
     */
    boolean isBackPressed();
}
