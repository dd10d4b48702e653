/*
 * Wraps one drawable as a state list. It tints the drawable with a fixed color while the selected
 * state is present and removes the tint otherwise, by switching the color filter in onStateChange.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectedTintDrawable extends StateListDrawable {

    //选择状态的颜色
    private int selectedColor;

    /**
     * @param drawable      drawable
     * @param selectedColor 选择状态的颜色
     */
    public SelectedTintDrawable(Drawable drawable, int selectedColor) {
        super();
        this.selectedColor = selectedColor;
        addState(new int[]{android.R.attr.state_selected}, drawable);
        // The empty state set matches any state, so it must come after the selected entry. Both
        // entries hold the same drawable.
        addState(new int[]{}, drawable);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {

        boolean stateful = false;
        for (int i : stateSet) {
            if (i == android.R.attr.state_selected) {
                stateful = true;
            }
        }

        if (stateful) {
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            super.clearColorFilter();
        }

        return super.onStateChange(stateSet);
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful every time keeps state changes arriving at onStateChange.
        return true;
    }
}
