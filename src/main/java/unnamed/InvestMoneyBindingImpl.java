/*
 * Binds the invest-money screen layout to a HomeInvestMoneyViewModel. Eleven low dirty bits track
 * nine observable fields, a new view model (0x200) and a full rebind (0x400). onFieldChange turns
 * each observable's change into its bit, and setViewModel sets 0x200. executeBindings snapshots
 * the bits, then re-reads and re-registers only the fields whose masks match. It derives the icon
 * resources, the amount text, the submit background and a grid item decoration, and only then
 * writes them into the views. Higher bits, added only during a pass, record which pay-type
 * branches were taken so the icon reads depend on them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeInvestMoneyViewModel;
import com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class InvestMoneyBindingImpl extends HomeActInvestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title bar is found by id, in slot 9; slots 0 to 8 are found by their binding
        // tags.
        sViewsWithIds.put(R.id.title_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    // Field Constants
    private static final int FIELD_VIEWMODEL_AMOUNT = 0;
    /**
     * Each id here, with FIELD_VIEWMODEL_AMOUNT at 0, selects the dirty bit 1 shifted left by the
     * id: FIELD_VIEWMODEL_ITEMS (7) gives 0x80 and FIELD_VIEWMODEL_ITEMSPACING (8) gives 0x100.
     */
    private static final int FIELD_VIEWMODEL_UNSELECTEDICON = 1;
    private static final int FIELD_VIEWMODEL_PAYTYPE = 2;
    private static final int FIELD_VIEWMODEL_SELECTEDCOIN = 3;
    private static final int FIELD_VIEWMODEL_SPANCOUNT = 4;
    private static final int FIELD_VIEWMODEL_SELECTEDICON = 5;
    private static final int FIELD_VIEWMODEL_TEXTCOLOR = 6;
    private static final int FIELD_VIEWMODEL_ITEMS = 7;
    private static final int FIELD_VIEWMODEL_ITEMSPACING = 8;

    /**
     * Bits 0x1 to 0x100 are field changes, 0x200 is the view model and 0x400 a full rebind; -1
     * keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public InvestMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InvestMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields and must match the nine field ids above.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.alvino.mvvm.widget.bar.TitleBar) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[2]
        );
        // ivBackground, ivIcon and recyclerView are held by the superclass but are untagged here
        // in the same way as the private views.
        this.ivBackground.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every field mask tested in executeBindings, so a full rebind runs
                // every block, including the grid layout manager that nothing else sets.
                mDirtyFlags = 0x400L;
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
            setViewModel((com.alvino.home.ui.viewmodel.HomeInvestMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeInvestMoneyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is also in every field mask, so a new view model makes all nine observables be
            // re-read and re-registered, yet the grid layout manager is left as it was because
            // only 0x400 sets it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under through updateRegistration;
        // the result tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case FIELD_VIEWMODEL_AMOUNT :
                return onChangeViewModelGoldCoinsInt((ObservableInt) object, fieldId);
            case FIELD_VIEWMODEL_UNSELECTEDICON :
                return onChangeViewModelUnSelectResId((ObservableInt) object, fieldId);
            case FIELD_VIEWMODEL_PAYTYPE :
                return onChangeViewModelDefaultPayWay((ObservableInt) object, fieldId);
            case FIELD_VIEWMODEL_SELECTEDCOIN :
                return onChangeViewModelItemData((ObservableField<YunCoinConfigResponse.ListBean>) object, fieldId);
            case FIELD_VIEWMODEL_SPANCOUNT :
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case FIELD_VIEWMODEL_SELECTEDICON :
                return onChangeViewModelSelectResId((ObservableInt) object, fieldId);
            case FIELD_VIEWMODEL_TEXTCOLOR :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case FIELD_VIEWMODEL_ITEMS :
                return onChangeViewModelLiveItems((ObservableList<InvestMoneyItemViewModel>) object, fieldId);
            case FIELD_VIEWMODEL_ITEMSPACING :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldCoinsInt(ObservableInt ViewModelGoldCoinsInt, int fieldId) {
        // Only BR._all counts, which is the id ObservableInt and ObservableField report on a plain
        // change; any other id leaves the flags alone and returns false. The eight methods below
        // follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSelectResId(ObservableInt ViewModelUnSelectResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultPayWay(ObservableInt ViewModelDefaultPayWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemData(ObservableField<YunCoinConfigResponse.ListBean> ViewModelItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveItems(ObservableList<InvestMoneyItemViewModel> ViewModelLiveItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectResId(ObservableInt ViewModelSelectResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelColumnsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeInvestMoneyViewModel viewModel = this.viewModel;
        ActionCommand viewModelSubmitCommand = null;
        ActionCommand viewModelSelectAlipayCommand = null;
        ActionCommand viewModelProtocolCommand = null;
        ActionCommand viewModelSelectWeChatCommand = null;
        String mboundView1AndroidStringLiveNumToStringViewModelAmount = null;
        boolean viewModelPayTypeIsTwo = false;
        boolean viewModelPayTypeIsOne = false;
        ItemDecorations.ItemDecorationCreator viewModelLineManager = null;
        ItemBinding<InvestMoneyItemViewModel> viewModelItemBinding = null;
        ObservableList<InvestMoneyItemViewModel> viewModelItems = null;
        boolean viewModelSelectedCoinNotNull = false;
        Drawable mboundView7Background = null;
        int viewModelUnselectedIconGet = 0;
        int viewModelSelectedIconGet = 0;
        int ivIconResId = 0;
        int ivBackgroundResId = 0;

        // 0x7ff covers all eleven base bits, and the branch bits above them can only be added
        // inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Commands are plain fields, not observables, so they are read only when the view
            // model or full-rebind bit is set.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelSelectAlipayCommand = viewModel.selectAlipayCommand;
                viewModelProtocolCommand = viewModel.agreementCommand;
                viewModelSelectWeChatCommand = viewModel.selectWechatCommand;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableInt viewModelAmount = null;
                if (viewModel != null) {
                    // read ViewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                // Registering here replaces whatever observable held this id before, so after a
                // view-model swap only the new amount triggers 0x1.
                updateRegistration(FIELD_VIEWMODEL_AMOUNT, viewModelAmount);
                // A missing observable formats as 0; for example, an amount of 50 yields
                // live_num_to_string formatted with 50.
                int viewModelAmountGet = viewModelAmount != null ? viewModelAmount.get() : 0;
                mboundView1AndroidStringLiveNumToStringViewModelAmount = mboundView1.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelAmountGet));
            }
            // 0x626 joins payType (0x4) with both icon fields (0x2 and 0x20), because the two
            // image views depend on all three.
            if ((dirtyFlags & 0x626L) != 0) {
                ObservableInt viewModelPayType = null;
                if (viewModel != null) {
                    // read ViewModel.payType
                    viewModelPayType = viewModel.payType;
                }
                updateRegistration(FIELD_VIEWMODEL_PAYTYPE, viewModelPayType);

                int viewModelPayTypeGet = 0;
                if (viewModelPayType != null) {
                    // read ViewModel.payType.get()
                    viewModelPayTypeGet = viewModelPayType.get();
                }
                // Only values 1 and 2 select an icon, and 0 from a null observable selects
                // neither. The two tests then add branch bits: 1 gives 0x8000 and 0x4000, 2 gives
                // 0x10000 and 0x2000, and any other value gives 0x8000 and 0x2000.
                viewModelPayTypeIsTwo = viewModelPayTypeGet == 2;
                viewModelPayTypeIsOne = viewModelPayTypeGet == 1;

                // mark which icon resources need to be read below
                dirtyFlags |= viewModelPayTypeIsTwo ? 0x10000L : 0x8000L;
                dirtyFlags |= viewModelPayTypeIsOne ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the list makes later changes to it set 0x80, which rebinds the
                // adapter below.
                updateRegistration(FIELD_VIEWMODEL_ITEMS, viewModelItems);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<YunCoinConfigResponse.ListBean> viewModelSelectedCoin = null;
                if (viewModel != null) {
                    // read ViewModel.selectedCoin
                    viewModelSelectedCoin = viewModel.selectedCoin;
                }
                updateRegistration(FIELD_VIEWMODEL_SELECTEDCOIN, viewModelSelectedCoin);

                YunCoinConfigResponse.ListBean viewModelSelectedCoinGet = viewModelSelectedCoin != null ? viewModelSelectedCoin.get() : null;
                // A null observable and an empty selection both count as no coin chosen, which
                // gives the gray background here and a non-clickable submit view below.
                viewModelSelectedCoinNotNull = viewModelSelectedCoinGet != null;
                dirtyFlags |= viewModelSelectedCoinNotNull ? 0x1000L : 0x800L;

                // read ViewModel.selectedCoin.get() != null ? R.drawable.corners_red_yellow_20_gradient : R.drawable.corners_gray_radius_20
                mboundView7Background = getDrawableFromResource(mboundView7, viewModelSelectedCoinNotNull ? R.drawable.corners_red_yellow_20_gradient : R.drawable.corners_gray_radius_20);
            }
            if ((dirtyFlags & 0x750L) != 0) {
                ObservableInt viewModelSpanCount = null;
                ObservableInt viewModelTextColor = null;
                ObservableInt viewModelItemSpacing = null;
                if (viewModel != null) {
                    // read ViewModel.spanCount
                    viewModelSpanCount = viewModel.spanCount;
                    // read ViewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                    // read ViewModel.itemSpacing
                    viewModelItemSpacing = viewModel.itemSpacing;
                }
                updateRegistration(FIELD_VIEWMODEL_SPANCOUNT, viewModelSpanCount);
                updateRegistration(FIELD_VIEWMODEL_TEXTCOLOR, viewModelTextColor);
                updateRegistration(FIELD_VIEWMODEL_ITEMSPACING, viewModelItemSpacing);

                int viewModelSpanCountGet = viewModelSpanCount != null ? viewModelSpanCount.get() : 0;
                int viewModelTextColorGet = viewModelTextColor != null ? viewModelTextColor.get() : 0;
                int viewModelItemSpacingGet = viewModelItemSpacing != null ? viewModelItemSpacing.get() : 0;
                // Combines span count, spacing and color into one decoration; each null observable
                // contributes 0 for its value.
                viewModelLineManager = ItemDecorations.both(viewModelSpanCountGet, viewModelItemSpacingGet, viewModelTextColorGet);
            }
        }
        // 0xa000 is 0x8000 or 0x2000, and every pay type sets at least one of them, so the
        // unselected icon is read and registered whenever the pay-type block runs.
        if ((dirtyFlags & 0xa000L) != 0) {
            ObservableInt viewModelUnselectedIcon = null;
            if (viewModel != null) {
                // read ViewModel.unselectedIcon
                viewModelUnselectedIcon = viewModel.unselectedIcon;
            }
            updateRegistration(FIELD_VIEWMODEL_UNSELECTEDICON, viewModelUnselectedIcon);
            if (viewModelUnselectedIcon != null) {
                viewModelUnselectedIconGet = viewModelUnselectedIcon.get();
            }
        }
        // 0x14000 is 0x10000 or 0x4000, so the selected icon is read and registered only for
        // payType 1 or 2; otherwise it stays 0 and its registration is not refreshed.
        if ((dirtyFlags & 0x14000L) != 0) {
            ObservableInt viewModelSelectedIcon = null;
            if (viewModel != null) {
                // read ViewModel.selectedIcon
                viewModelSelectedIcon = viewModel.selectedIcon;
            }
            updateRegistration(FIELD_VIEWMODEL_SELECTEDICON, viewModelSelectedIcon);
            if (viewModelSelectedIcon != null) {
                viewModelSelectedIconGet = viewModelSelectedIcon.get();
            }
        }
        if ((dirtyFlags & 0x626L) != 0) {
            // For payType 2 the icon view gets the selected resource and the background view the
            // unselected one; payType 1 swaps them; any other value puts the unselected resource
            // on both.
            ivIconResId = viewModelPayTypeIsTwo ? viewModelSelectedIconGet : viewModelUnselectedIconGet;
            ivBackgroundResId = viewModelPayTypeIsOne ? viewModelSelectedIconGet : viewModelUnselectedIconGet;
        }
        // batch finished

        if ((dirtyFlags & 0x626L) != 0) {
            // Uses the same 0x626 mask as the computation above, so both image views are updated
            // whenever either icon or the pay type changes.
            ViewAdapter.LivingListBean(this.ivBackground, null, ivBackgroundResId, 0, 0, 0);
            ViewAdapter.LivingListBean(this.ivIcon, null, ivIconResId, 0, 0, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringLiveNumToStringViewModelAmount);
        }
        // mboundView3 and mboundView5 take the two payment-selection commands, mboundView7 the
        // submit command and mboundView8 the agreement command.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelSelectWeChatCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelSelectAlipayCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView7, viewModelSubmitCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelProtocolCommand, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // mboundView7 is both the submit target and the view whose clickability and background
            // follow the coin selection.
            this.mboundView7.setClickable(viewModelSelectedCoinNotNull);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // A fixed three-column grid, set only on a full rebind; the spanCount observable feeds
            // only the decoration, not this layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x750L) != 0) {
            // Runs whenever spanCount, textColor or itemSpacing changes, replacing the decoration
            // built in the 0x750 block.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelLineManager);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Rebinds when the view model or the items list changes, so the list contents reach
            // the adapter together with their item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
