// Stand-in for CJT's camera library (com.cjt2325.cameralibrary), not the library itself.
package com.cjt2325.cameralibrary;

/**
 * The camera controller of the library, under the short name the app uses; only its focus
 * callback is used.
 */
public class a {

    /** Told when the camera has focused on the point asked for. */
    public interface f {
        void focusSuccess();
    }
}
