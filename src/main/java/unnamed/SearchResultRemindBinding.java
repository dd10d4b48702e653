/*
 * Keeps a root ConstraintLayout and two TextViews in step with a ClickableTextViewModel, using
 * bits in mDirtyFlags: bit 0 for secondText, bit 1 for firstText, bit 2 for the model itself and
 * bit 3 for a full refresh. setViewModel, invalidateAll and the observable-field callbacks set
 * bits and request a rebind. executeBindings then takes and clears the bits and updates only the
 * views whose mask matches. firstText fills the first TextView, secondText is formatted into a
 * string resource for the second, and clickCommand becomes the root's click handler.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;

public class SearchResultRemindBinding extends SearchRelationItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SearchResultRemindBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into bindings[0..2]; the two null tables
        // mean the layout has no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultRemindBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching registration slots 0 and 1 for secondText
        // and firstText.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 3 lies inside every mask in
                // executeBindings (0xd, 0xc, 0xe), so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; a value of the wrong class
        // fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.ClickableTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.ClickableTextViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 also lies in all three masks, so a new model refreshes every view and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodsCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRelationWords((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoodsCount(android.databinding.ObservableField<java.lang.String> ViewModelGoodsCount, int fieldId) {
        // ObservableField.set reports with BR._all, so a set marks this field dirty; returning
        // true makes the binding schedule a rebind.
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationWords(android.databinding.ObservableField<java.lang.String> ViewModelRelationWords, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodsCountAndroidDimenFHome = null;
        com.alvino.home.ui.viewmodel.ClickableTextViewModel viewModel = this.viewModel;
        java.lang.String viewModelRelationWordsGet = null;
        java.lang.String viewModelGoodsCountGet = null;
        ActionCommand viewModelClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelRelationWords = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelGoodsCount = viewModel.secondText;
                        }
                        // Registering a null field removes the listener from the previous one, so
                        // an old model's secondText stops triggering rebinds.
                        updateRegistration(0, viewModelGoodsCount);


                        if (viewModelGoodsCount != null) {
                            // read viewModel.secondText.get()
                            viewModelGoodsCountGet = viewModelGoodsCount.get();
                        }


                        // Runs even when secondText's value is null, passing that null as the
                        // format argument.
                        viewModelGoodsCountAndroidDimenFHome = mboundView2.getResources().getString(R.string.home_search_relation_result_remind, viewModelGoodsCountGet);
                }
                // clickCommand is not observed, so a change to it is picked up only after a new
                // model is set or a full refresh runs.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.firstText
                            viewModelRelationWords = viewModel.firstText;
                        }
                        updateRegistration(1, viewModelRelationWords);


                        if (viewModelRelationWords != null) {
                            // read viewModel.firstText.get()
                            viewModelRelationWordsGet = viewModelRelationWords.get();
                        }
                }
        }
        // Example: a firstText.set alone sets 0x2; 0x2 & 0xc and 0x2 & 0xd are 0 while 0x2 & 0xe
        // is 2, so only the first TextView is updated.
        if ((dirtyFlags & 0xcL) != 0) {



            BindingCommandAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRelationWordsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodsCountAndroidDimenFHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondText
        flag 1 (0x2L): viewModel.firstText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
