/*
 * Builds a tag view for each adapter item and adds them to the flow layout in order, rebuilding
 * all of them whenever the adapter signals a change. setAdapter registers this layout as the
 * adapter's change listener, and changeAdapter removes every view and asks the adapter for each
 * one again. Each tag's click is passed on with the position it had when built.
 */
package com.alvino.mvvm.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link FlowLayout} whose tags come from a {@link TagAdapter}; a tap on a tag goes to the
 * {@link OnTagClickListener}.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * The adapter must not be null, since it is called straight away.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering first means notifyDataChanged on the adapter leads back to changeAdapter.
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * The adapter's data, in tag order.
     */
    public List getTags() {
        // Returns the adapter's own list, not a copy, so changing it changes the adapter's data.
        return mTagAdapter == null ? new ArrayList() : mTagAdapter.getDatas();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // A full rebuild: old tag views and their listeners are all dropped.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // Lets the adapter hand back a view that is still in a parent.
            if (tagView.getParent() != null) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            ViewGroup.LayoutParams params = tagView.getLayoutParams();
            // Params are converted to MarginLayoutParams so FlowLayout's casts hold.
            addView(tagView, params != null ? generateLayoutParams(params) : generateDefaultLayoutParams());
            // The position is fixed at build time; changes to the data are only seen after a
            // rebuild.
            final int position = i;
            final View view = tagView;
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        // The listener's boolean result is not used.
                        mOnTagClickListener.onTagClick(view, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    @Override
    public void onChanged() {
        // Adapter data changed: rebuild every tag.
        changeAdapter();
    }
}
