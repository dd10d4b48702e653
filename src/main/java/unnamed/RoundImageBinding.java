/*
 * Binds an EducationViewModel to a single RoundImageView that is also the layout's root. The
 * itemUrl observable owns bit 0x1 of mDirtyFlags, the view model 0x2 and a full invalidate 0x4.
 * executeBindings takes and clears the bits and re-reads itemUrl on any of them, but re-reads the
 * click command only for 0x2 or 0x4. The URL goes to ViewAdapter.LivingListBean and the command
 * goes to BindingCommandAdapter.onClickCommand.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.home.BR;

public class RoundImageBinding extends EducationTopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.alvino.mvvm.widget.RoundImageView imageView;

    private long mDirtyFlags = -1L;
    public RoundImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root image, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RoundImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is used by itemUrl.
        super(bindingComponent, root, 1
            );
        this.imageView = (com.alvino.mvvm.widget.RoundImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so one pass applies everything.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // Any other id returns false; a value of the wrong type fails the cast with a
            // ClassCastException.
            setViewModel((EducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EducationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemUrl(ObservableField<java.lang.String> ViewModelItemUrl, int fieldId) {
        // Only BR._all, which a set on the field reports, marks the URL dirty; other ids schedule
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EducationViewModel ViewModel = mViewModel;
        String ViewModelItemUrlGet = null;
        ActionCommand ViewModelClickCommand = null;
        ObservableField<java.lang.String> ViewModelItemUrl = null;

        // Example: if only itemUrl changed, dirtyFlags is 0x1. Then 0x1 & 0x7 is non-zero, so the
        // URL is re-read and the image rebound, while 0x1 & 0x6 is 0, so the click command keeps
        // its earlier binding.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.clickCommand
                        ViewModelClickCommand = ViewModel.clickCommand;
                    }
                }

                    if (ViewModel != null) {
                        // read viewModel.itemUrl
                        ViewModelItemUrl = ViewModel.itemUrl;
                    }
                    // Slot 0 routes later itemUrl changes to onFieldChange; with a null view model
                    // the URL passed on stays null.
                    updateRegistration(0, ViewModelItemUrl);


                    if (ViewModelItemUrl != null) {
                        // read viewModel.itemUrl.get()
                        ViewModelItemUrlGet = ViewModelItemUrl.get();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is passed with the four trailing arguments fixed at 0.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.imageView, ViewModelItemUrlGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4, that is a new view model or a full invalidate.
            BindingCommandAdapter.onClickCommand(this.imageView, ViewModelClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
