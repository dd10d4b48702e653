/*
 * Binds a top-up screen to a LiveTopUpViewModel. It shows a balance text formatted from the view
 * model's amount and puts click commands on the root, the balance icon and the title text. It also
 * sets up a RecyclerView with a three-column grid, a decoration from spanCount, spacing and
 * backgroundColor, and an adapter over itemBinding and items. setViewModel and five observable
 * slots set separate bits in dirtyFlags. executeBindings takes a copy of the flags and clears them
 * under the lock, recomputes only the values whose masks match, and writes each view under the
 * same mask. The slot registrations inside executeBindings are what later send field changes into
 * onFieldChange.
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
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTopUpItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveTopUpViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class LiveTopUpBinding extends FragTopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();


    static {
        // These two views are only passed to the base class, and they land in slots 5 and 6. The
        // other slots come from layout tags.
        VIEW_ID_INDEXES.put(R.id.tv_title__balance, 5);
        VIEW_ID_INDEXES.put(R.id.iv_title__balance, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.ImageView balanceIcon;
    @NonNull
    private final android.widget.TextView titleText;

    private long dirtyFlags = -1;

    public LiveTopUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private LiveTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable field slots: 0 is amount, 1 spanCount, 2
        // backgroundColor, 3 items, 4 spacing.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.balanceIcon = (android.widget.ImageView) bindings[2];
        this.balanceIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        // recyclerView belongs to the base class and was filled from slot 3 by the super call, so
        // it can be untagged here.
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit. It is in every mask, and it is the only bit that sets
            // the layout manager.
            dirtyFlags = 0x40L;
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
            setViewModel((LiveTopUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTopUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 appears in the masks 0x61, 0x76, 0x68 and 0x60, so a new view model refreshes
            // everything except the layout manager.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoldCoinsInt((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelLiveItems((ObservableList<LiveTopUpItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoldCoinsInt(ObservableInt goldCoinsInt, int fieldId) {
        // Only changes reported with BR._all mark the binding dirty. Others
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColumnsObservable(ObservableInt columnsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt dividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveItems(ObservableList<LiveTopUpItemViewModel> liveItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt dividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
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
        LiveTopUpViewModel viewModel = this.viewModel;
        // line decoration built from columns, dividerSize and dividerColor
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator lineManager = null;
        // viewModel.columnsObservable
        ObservableInt columnsObservable = null;
        // viewModel.dividerColor
        ObservableInt dividerColor = null;
        // viewModel.dividerSize
        ObservableInt dividerSize = null;
        // viewModel.goldCoinsInt
        ObservableInt goldCoinsInt = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<LiveTopUpItemViewModel> viewModelItemBinding = null;
        // viewModel.agreementCommand
        BindingCommand viewModelAgreementCommand = null;
        // viewModel.rechargeCommand
        BindingCommand viewModelRechargeCommand = null;
        // viewModel.liveItems
        ObservableList<LiveTopUpItemViewModel> viewModelLiveItems = null;
        // formatted gold coin balance
        String viewModelRechargeUtilRegularMoneyD = null;

        // Bits: 0x1 is amount, 0x2 spanCount, 0x4 backgroundColor, 0x8 items, 0x10 spacing, 0x20
        // view model, 0x40 full rebind. 0x7f is any of them.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: an amount change sets 0x1. Then 0x1 & 0x61 is nonzero, but 0x1 & 0x76, 0x1
            // & 0x68 and 0x1 & 0x60 are all zero, so only the balance text is rebuilt.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goldCoinsInt
                    goldCoinsInt = viewModel.amount;
                }
                updateRegistration(0, goldCoinsInt);


                // Without a view model or an amount field, the balance is formatted from 0.
                int viewModelGoldCoinsIntGet = 0;
                if (goldCoinsInt != null) {
                    // read viewModel.goldCoinsInt.get()
                    viewModelGoldCoinsIntGet = goldCoinsInt.get();
                }

                // The amount is the format argument for the live_num_to_string string resource,
                // which is read through the balance view's resources.
                viewModelRechargeUtilRegularMoneyD = balanceText.getResources().getString(R.string.live_num_to_string, viewModelGoldCoinsIntGet);
            }
            // 0x76 combines spanCount, backgroundColor and spacing with the view model and
            // full-rebind bits, because the decoration is built from all three values together.
            if ((dirtyFlags & 0x76L) != 0) {
                if (viewModel != null) {
                    // read viewModel.columnsObservable
                    columnsObservable = viewModel.spanCount;
                    // read viewModel.dividerColor
                    dividerColor = viewModel.backgroundColor;
                    // read viewModel.dividerSize
                    dividerSize = viewModel.spacing;
                }
                // All three slots are re-registered together even if only one changed, so each
                // keeps listening to the current view model's field.
                updateRegistration(1, columnsObservable);
                updateRegistration(2, dividerColor);
                updateRegistration(4, dividerSize);


                int columnsObservableGet = 0;
                int dividerColorGet = 0;
                int dividerSizeGet = 0;
                if (columnsObservable != null) {
                    // read viewModel.columnsObservable.get()
                    columnsObservableGet = columnsObservable.get();
                }
                if (dividerColor != null) {
                    // read viewModel.dividerColor.get()
                    dividerColorGet = dividerColor.get();
                }
                if (dividerSize != null) {
                    // read viewModel.dividerSize.get()
                    dividerSizeGet = dividerSize.get();
                }
                // read ItemDecorations.both(viewModel.columnsObservable.get(), viewModel.dividerSize.get(), viewModel.dividerColor.get())
                lineManager = ItemDecorations.both(columnsObservableGet, dividerSizeGet, dividerColorGet);
            }
            // 0x68 is items, view model or full rebind. Re-registering slot 3 keeps list changes
            // for the current items going to onChangeViewModelLiveItems.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.liveItems
                    viewModelLiveItems = viewModel.items;
                }
                updateRegistration(3, viewModelLiveItems);
            }
            // The commands are plain fields with no slot, so they are reread only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementCommand
                    viewModelAgreementCommand = viewModel.agreementCommand;
                    // read viewModel.rechargeCommand
                    viewModelRechargeCommand = viewModel.rechargeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The root and the balance icon both run rechargeCommand, and the title text runs
            // agreementCommand.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelRechargeCommand, false);
            ViewAdapter.onClickCommand(this.balanceIcon, viewModelRechargeCommand, false);
            ViewAdapter.onClickCommand(this.titleText, viewModelAgreementCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelRechargeUtilRegularMoneyD);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x76L) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, lineManager);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The adapter is reset whenever items, the view model or a full rebind is flagged. A
            // span, spacing or color change leaves it untouched.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLiveItems, null, null, null);
        }
    }
}
