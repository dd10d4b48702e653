/*
 * Binds a LiveGiftViewModel to a gift-list layout: the text of viewModel.goldCount goes into
 * titleText, and viewModel.certifyCommand becomes the click command of the mGiftEnter row.
 * mDirtyFlags tracks changes, with 0x1 for a goldCount change, 0x2 for a new view model and 0x4
 * for a full invalidation. setViewModel and the goldCount observer only set bits and request a
 * rebind. executeBindings later takes and clears the bits and writes only to the views whose masks
 * they hit, registering goldCount as local field 0 so that its changes reach onFieldChange.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

public class LiveGiftBindingImpl extends FragmentGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id lookups fill binding slots 3 to 8; slots 0 to 2 are the tagged root, titleText and
        // mGiftEnter views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveav_linearlayout2, 3);
        sViewsWithIds.put(R.id.vpf_focus, 4);
        sViewsWithIds.put(R.id.ll_dot_parent, 5);
        sViewsWithIds.put(R.id.liveav_constraintlayout, 6);
        sViewsWithIds.put(R.id.live_gift_gold_img, 7);
        sViewsWithIds.put(R.id.live_gift_gold_enter, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.LinearLayout mGiftEnter;

    public LiveGiftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LiveGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, goldCount being the
        // only one as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.support.constraint.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v4.view.ViewPager) bindings[4]
        );
        // The tags that let mapBindings find the bound views are cleared once the views are
        // captured.
        this.titleText.setTag(null);

        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mGiftEnter = (android.widget.LinearLayout) bindings[2];
        this.mGiftEnter.setTag(null);
        setRootTag(root);
        // Schedules a first pass of executeBindings so every bound view gets a value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x4 already hits every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id is left unset and reported with
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((LiveGiftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoldCountObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoldCountObservable(ObservableField<String> ViewModelGoldCountObservable, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks the text dirty; any
        // other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldCountObservableGet = null;
        LiveGiftViewModel viewModel = mViewModel;
        ActionCommand viewModelAnchorUserId = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoldCountObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // certifyCommand is refreshed only on a model change or a full
            // rebind, not on a goldCount change.
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.certifyCommand
                    viewModelAnchorUserId = viewModel.certifyCommand;
                }
            }


            if (viewModel != null) {
                // read viewModel.goldCount
                viewModelGoldCountObservable = viewModel.goldCount;
            }

            // Registering on every pass moves the observer to the current goldCount field, and
            // passing null when there is no view model drops the old observer.
            updateRegistration(0, viewModelGoldCountObservable);


            // With no view model or no field, the text binds as null.
            if (viewModelGoldCountObservable != null) {
                // read viewModel.goldCount.get()
                viewModelGoldCountObservableGet = viewModelGoldCountObservable.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelGoldCountObservableGet);
        }
        // Example: a goldCount change alone sets 0x1, which hits 0x7 above but not 0x6, so the
        // text updates while the click command stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // certifyCommand is bound as the click command of mGiftEnter.
            ViewAdapter.onClickCommand(this.mGiftEnter, viewModelAnchorUserId, false);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
