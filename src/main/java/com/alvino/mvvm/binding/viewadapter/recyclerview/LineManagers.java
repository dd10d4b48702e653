package com.alvino.mvvm.binding.viewadapter.recyclerview;

/**
 * Spacing decorations of a RecyclerView, as ItemDecorations builds them.
 */
public class LineManagers {

    protected LineManagers() {
    }

    public interface ItemLineDecoration extends ItemDecorations.Factory {
    }

    public static ItemLineDecoration both(int spacing, int color, int orientation) {
        return ItemDecorations.both(spacing, color, orientation);
    }
}
