/*
 * Concrete data binding for this layout. It maps the layout's views, records changed inputs as
 * dirty bits, and on rebind pushes the view model's pager data and back command to the views. Bit
 * 0x1 stands for the observed pageItems list, 0x2 for the view model and 0x4 for invalidate-all.
 * setViewModel and list changes set bits and request a rebind, and executeBindings takes and
 * clears the bits under the instance lock. The pager is refreshed when any bit is set; the
 * header's click command is refreshed only for the view model or invalidate-all bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.AddressAreaListViewModel;
import com.alvino.user.ui.viewmodel.UserAddressSelectedViewModel;

public class UserActAddressSelectedBindingImpl extends UserActAddressSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Puts the tabs view in binding slot 3, which the private constructor passes on as the
        // MagicIndicator.
        VIEW_ID_MAP.put(R.id.tabs, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View headerView;

    public UserActAddressSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 3 comes from VIEW_ID_MAP and the other slots from
        // the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private UserActAddressSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used for the pageItems list at local field id 0.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (View) bindings[1];
        this.headerView.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidate-all bit, which
                // both the 0x6 and 0x7 checks in executeBindings accept, so every view is
                // refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((UserAddressSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAddressSelectedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of the @Bindable property are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change made during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewPagerBindingAdapter pageChangeCommand = null;
        ActionCommand backCommand = null;
        UserAddressSelectedViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        ObservableList<AddressAreaListViewModel> pageItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageChangeCommand
                    pageChangeCommand = viewModel.pageChangeCommand;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.pageItems
                    pageItems = viewModel.pageItems;
                }
                // Moves the list observer to the current pageItems, or drops it when pageItems is
                // null, so later list changes set bit 0x1.
                updateRegistration(0, pageItems);


                // backCommand is read only for the view model or invalidate-all bit, because a
                // change to the list alone does not affect the header.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backCommand
                            backCommand = viewModel.backCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.headerView, backCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, including a change to the list alone.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, pageItems, pageChangeCommand, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field id 0 is the pageItems list registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<AddressAreaListViewModel>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<AddressAreaListViewModel> ViewModelItems, int fieldId) {
        // Only the BR._all field id marks the list dirty. Any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
