/*
 * Binds a RedPackageVM onto a red-packet screen: click commands, the sign button's look and text,
 * an icon, two text values, and two RecyclerViews with their adapters, layout managers and
 * dividers. setViewModel, invalidateAll and the change callbacks reached through onFieldChange
 * only set bits in the shared mDirtyFlags under the instance lock, then request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model members whose bits
 * are set, re-registers listeners under local ids 0–9, and writes the results to the views. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.RedPackageItemViewModel;
import com.alvino.user.ui.viewmodel.RedPackageVM;
import com.alvino.user.ui.viewmodel.SignDayItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Bit layout of mDirtyFlags: bits 0x1 to 0x200 are observable fields 0–9, 0x400 is a newly set
 * view model, and 0x800 is a full invalidation. Every mask tested in executeBindings includes
 * 0x800.
 */
public class RedPacketItemBindingImpl extends ActRedPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no bound expressions, so mapBindings finds them by id and
        // places them in slots 10–12 of the 13-slot array; slots 0–9 hold the bound views.
        sViewsWithIds.put(R.id.packet_title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_amount_unit, 12);
    }

    /**
     * Views bound only here, taken from slots 0, 4, 5, 7 and 9 of the mapped array; the superclass
     * holds the other bound views.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvBonus;
    @NonNull
    private final ImageView ivPacketIcon;
    @NonNull
    private final TextView tvSignButton;
    @NonNull
    private final TextView tvAmount2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x800
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RedPacketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the total number of slots, bound and id-only, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RedPacketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field ids, 0–9, that this binding can register
        // through updateRegistration.
        super(bindingComponent, root, 10
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
        );
        // Each bound view's tag is cleared once mapBindings has located it, leaving the tag free
        // for other use.
        this.ivBack.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBonus = (TextView) bindings[4];
        this.tvBonus.setTag(null);
        this.ivPacketIcon = (ImageView) bindings[5];
        this.ivPacketIcon.setTag(null);
        this.tvSignButton = (TextView) bindings[7];
        this.tvSignButton.setTag(null);
        this.tvAmount2 = (TextView) bindings[9];
        this.tvAmount2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        this.rvOpened.setTag(null);
        this.rvUnopened.setTag(null);
        // invalidateAll must come last, after every view field is assigned, because the pass it
        // requests writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x800 alone passes every mask in executeBindings and
            // so already means everything is dirty.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass, and again whenever a callback or
            // setter leaves a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((RedPackageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedPackageVM ViewModel) {
        // The field is stored before the flag is set, so a pass triggered by this change reads the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 makes every block except the layout-manager one re-read from the new view
            // model. The layout managers are tied to 0x800 alone, so they are not rebuilt here.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets one bit, 1 << localFieldId, and only when fieldId equals
        // BR._all; other ids return false. For example, priceObs is field 7 and
        // sets 0x80.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTaskObservableList((ObservableList<RedPackageItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelIsSignObs((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTaskDividerColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelBottomBtnTxtObs((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelVipIconObs((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelObservableList((ObservableList<SignDayItemViewModel>) object, fieldId);
            case 6:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelPriceObs((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelTaskDividerSize((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTaskObservableList(ObservableList<RedPackageItemViewModel> viewModelTaskObservableList, int fieldId) {
        // Observable field wrappers notify through notifyChange, which reports BR._all, so an
        // ordinary set() on the list or field reaches this branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSignObs(ObservableBoolean viewModelIsSignObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaskDividerColor(ObservableInt viewModelTaskDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomBtnTxtObs(ObservableField<String> viewModelBottomBtnTxtObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVipIconObs(ObservableInt viewModelVipIconObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<SignDayItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt viewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceObs(ObservableField<String> viewModelPriceObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaskDividerSize(ObservableInt viewModelTaskDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt viewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or one of its observables is null: 0 for
        // ints, null for text and lists, and false for the sign state.
        int viewModelVipIconObsGet = 0;
        String viewModelPriceObsGet = null;
        ObservableList<RedPackageItemViewModel> viewModelTaskObservableList = null;
        boolean viewModelIsSignObsGet = false;
        ObservableInt viewModelTaskDividerColor = null;
        ItemDecorations.ItemDecorationCreator viewModelTaskDividerSizeDividerSizeDividerColor = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<RedPackageItemViewModel> viewModelTaskItemBinding = null;
        ObservableField<String> viewModelBottomBtnTxtObs = null;
        BindingCommand viewModelMCloseCommand = null;
        BindingCommand viewModelMShareCommand = null;
        ObservableList<SignDayItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelMSignCommand = null;
        ObservableInt viewModelVipIconObs = null;
        BindingCommand viewModelMInfoCommand = null;
        ObservableInt viewModelDividerColor = null;
        BindingCommand viewModelMWithdrawCommand = null;
        // The view model is read once, so every block in this pass works on the same instance.
        RedPackageVM viewModel = this.mViewModel;
        ItemDecorations.ItemDecorationCreator viewModelDividerSizeDividerSizeDividerColor = null;
        String viewModelBottomBtnTxtObsGet = null;
        ObservableField<String> viewModelPriceObs = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SignDayItemViewModel> viewModelItemBinding = null;
        ObservableBoolean viewModelIsSignObs = null;
        BindingCommand viewModelMRuleCommand = null;
        int viewModelTaskDividerColorGet = 0;
        ObservableInt viewModelTaskDividerSize = null;
        int viewModelTaskDividerSizeGet = 0;
        ObservableInt viewModelDividerSize = null;
        int viewModelDividerSizeGet = 0;
        int viewModelDividerColorGet = 0;

        // 0xfff covers bits 0x1 through 0x800, so all reads are skipped only when no field,
        // variable or invalidation bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or everything is invalidated (mask 0xc00).
            if (((dirtyFlags & 0xc00L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelMCloseCommand = viewModel.closeCommand;
                    // read viewModel.signCommand
                    viewModelMSignCommand = viewModel.signCommand;
                    // read viewModel.ruleCommand
                    viewModelMRuleCommand = viewModel.ruleCommand;
                    // read viewModel.withdrawCommand
                    viewModelMWithdrawCommand = viewModel.withdrawCommand;
                    // read viewModel.infoCommand
                    viewModelMInfoCommand = viewModel.infoCommand;
                    // read viewModel.shareCommand
                    viewModelMShareCommand = viewModel.shareCommand;
                }
            }
            if (((dirtyFlags & 0xc01L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.taskItems
                    viewModelTaskObservableList = viewModel.taskItems;
                    // read viewModel.taskItemBinding
                    viewModelTaskItemBinding = viewModel.taskItemBinding;
                }
                // Local id 0 must match case 0 of onFieldChange. Passing null, as happens with a
                // null view model, drops any earlier listener under that id.
                updateRegistration(0, viewModelTaskObservableList);
            }
            if (((dirtyFlags & 0xc02L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.sign
                    viewModelIsSignObs = viewModel.sign;
                }
                // The listener is registered before the value is read, so a change landing after
                // this read still sets bit 0x2 for the next pass.
                updateRegistration(1, viewModelIsSignObs);


                if (viewModelIsSignObs != null) {
                    // read viewModel.sign.get()
                    viewModelIsSignObsGet = viewModelIsSignObs.get();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelIsSignObsGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Both observables feed one decorator, so a change to either bit 0x4 or bit 0x100
            // re-reads both. For example, after lineWidth.set(2) bit 0x100 is set, 0xd04 matches,
            // and both(1, 2, currentBackgroundColor) is rebuilt.
            if (((dirtyFlags & 0xd04L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelTaskDividerColor = viewModel.backgroundColor;
                    // read viewModel.lineWidth
                    viewModelTaskDividerSize = viewModel.lineWidth;
                }
                // Ids 2 and 8 match cases 2 and 8 in onFieldChange.
                updateRegistration(2, viewModelTaskDividerColor);
                updateRegistration(8, viewModelTaskDividerSize);


                if (viewModelTaskDividerColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelTaskDividerColorGet = viewModelTaskDividerColor.get();
                }
                if (viewModelTaskDividerSize != null) {
                    // read viewModel.lineWidth.get()
                    viewModelTaskDividerSizeGet = viewModelTaskDividerSize.get();
                }

                // read ItemDecorations.both(1, viewModel.lineWidth.get(), viewModel.backgroundColor.get())
                viewModelTaskDividerSizeDividerSizeDividerColor = ItemDecorations.both(1, viewModelTaskDividerSizeGet, viewModelTaskDividerColorGet);
            }
            if (((dirtyFlags & 0xc08L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.withdrawText
                    viewModelBottomBtnTxtObs = viewModel.withdrawText;
                }
                // Id 3 matches case 3 in onFieldChange. When withdrawText is null, its text stays
                // null.
                updateRegistration(3, viewModelBottomBtnTxtObs);


                if (viewModelBottomBtnTxtObs != null) {
                    // read viewModel.withdrawText.get()
                    viewModelBottomBtnTxtObsGet = viewModelBottomBtnTxtObs.get();
                }
            }
            if (((dirtyFlags & 0xc10L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.vipIcon
                    viewModelVipIconObs = viewModel.vipIcon;
                }
                // Id 4 matches case 4 in onFieldChange. When vipIcon is null, 0 is later passed to
                // setSrc.
                updateRegistration(4, viewModelVipIconObs);


                if (viewModelVipIconObs != null) {
                    // read viewModel.vipIcon.get()
                    viewModelVipIconObsGet = viewModelVipIconObs.get();
                }
            }
            if (((dirtyFlags & 0xc20L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Id 5 matches case 5 in onFieldChange. Registering the list means a BR._all
                // notice from it sets 0x20 and re-runs the rvOpened adapter block.
                updateRegistration(5, viewModelObservableList);
            }
            // This matches bit 0x40 (textColor) or bit 0x200 (padding), and both values are read
            // again to build one decorator.
            if (((dirtyFlags & 0xe40L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelDividerSize = viewModel.padding;
                    // read viewModel.textColor
                    viewModelDividerColor = viewModel.textColor;
                }
                // Ids 6 and 9 match cases 6 and 9 in onFieldChange.
                updateRegistration(6, viewModelDividerColor);
                updateRegistration(9, viewModelDividerSize);


                if (viewModelDividerSize != null) {
                    // read viewModel.padding.get()
                    viewModelDividerSizeGet = viewModelDividerSize.get();
                }
                if (viewModelDividerColor != null) {
                    // read viewModel.textColor.get()
                    viewModelDividerColorGet = viewModelDividerColor.get();
                }

                // read ItemDecorations.both(7, viewModel.padding.get(), viewModel.textColor.get())
                viewModelDividerSizeDividerSizeDividerColor = ItemDecorations.both(7, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            if (((dirtyFlags & 0xc80L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPriceObs = viewModel.price;
                }
                // Id 7 matches case 7 in onFieldChange, so price.set(...) sets 0x80 and re-runs
                // only the blocks masked with 0xc80.
                updateRegistration(7, viewModelPriceObs);


                if (viewModelPriceObs != null) {
                    // read viewModel.price.get()
                    viewModelPriceObsGet = viewModelPriceObs.get();
                }
            }
        }
        String tvSignButtonViewResourcesGetRivalStringTvSignButtonIsSign = null;
        int tvSignButtonTextColor = 0;
        Drawable tvSignButtonBackground = null;

        // Computed only when the sign state or the view model is dirty. With sign true the button
        // gets gray text, the gray gradient and pg_sign_btn_over; otherwise, including for a null
        // view model, it gets white text, the red gradient and pg_sign_btn.
        if ((dirtyFlags & 0xc02L) != 0) {

            // read viewModel.sign.get() ? @color/default_text_gray : @color/config_color_white
            tvSignButtonTextColor = viewModelIsSignObsGet ? getColorFromResource(tvSignButton, R.color.default_text_gray) : getColorFromResource(tvSignButton, R.color.config_color_white);

            // read viewModel.sign.get() ? @drawable/corners_gradient_gray_20 : @drawable/corners_gradient_red_20
            tvSignButtonBackground = getDrawableFromResource(tvSignButton, viewModelIsSignObsGet ? R.drawable.corners_gradient_gray_20 : R.drawable.corners_gradient_red_20);

            if (viewModelIsSignObsGet) {
                // read @string/pg_sign_btn_over
                tvSignButtonViewResourcesGetRivalStringTvSignButtonIsSign = tvSignButton.getResources().getString(R.string.pg_sign_btn_over);
            } else {
                // read @string/pg_sign_btn
                tvSignButtonViewResourcesGetRivalStringTvSignButtonIsSign = tvSignButton.getResources().getString(R.string.pg_sign_btn);
            }
        }

        // All six click handlers are rebound together. With a null view model each receives a null
        // command.
        if ((dirtyFlags & 0xc00L) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelMCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvBonus, viewModelMInfoCommand, false);
            CommandBindingAdapter.onClickCommand(this.ivPacketIcon, viewModelMShareCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvSignButton, viewModelMSignCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvAmount2, viewModelMWithdrawCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvMessage, viewModelMRuleCommand, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The icon is set through the view model's static setSrc with the int read from
            // vipIcon, or 0 when none is available.
            RedPackageVM.setSrc(this.ivPacketIcon, viewModelVipIconObsGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Background, text and color are written in the same pass from the one sign value read
            // above, so the three never disagree.
            ViewBindingAdapter.setBackground(this.tvSignButton, tvSignButtonBackground);
            TextViewBindingAdapter.setText(this.tvSignButton, tvSignButtonViewResourcesGetRivalStringTvSignButtonIsSign);
            this.tvSignButton.setTextColor(tvSignButtonTextColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The text read from withdrawText is shown on tvAmount2.
            TextViewBindingAdapter.setText(this.tvAmount2, viewModelBottomBtnTxtObsGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The text read from price is shown on tvTitle.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPriceObsGet);
        }
        // Runs only on full invalidation, for example from the constructor; replacing the view
        // model alone (0x400) leaves the existing layout managers in place.
        if ((dirtyFlags & 0x800L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvOpened, LayoutManagers.grid(7));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvUnopened, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0xe40L) != 0) {

            // The divider for rvOpened is rebuilt from padding and textColor, the values read
            // under mask 0xe40.
            RecyclerViewBindingAdapter.setLineManager(this.rvOpened, viewModelDividerSizeDividerSizeDividerColor);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Runs again when the list field is replaced or notifies under BR._all; with a null
            // view model both the item binding and the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvOpened, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
        if ((dirtyFlags & 0xd04L) != 0) {

            // The divider for rvUnopened is rebuilt from lineWidth and backgroundColor, the values
            // read under mask 0xd04.
            RecyclerViewBindingAdapter.setLineManager(this.rvUnopened, viewModelTaskDividerSizeDividerSizeDividerColor);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Mirrors the rvOpened adapter block, but uses taskItems and taskItemBinding under bit
            // 0x1.
            BindingRecyclerViewAdapters.setAdapter(this.rvUnopened, BindingCollectionAdapters.toItemBinding(viewModelTaskItemBinding), viewModelTaskObservableList, null, null, null);
        }
    }
}
