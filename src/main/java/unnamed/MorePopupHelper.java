/*
 * Keeps at most one popup from this helper showing. Each call dismisses the prior popup, builds a
 * wrap-content popup from the layout id and view callback, and anchors it below the given view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.widget.popup.CommonPopupWindow;

public class MorePopupHelper {

    /**
     * Static, so a call from any screen replaces the popup another screen opened.
     */
    private static CommonPopupWindow popupWindow = null;

    public static CommonPopupWindow showMorePopup(Context context, int layoutId, CommonPopupWindow.ViewInterface viewInterface, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(layoutId)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(viewInterface)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

}
