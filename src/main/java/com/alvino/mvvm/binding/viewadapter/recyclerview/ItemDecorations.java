/*
 * Supplies factories that build an ItemDecoration for a given RecyclerView. Each static method
 * returns an ItemDecorationCreator, which implements every factory interface, so one object fits
 * whichever of those types a binding expects. both creates SpacesItemDecoration spacing, while
 * horizontal and vertical create DividerLine with the theme divider in the matching mode.
 */
package com.alvino.mvvm.binding.viewadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

import com.alvino.mvvm.widget.SpacesItemDecoration;

public class ItemDecorations {


    /**
     * Only the static factories are meant for use, though subclasses can still call this
     * constructor.
     */
    protected ItemDecorations() {
    }

    /**
     * Builds the decoration for a given RecyclerView. The other interfaces below are the same
     * factory under the names the layouts' bindings use; every creator here is all of them.
     */
    public interface Factory {
        RecyclerView.ItemDecoration create(RecyclerView view);
    }

    public interface LineManagerFactory extends Factory {
    }

    public interface DecorationFactory extends Factory {
    }

    public interface ItemDivider extends Factory {
    }

    public interface LineManager extends Factory {
    }

    public interface RecyclerViewLineManager extends Factory {
    }

    public interface ItemDecorationCreator extends LineManagerFactory, DecorationFactory, ItemDivider, LineManager,
            RecyclerViewLineManager, LineManagers.ItemLineDecoration {
    }

    /**
     * Each create call builds a new decoration, so one creator can serve several RecyclerViews
     * without sharing state. The color argument is passed as 0.
     */
    public static ItemDecorationCreator both(final int spacing) {
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView view) {
                return new SpacesItemDecoration(spacing,0,false);
            }
        };
    }

    public static ItemDecorationCreator horizontal() {
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView view) {
                // Draws the theme list divider under each item, 1dp thick.
                return new DividerLine(view.getContext(), DividerLine.LineDrawMode.HORIZONTAL);
            }
        };
    }

    public static ItemDecorationCreator vertical() {
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView view) {
                // Draws the theme list divider to the right of each item, 1dp wide.
                return new DividerLine(view.getContext(), DividerLine.LineDrawMode.VERTICAL);
            }
        };
    }


    public static ItemDecorationCreator both(final int spacing,final int color,final int orientation) {
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView view) {
                // spacing and color are passed on to SpacesItemDecoration.
                return new SpacesItemDecoration(spacing,color,false);
            }
        };
    }


}
