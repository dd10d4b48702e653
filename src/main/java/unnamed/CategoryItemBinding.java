/*
 * Keeps a row's root LinearLayout and icon ImageView in step with a
 * HomeCategoryColumItemViewModel. Setting the view model, or a change in its categoryColumn or
 * defaultImage observables, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only what they cover, re-registers both observables and
 * pushes the values to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.home.BR;

public class CategoryItemBinding extends HomeItemTypeCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivIcon;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two entries, the root layout at index 0 and the icon at index 1; no
        // included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        setRootTag(root);
        // Runs after both view fields are assigned, so the first pass can bind every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone matches every mask in
                // executeBindings.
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
        // Any other id returns false; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.HomeCategoryColumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeCategoryColumItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xc and 0xf masks, so the next pass re-reads the click
            // command and both observables from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryColumsBeanObservableField((ObservableField<com.alvino.mvvm.entity.home.CategoryColumBean>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryColumsBeanObservableField(ObservableField<com.alvino.mvvm.entity.home.CategoryColumBean> ViewModelCategoryColumsBeanObservableField, int fieldId) {
        // A plain set on an observable field reports BR._all; any other field id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt ViewModelGoodsDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.home.ui.viewmodel.HomeCategoryColumItemViewModel ViewModel = viewModel;
        int ViewModelGoodsDefaultResIdGet = 0;
        ActionCommand ViewModelClickCommand = null;
        String ViewModelCategoryColumsBeanObservableFieldGetImage = null;
        com.alvino.mvvm.entity.home.CategoryColumBean ViewModelCategoryColumsBeanObservableFieldGet = null;
        ObservableField<com.alvino.mvvm.entity.home.CategoryColumBean> ViewModelCategoryColumsBeanObservableField = null;
        ObservableInt ViewModelGoodsDefaultResId = null;

        // Example: if only defaultImage changed, dirtyFlags is 0x2. Then 0x2 & 0xc is 0, so the
        // click command keeps its earlier binding, while 0x2 & 0xf is non-zero, so the icon is
        // rebound.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.clickCommand
                        ViewModelClickCommand = ViewModel.clickCommand;
                    }
                }

                    // Both observables are re-read for any dirty bit because the icon call needs
                    // both values; with a null view model the image stays null and the default id
                    // stays 0.
                    if (ViewModel != null) {
                        // read viewModel.categoryColumn
                        ViewModelCategoryColumsBeanObservableField = ViewModel.categoryColumn;
                        // read viewModel.defaultImage
                        ViewModelGoodsDefaultResId = ViewModel.defaultImage;
                    }
                    // Slots 0 and 1 route later changes of these observables to onFieldChange,
                    // replacing what those slots held before.
                    updateRegistration(0, ViewModelCategoryColumsBeanObservableField);
                    updateRegistration(1, ViewModelGoodsDefaultResId);


                    if (ViewModelCategoryColumsBeanObservableField != null) {
                        // read viewModel.categoryColumn.get()
                        ViewModelCategoryColumsBeanObservableFieldGet = ViewModelCategoryColumsBeanObservableField.get();
                    }
                    if (ViewModelGoodsDefaultResId != null) {
                        // read viewModel.defaultImage.get()
                        ViewModelGoodsDefaultResIdGet = ViewModelGoodsDefaultResId.get();
                    }


                if (ViewModelCategoryColumsBeanObservableFieldGet != null) {
                    // read viewModel.categoryColumn.get().getImage()
                    ViewModelCategoryColumsBeanObservableFieldGetImage = ViewModelCategoryColumsBeanObservableFieldGet.getImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for bits 0x4 or 0x8, that is a new view model or a full invalidate.
            BindingCommandAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the column's image string and the default resource id, with the three
            // trailing arguments fixed at 0.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.ivIcon, ViewModelCategoryColumsBeanObservableFieldGetImage, ViewModelGoodsDefaultResIdGet, 0, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryColumn
        flag 1 (0x2L): viewModel.defaultImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
