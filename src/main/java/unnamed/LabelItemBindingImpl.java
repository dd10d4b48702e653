/*
 * Binds one selectable label row to a LiveMineLabelItem. It shows the item's titleText, picks one
 * of two rounded backgrounds from its selected flag, and attaches its toggleCommand as the row's
 * click handler. setViewModel and the two field listeners set bits in dirtyFlags while holding the
 * object's lock. executeBindings takes and clears those bits in one synchronized step, then
 * updates only the views whose bits are present. The field slots 0 and 1 registered in
 * executeBindings are what send later observable changes back through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineLabelItem;

public class LabelItemBindingImpl extends LabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEXES = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the flags with the full-rebind bit.
     */
    private long dirtyFlags = -1;

    public LabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private LabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots: titleText uses slot 0 and selected uses
        // slot 1. With no id table, both views are found from their layout tags.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.relativeLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 means rebind everything, and every mask in executeBindings includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LiveMineLabelItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveMineLabelItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 marks a new view model. Every mask in executeBindings also covers it, so all
            // three bindings are refreshed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabelName(ObservableField<String> labelName, int fieldId) {
        // Only changes reported with BR._all mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelect(ObservableBoolean isSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        LiveMineLabelItem viewModel = this.viewModel;
        // viewModel.labelName
        ObservableField<String> labelName = null;
        // javaLangStringViewModelLabelName
        String javaLangStringViewModelLabelName = null;
        // viewModel.toggleCommand
        ActionCommand viewModelToggleCommand = null;
        // viewModelIsSelectBackgrounddrawableCornersOrageRadius10CornersOrageRadius20CornersGrayRadiusFfe7e7e720
        Drawable viewModelIsSelectBackgrounddrawableCornersOrageRadius10CornersOrageRadius20CornersGrayRadiusFfe7e7e720 = null;
        // viewModel.isSelect
        ObservableBoolean viewModelIsSelect = null;

        // Bits: 0x1 is a title text change, 0x2 a selected change, 0x4 a replaced view model, 0x8
        // a full rebind. 0xf tests for any of them.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                }
            }
            // Example: a title change sets 0x1. Then 0x1 & 0xd is nonzero, while 0x1 & 0xc and 0x1
            // & 0xe are zero, so only the text is reread and set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelName
                    labelName = viewModel.titleText;
                }
                // Registering the field here, even when it is null, moves slot 0's listener to the
                // current observable. Later changes to it then reach onChangeViewModelLabelName.
                updateRegistration(0, labelName);


                if (labelName != null) {
                    // read viewModel.labelName.get()
                    javaLangStringViewModelLabelName = labelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.selected;
                }
                updateRegistration(1, viewModelIsSelect);


                boolean viewModelIsSelectGet = false;
                // With no view model or no selected field, the row counts as unselected and gets
                // the gray background.
                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsSelectGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isSelect.get() ? @drawable/corners_gradient_orage_20_ : @drawable/corners_gray_radius_ffe7e7e7_20
                viewModelIsSelectBackgrounddrawableCornersOrageRadius10CornersOrageRadius20CornersGrayRadiusFfe7e7e720 = viewModelIsSelectGet ? ViewDataBinding.getDrawableFromResource(this.relativeLayout, R.drawable.corners_gradient_orage_20_) : ViewDataBinding.getDrawableFromResource(this.relativeLayout, R.drawable.corners_gray_radius_ffe7e7e7_20);
            }
        }
        // The background is written only under 0xe, the same mask that computed the drawable, so
        // the null from a skipped branch is never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, viewModelIsSelectBackgrounddrawableCornersOrageRadius10CornersOrageRadius20CornersGrayRadiusFfe7e7e720);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.relativeLayout, viewModelToggleCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringViewModelLabelName);
        }
    }
}
