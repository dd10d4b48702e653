package com.alvino.mvvm.widget.dialog.common.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds the root view of a dialog's layout and finds its child views by id, keeping each one
 * found.
 */
public class BindViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View bindView;
    private final BaseDialogFragment dialog;

    public BindViewHolder(View view, BaseDialogFragment dialog) {
        this.bindView = view;
        this.dialog = dialog;
    }

    public View getBindView() {
        return bindView;
    }

    public BaseDialogFragment getDialog() {
        return dialog;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = bindView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
