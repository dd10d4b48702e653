/*
 * Binds one home category row: the category's logo and an icon placeholder id go to a
 * RoundImageView through an image adapter, the category name goes to a TextView, and the view
 * model's clickCommand goes to the root LinearLayout. setViewModel and the two observable
 * callbacks only set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears those bits, re-registers slots 0 and 1, and updates only the views whose inputs
 * changed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.mvvm.entity.home.HomeCategoryBean;
import com.alvino.mvvm.widget.RoundImageView;

public class HomeCategoryItemBinding extends CategoryItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RoundImageView avatarView;
    @NonNull
    private final TextView nameView;

    public HomeCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots: the root container, the avatar image and the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private HomeCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for category and slot 1 for iconPlaceholder.
        super(bindingComponent, root, 2
                );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView = (RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs once all views are assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of each mask tested in executeBindings (0xf, 0xd, 0xc), so
                // a full invalidation rewrites all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false. A view model of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.HomeCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeCategoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model refreshes the click handler, image and
            // name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateRegistration, so each cast matches what was
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeCategoryBeanObservableField((ObservableField<HomeCategoryBean>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeCategoryBeanObservableField(ObservableField<HomeCategoryBean> ViewModelCategory, int fieldId) {
        // Only whole-value changes (BR._all) mark the category bit. Other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt ViewModelIconPlaceholder, int fieldId) {
        // Marks bit 0x2, which is outside mask 0xd, so a placeholder change redraws the image but
        // not the name.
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.home.ui.viewmodel.HomeCategoryItemViewModel viewModel = this.viewModel;
        int viewModelIconPlaceholderGet = 0;
        java.lang.String viewModelCategoryGetLogo = null;
        ActionCommand viewModelClickCommand = null;
        java.lang.String viewModelCategoryGetName = null;
        ObservableInt viewModelIconPlaceholder = null;
        ObservableField<HomeCategoryBean> viewModelCategory = null;

        // 0xf is any flag. Both observables are read together because the image adapter needs the
        // logo and the placeholder in the same call.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null view model, logo and name stay null and the placeholder stays 0, and
                // both slots are registered with null.
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                    // read viewModel.iconPlaceholder
                    viewModelIconPlaceholder = viewModel.iconPlaceholder;
                }
                updateRegistration(0, viewModelCategory);
                updateRegistration(1, viewModelIconPlaceholder);


                if (viewModelCategory != null) {
                    // read viewModel.category.get()
                    com.alvino.mvvm.entity.home.HomeCategoryBean viewModelCategoryGet = viewModelCategory.get();

                    // A null category leaves logo and name null, and they are still passed on to
                    // the views.
                    if (viewModelCategoryGet != null) {
                        // read viewModel.category.get().logo
                        viewModelCategoryGetLogo = viewModelCategoryGet.getLogo();
                        // 0xd is category, viewModel or a full invalidation. The name is skipped
                        // when only iconPlaceholder changed.
                        if ((dirtyFlags & 0xdL) != 0) {
                            // read viewModel.category.get().name
                            viewModelCategoryGetName = viewModelCategoryGet.getName();
                        }
                    }
                }
                if (viewModelIconPlaceholder != null) {
                    // read viewModel.iconPlaceholder.get()
                    viewModelIconPlaceholderGet = viewModelIconPlaceholder.get();
                }
        }
        // 0xc is viewModel or a full invalidation. clickCommand is a plain field, so an observable
        // change never rebinds it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }

                ViewAdapter.onClickCommand(this.container, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the logo, the placeholder id and three literal zeros. It runs on any of the
            // four flags.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.avatarView, viewModelCategoryGetLogo, viewModelIconPlaceholderGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Under mask 0xd a placeholder change alone leaves the name text alone.
            TextViewBindingAdapter.setText(this.nameView, viewModelCategoryGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel.iconPlaceholder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
