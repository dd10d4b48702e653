/*
 * Concrete data binding for a coupon list layout with a root LinearLayout, an ImageView and a
 * RecyclerView. setViewModel and change callbacks from the model's observable fields set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. The bits are: 1 for the backgroundColor
 * field, 2 for the items list, 4 for the spacing field, 8 for the view model itself, and 16 for a
 * full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel;
import com.alvino.home.ui.viewmodel.GoodsCouponViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class GoodsCouponBinding
        extends CouponBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 16.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RecyclerView recyclerView;

    public GoodsCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array indexed 0 to 2, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private GoodsCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.linearLayout = ((LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.imageView = ((ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        setRootTag(root);

        // Schedules the first full bind so every view receives its initial value.
        invalidateAll();
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. Any other field id is reported
        // as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<GoodsCouponItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GoodsCouponViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes arriving during the pass
            // set fresh bits and trigger another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoodsCouponViewModel viewModel = this.viewModel;
        ItemDecorations.ItemDecorationCreator ViewModelRecyclerViewLineManager = null;
        int ViewModelDividerColor = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerColor = null;
        android.databinding.ObservableInt viewModelDividerSize = null;
        int ViewModelDividerSize = 0;
        ObservableList<GoodsCouponItemViewModel> ViewModelItems = null;
        ActionCommand ViewModelRefreshCommand = null;
        // 31 is all five bits. With none set, nothing needs to be read from the model.
        if ((dirtyFlags & 31L) != 0L) {
            // 0x1A covers bits 2, 8 and 16: the items list, the model, or a full invalidation.
            if ((dirtyFlags & 0x1AL) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;

                    ViewModelItems = viewModel.items;
                }

                // Registers the current list in slot 1, or clears the slot when the list is null,
                // so later list changes reach onChangeViewModelItems.
                updateRegistration(1, ViewModelItems);
            }
            // 0x1D covers bits 1, 4, 8 and 16: either observable number, the model, or a full
            // invalidation.
            if ((dirtyFlags & 0x1DL) != 0L) {
                if (viewModel != null) {
                    viewModelDividerColor = viewModel.backgroundColor;

                    viewModelDividerSize = viewModel.spacing;
                }

                updateRegistration(0, viewModelDividerColor);
                updateRegistration(2, viewModelDividerSize);

                if (viewModelDividerColor != null) {
                    ViewModelDividerColor = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    ViewModelDividerSize = viewModelDividerSize.get();
                }

                // A null field leaves its value at 0. For example, with spacing 8 and a null color
                // field, the decoration is built as ItemDecorations.both(1, 8, 0).
                ViewModelRecyclerViewLineManager = ItemDecorations.both(1, ViewModelDividerSize, ViewModelDividerColor);
            }
            // 0x18 is bits 8 and 16, because the command depends only on the model reference.
            if (((dirtyFlags & 0x18L) != 0L) &&
                    (viewModel != null)) {
                ViewModelRefreshCommand = viewModel.refreshCommand;
            }
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            CommandBindingAdapter.onClickCommand(this.imageView, ViewModelRefreshCommand, false);
        }

        if ((16L & dirtyFlags) != 0L) {
            // Only a full invalidation (bit 16) sets the one-column grid layout manager, since
            // that value reads nothing from the model.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }

        if ((dirtyFlags & 0x1DL) != 0L) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, ViewModelRecyclerViewLineManager);
        }

        if ((dirtyFlags & 0x1AL) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, ViewModelItems, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is still set, meaning a pass is due.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for backgroundColor, 1 for items, 2
        // for spacing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<GoodsCouponItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsCouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
