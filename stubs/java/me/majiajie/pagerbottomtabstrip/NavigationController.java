// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), not the library itself.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import unnamed.SelectionListener;

/**
 * Controls the items of a bottom tab bar: which one is selected, and who hears of a change.
 */
public class NavigationController {

    private final List<BaseTabItem> mItems;
    private final List<SelectionListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
    }

    /**
     * Selects the tab at index and tells the listeners: onSelected(index, previous index) for a new
     * tab, onRepeat(index) when it is selected already.
     */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            for (SelectionListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int prev = mSelected;
        mSelected = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setChecked(i == index);
        }
        if (prev < 0) {
            // The first selection only marks the tab: nothing was selected before it.
            return;
        }
        for (SelectionListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, prev);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public int getItemCount() {
        return mItems.size();
    }

    public String getItemTitle(int index) {
        return mItems.get(index).getTitle();
    }

    public void addTabItemSelectedListener(SelectionListener listener) {
        mListeners.add(listener);
    }
}
