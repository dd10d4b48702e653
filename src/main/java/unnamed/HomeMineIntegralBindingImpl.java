/*
 * Binds a HomeMineIntegralViewModel to a screen of text views, click targets and two RecyclerViews
 * using Android data binding. Setting the view model, or a change reported by one of its eight
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock, rereads only the view-model values whose bits are
 * set, re-registers listeners on the current observables and writes the results to the views. Bit
 * 0x100 (new view model) and bit 0x200 (invalidateAll) are in every section mask, so either one
 * refreshes every view, while a single field change touches only the views derived from that
 * field. The field ids used by updateRegistration and onFieldChange must stay in step: id n is bit
 * 1 << n in both places.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeCloudGoodsItemViewModel;
import com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel;
import com.alvino.home.ui.viewmodel.HomeGoodsPriceItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

public class HomeMineIntegralBindingImpl extends HomeMineIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. sViewsWithIds gives views that have an id but no binding
        // expression fixed slots 13 to 22 in the bindings array, after slots 0 to 12, which hold
        // the views this binding writes to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.bgr_live_refresh, 14);
        sViewsWithIds.put(R.id.cl_cloud, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.ll_cloud, 17);
        sViewsWithIds.put(R.id.view_line_view, 18);
        sViewsWithIds.put(R.id.fl_replace, 19);
        sViewsWithIds.put(R.id.rl_dialog, 20);
        sViewsWithIds.put(R.id.iv_success_bac, 21);
        sViewsWithIds.put(R.id.iv_top_up_success, 22);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvNum;
    @NonNull
    private final LinearLayout llCloud;
    @NonNull
    private final TextView tvCloudMoney;
    @NonNull
    private final TextView tvCloudPrice;
    @NonNull
    private final LinearLayout llReplace;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x200.
     * Every read and write happens under this object's monitor, so setters and change callbacks
     * can mark bits while executeBindings drains them.
     */
    private long mDirtyFlags = -1L;

    public HomeMineIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: slots 0 to 12 for bound views plus slots 13 to 22
        // for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeMineIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable field ids, 0 to 7, that updateRegistration
        // and onFieldChange use; the remaining arguments hand the superclass its view fields by
        // slot.
        super(bindingComponent, root, 8
            , (BGARefreshLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[20]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (TitleBar) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to mark a bound view, once mapBindings
        // has found it.
        this.rootLayout.setTag(null);
        this.tvTitleAction.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.llCloud = (LinearLayout) bindings[4];
        this.llCloud.setTag(null);
        this.llReplace = (LinearLayout) bindings[9];
        this.llReplace.setTag(null);
        this.contentList.setTag(null);
        this.emptyLayout.setTag(null);
        this.tvCloudMoney = (TextView) bindings[5];
        this.tvCloudMoney.setTag(null);
        this.integralText.setTag(null);
        this.tvCloudPrice = (TextView) bindings[7];
        this.tvCloudPrice.setTag(null);
        this.tvNum = (TextView) bindings[3];
        this.tvNum.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.llWarehouse.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll runs after every view
        // field is assigned and sets bit 0x200, so the first pass writes every view, including the
        // grid layout managers that only that bit sets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x200 alone reaches every
                // section: each mask in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x200, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding
     * unchanged. A value that is not a HomeMineIntegralViewModel throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeMineIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeMineIntegralViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new view model. Bit 0x100 is in every section mask, so all values are reread and
        // every listener moves from the old view model's observables to the new one's. A null view
        // model is allowed: reads then yield null or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that fired, from 0
        // to 7. Returning true tells the base class that a rebind is needed, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralObservableList((ObservableList<HomeGoodsPriceItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudMoneyAct((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCloudObservableList((ObservableList<HomeCloudGoodsItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIntegral((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCloudMoney((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCloudNum((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change notice with field id BR._all marks the list dirty. Any other id is
     * ignored and returns false; the handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelIntegralObservableList(ObservableList<HomeGoodsPriceItemViewModel> ViewModelIntegralObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x302 masks test, so only integralText is reformatted from
     * warehouseIncome.
     */
    private boolean onChangeViewModelCloudMoneyAct(ObservableInt ViewModelCloudMoneyAct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested by the 0x304 masks, so emptyLayout's adapter is reset with the current
     * cloudItems list.
     */
    private boolean onChangeViewModelCloudObservableList(ObservableList<HomeCloudGoodsItemViewModel> ViewModelCloudObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested by the 0x308 masks, so only tvNum is reformatted from integralAmount.
     */
    private boolean onChangeViewModelIntegral(ObservableInt ViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, tested by the 0x310 masks, so only tvCloudPrice is reformatted from cloudMoney.
     */
    private boolean onChangeViewModelCloudMoney(ObservableInt ViewModelCloudMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, part of the 0x3a0 masks, so the divider decoration on both RecyclerViews is
     * rebuilt.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, tested by the 0x340 masks, so only tvCloudMoney is reformatted from
     * warehouseAmount.
     */
    private boolean onChangeViewModelCloudNum(ObservableInt ViewModelCloudNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, also part of the 0x3a0 masks, so a spacing change rebuilds the same decoration as
     * a color change.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets a fresh bit and gets its own pass, instead of being wiped by a
        // later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDecorations.ItemDecorationCreator viewModelDividerViewDecorationCreatorItemDecorationCreator = null;
        ObservableInt viewModelDividerColor = null;
        ObservableList<HomeGoodsPriceItemViewModel> viewModelIntegralObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsPriceItemViewModel> viewModelIntegralObservableListItemBinding = null;
        ActionCommand viewModelIntegralResultCommand = null;
        ActionCommand viewModelConversionResultCommand = null;
        ObservableInt viewModelCloudMoneyAct = null;
        int viewModelCloudMoneyAct1 = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<HomeCloudGoodsItemViewModel> viewModelCloudObservableListItemBinding = null;
        String viewModelCloudMoneyGetCloudMoneyViewModelCloudMoney = null;
        ActionCommand viewModelAuthResultCommand = null;
        ObservableList<HomeCloudGoodsItemViewModel> viewModelCloudObservableList = null;
        ActionCommand viewModelCloudResultCommand = null;
        ActionCommand viewModelLookResultCommand = null;
        ActionCommand viewModelTitleResultCommand = null;
        ObservableInt viewModelDividerSize = null;
        String viewModelCloudPriceToStringViewModelCloudMoney = null;
        int viewModelDividerColor1 = 0;
        // Locals start as null or 0, so with a null view model every text is formatted from 0 and
        // every list and command passed to the views is null.
        HomeMineIntegralViewModel viewModel = mViewModel;
        int viewModelDividerSize1 = 0;
        String viewModelIntegralNumToStringLiveNumToStringViewModelIntegral = null;
        int viewModelIntegral1 = 0;
        ObservableInt viewModelCloudNum = null;
        int viewModelCloudNum1 = 0;
        ObservableInt viewModelCloudMoney = null;
        int viewModelCloudMoney1 = 0;
        String viewModelCloudNumToStringLiveNumToString = null;
        ObservableInt viewModelIntegral = null;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: if only goodsItems reported a change, dirtyFlags is 0x1. 0x301 & 0x1 is
            // nonzero, so this block runs, while 0x302 & 0x1 is zero, so integralText keeps its
            // text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.IntegralObservableList
                        viewModelIntegralObservableList = viewModel.goodsItems;
                        viewModelIntegralObservableListItemBinding = viewModel.goodsItemBinding;
                    }
                    // This call happens even when the list is null, so the listener on an earlier
                    // view model's list is dropped and id 0 follows the current list.
                    updateRegistration(0, viewModelIntegralObservableList);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CloudMoneyAct
                        viewModelCloudMoneyAct = viewModel.warehouseIncome;
                    }
                    updateRegistration(1, viewModelCloudMoneyAct);


                    // A null observable leaves the value at 0 and the string is still formatted,
                    // so integralText shows R.string.live_get_cloud_money with 0 rather than stale
                    // text.
                    if (viewModelCloudMoneyAct != null) {
                        // read ViewModel.CloudMoneyAct.get()
                        viewModelCloudMoneyAct1 = viewModelCloudMoneyAct.get();
                    }


                    // format R.string.live_get_cloud_money with ViewModel.CloudMoneyAct.get()
                    viewModelCloudMoneyGetCloudMoneyViewModelCloudMoney = integralText.getResources().getString(R.string.live_get_cloud_money, viewModelCloudMoneyAct1);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CloudObservableList
                        viewModelCloudObservableList = viewModel.cloudItems;
                        viewModelCloudObservableListItemBinding = viewModel.cloudItemBinding;
                    }
                    updateRegistration(2, viewModelCloudObservableList);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.Integral
                        viewModelIntegral = viewModel.integralAmount;
                    }
                    updateRegistration(3, viewModelIntegral);


                    // For example, integralAmount holding 150 gives tvNum
                    // R.string.live_num_to_string formatted with 150.
                    if (viewModelIntegral != null) {
                        // read ViewModel.Integral.get()
                        viewModelIntegral1 = viewModelIntegral.get();
                    }


                    // format R.string.live_num_to_string with ViewModel.Integral.get()
                    viewModelIntegralNumToStringLiveNumToStringViewModelIntegral = tvNum.getResources().getString(R.string.live_num_to_string, viewModelIntegral1);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CloudMoney
                        viewModelCloudMoney = viewModel.cloudMoney;
                    }
                    updateRegistration(4, viewModelCloudMoney);


                    if (viewModelCloudMoney != null) {
                        // read ViewModel.CloudMoney.get()
                        viewModelCloudMoney1 = viewModelCloudMoney.get();
                    }


                    // price text of ViewModel.CloudMoney.get()
                    viewModelCloudPriceToStringViewModelCloudMoney = NumberUtils.formatPrice(viewModelCloudMoney1);
            }
            // warehouseAmount (bit 0x40) feeds tvCloudMoney through NumberUtils.formatPrice, while
            // cloudMoney (bit 0x10) above goes to tvCloudPrice.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CloudNum
                        viewModelCloudNum = viewModel.warehouseAmount;
                    }
                    updateRegistration(6, viewModelCloudNum);


                    if (viewModelCloudNum != null) {
                        // read ViewModel.CloudNum.get()
                        viewModelCloudNum1 = viewModelCloudNum.get();
                    }


                    // price text of ViewModel.CloudNum.get()
                    viewModelCloudNumToStringLiveNumToString = NumberUtils.formatPrice(viewModelCloudNum1);
            }
            // Mask 0x3a0 joins bits 0x20 and 0x80 with the view-model and full-refresh bits. The
            // decoration needs both backgroundColor and itemSpacing, so a change to either one
            // rereads and re-registers both and rebuilds the creator from their current values.
            if ((dirtyFlags & 0x3a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.DividerColor
                        viewModelDividerColor = viewModel.backgroundColor;
                    }
                    updateRegistration(5, viewModelDividerColor);


                    if (viewModelDividerColor != null) {
                        // read ViewModel.DividerColor.get()
                        viewModelDividerColor1 = viewModelDividerColor.get();
                    }
                    if (viewModel != null) {
                        // read ViewModel.DividerSize
                        viewModelDividerSize = viewModel.itemSpacing;
                    }
                    updateRegistration(7, viewModelDividerSize);


                    if (viewModelDividerSize != null) {
                        // read ViewModel.DividerSize.get()
                        viewModelDividerSize1 = viewModelDividerSize.get();
                    }


                    // divider decoration from ViewModel.DividerSize.get() and ViewModel.DividerColor.get()
                    viewModelDividerViewDecorationCreatorItemDecorationCreator = ItemDecorations.both(2, viewModelDividerSize1, viewModelDividerColor1);
            }
        }
        // Commands are plain fields, not observables, so they are read only when a new view model
        // is set or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.IntegralResultCommand
                    viewModelIntegralResultCommand = viewModel.warehouseRatioCommand;
                    // read ViewModel.ConversionResultCommand
                    viewModelConversionResultCommand = viewModel.conversionCommand;
                    // read ViewModel.CloudResultCommand
                    viewModelCloudResultCommand = viewModel.warehouseCommand;
                    // read ViewModel.AuthResultCommand
                    viewModelAuthResultCommand = viewModel.certifyCommand;
                    // read ViewModel.LookResultCommand
                    viewModelLookResultCommand = viewModel.incomeCommand;
                    // read ViewModel.TitleResultCommand
                    viewModelTitleResultCommand = viewModel.detailCommand;
                }
        }
        // All view writes follow the reads, and each is guarded by the same mask that computed its
        // value, so a view is written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvCloudMoney, viewModelCloudNumToStringLiveNumToString);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // One creator instance is passed to both RecyclerViews.
            RecyclerViewBindingAdapter.setLineManager(this.contentList, viewModelDividerViewDecorationCreatorItemDecorationCreator);
            RecyclerViewBindingAdapter.setLineManager(this.emptyLayout, viewModelDividerViewDecorationCreatorItemDecorationCreator);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.integralText, viewModelCloudMoneyGetCloudMoneyViewModelCloudMoney);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvNum, viewModelIntegralNumToStringLiveNumToStringViewModelIntegral);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.tvCloudPrice, viewModelCloudPriceToStringViewModelCloudMoney);
        }
        // The layout managers depend on no view-model value, so only a full invalidation (bit
        // 0x200) sets the two-column grids; swapping view models leaves them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.contentList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.emptyLayout, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // emptyLayout shows cloudItems with cloudItemBinding, and contentList below shows
            // goodsItems with goodsItemBinding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.emptyLayout, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCloudObservableListItemBinding), viewModelCloudObservableList, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.contentList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelIntegralObservableListItemBinding), viewModelIntegralObservableList, null, null, null);
        }
        // Clicks are wired as follows: ivBack to incomeCommand, llCloud to warehouseCommand,
        // llReplace to conversionCommand, llWarehouse to warehouseRatioCommand, tvTitleAction to
        // detailCommand and tvTitle to certifyCommand. A null view model passes null commands.
        if ((dirtyFlags & 0x300L) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelLookResultCommand, false);
            CommandBindingAdapter.onClickCommand(this.llCloud, viewModelCloudResultCommand, false);
            CommandBindingAdapter.onClickCommand(this.llReplace, viewModelConversionResultCommand, false);
            CommandBindingAdapter.onClickCommand(this.llWarehouse, viewModelIntegralResultCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvTitleAction, viewModelTitleResultCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvTitle, viewModelAuthResultCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.IntegralObservableList
        flag 1 (0x2L): ViewModel.CloudMoneyAct
        flag 2 (0x4L): ViewModel.CloudObservableList
        flag 3 (0x8L): ViewModel.Integral
        flag 4 (0x10L): ViewModel.CloudMoney
        flag 5 (0x20L): ViewModel.DividerColor
        flag 6 (0x40L): ViewModel.CloudNum
        flag 7 (0x80L): ViewModel.DividerSize
        flag 8 (0x100L): ViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
