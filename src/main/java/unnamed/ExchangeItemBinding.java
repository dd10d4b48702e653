/*
 * Fills one exchange list row from an InvestMoneyItemViewModel: the formatted amount and activity
 * amount, an award text, a unit text with its own visibility, a price with unit, a background that
 * depends on selection, and a click command. Setters and observable-change callbacks only set bits
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the view-model values whose bits are set, re-registers listeners
 * on slots 0 to 7, and writes to the views. Extra branch bits added during that pass pick which
 * side of a conditional is needed, so the unused side is not read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;

public class ExchangeItemBinding extends ExchangeItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // mapBindings puts the view with id ll_content into slot 8 of its array, after the eight
        // tagged views in slots 0 to 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_content, 8);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Shows viewModel.amount formatted through the live_num_to_string resource.
     */
    @NonNull
    private final TextView numberText;
    /**
     * Only its visibility is bound, and it always matches liveNumText's visibility.
     */
    @NonNull
    private final TextView hintText;
    /**
     * Shows activityAmount formatted through live_num_to_string, and is hidden when that amount is
     * 0.
     */
    @NonNull
    private final TextView liveNumText;
    /**
     * Shows either giftText or the live_award_points text built from commonIntegral, depending on
     * whether integral is 0.
     */
    @NonNull
    private final TextView awardText;
    /**
     * Its text comes from tagText, but its visibility comes from integral and activityAmount, so
     * the two are set under different masks.
     */
    @NonNull
    private final TextView unitText;
    /**
     * Shows priceText inserted into the common_unit format string.
     */
    @NonNull
    private final TextView priceUnitText;

    public ExchangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots: the eight views the private constructor casts, plus the
        // ll_content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ExchangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) that updateRegistration and
        // onFieldChange share. The slot 8 and slot 1 views go to the base constructor as its
        // LinearLayout and RelativeLayout arguments.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view. The same is
        // done for every bound view below, including the inherited itemLayout.
        this.contentLayout.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.liveNumText = (TextView) bindings[4];
        this.liveNumText.setTag(null);
        this.awardText = (TextView) bindings[5];
        this.awardText.setTag(null);
        this.unitText = (TextView) bindings[6];
        this.unitText.setTag(null);
        this.priceUnitText = (TextView) bindings[7];
        this.priceUnitText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first bind can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, using flag 9 (0x200). Every mask tested in
                // executeBindings includes 0x200, so the next pass recomputes and rewrites each
                // view.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row can end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work until its
            // first executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // under this id.
            setViewModel((com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every group mask, so replacing the view model refreshes all
            // views, even those backed by unchanged observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case must cast to the type registered in that slot. An unknown slot returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddGoldCoins((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntegral((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGoldCoinsInt((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelect((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCommonIntegral((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRmbInt((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelActStringContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddGoldCoins(ObservableInt ViewModelAddGoldCoins, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other field id returns false, so
        // the base class requests no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.giftText. A whole-value change marks bit 0x2.
     */
    private boolean onChangeViewModelIntegralContent(ObservableField<String> ViewModelGiftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with viewModel.integral. A change marks bit 0x4, which can switch both
     * awardText's source and unitText's visibility.
     */
    private boolean onChangeViewModelIntegral(ObservableInt ViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with viewModel.amount and marks bit 0x8, which only affects numberText.
     */
    private boolean onChangeViewModelGoldCoinsInt(ObservableInt ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.selected and marks bit 0x10, which only affects
     * itemLayout's background.
     */
    private boolean onChangeViewModelIsSelect(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds commonIntegral (bit 0x20), slot 6 below holds priceText (bit 0x40), and slot 7
     * holds tagText (bit 0x80).
     */
    private boolean onChangeViewModelCommonIntegral(ObservableInt ViewModelCommonIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRmbInt(ObservableField<String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActStringContent(ObservableField<String> ViewModelTagText, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTagTextGet = null;
        Drawable viewModelIsSelectGetItemLayoutDrawable = null;
        ObservableField<String> viewModelPriceText = null;
        ActionCommand viewModelClickCommand = null;
        java.lang.String viewModelPriceTextGet = null;
        ObservableInt viewModelAmount = null;
        int viewModelAmountGet = 0;
        java.lang.String viewModelGiftTextGet = null;
        java.lang.String viewModelLiveNumText = null;
        ObservableInt viewModelAddGoldCoins = null;
        int viewModelAddGoldCoinsGet = 0;
        boolean viewModelAddGoldCoinsGet0 = false;
        int viewModelAddGoldCoinsGet0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNumberText = null;
        ObservableInt viewModelCommonIntegral = null;
        int viewModelCommonIntegralGet = 0;
        java.lang.String viewModelCommonIntegralAwardText = null;
        ObservableField<String> viewModelTagText = null;
        ObservableBoolean viewModelIsSelect = null;
        boolean viewModelIsSelectGet = false;
        ObservableInt viewModelIntegral = null;
        int viewModelIntegralGet = 0;
        boolean viewModelIntegralGet0 = false;
        int viewModelIntegralGet0UnitTextVisibility = 0;
        java.lang.String viewModelAwardText = null;
        java.lang.String viewModelPriceUnitText = null;
        ObservableField<String> viewModelGiftText = null;

        // 0x3ff covers flags 0 to 9, meaning any observable, the view model or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is activityAmount, viewModel or a full invalidation. With a null view model
            // the amount stays 0, so hintText and liveNumText become GONE and the text is
            // formatted with 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityAmount
                        viewModelAddGoldCoins = viewModel.activityAmount;
                    }
                    // Points slot 0's listener at the current activityAmount object, so later set
                    // calls on it reach onFieldChange case 0.
                    updateRegistration(0, viewModelAddGoldCoins);


                    if (viewModelAddGoldCoins != null) {
                        // read viewModel.activityAmount.get()
                        viewModelAddGoldCoinsGet = viewModelAddGoldCoins.get();
                    }


                    // read @string/live_num_to_string(viewModel.activityAmount.get())
                    viewModelLiveNumText = this.liveNumText.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelAddGoldCoinsGet));


                    // read viewModel.activityAmount.get() == 0
                    viewModelAddGoldCoinsGet0 = (viewModelAddGoldCoinsGet) == (0);
                // Records which side of activityAmount == 0 was taken: 0x20000 when it is 0,
                // 0x10000 otherwise.
                if((dirtyFlags & 0xb01L) != 0) {
                    if(viewModelAddGoldCoinsGet0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.activityAmount.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelAddGoldCoinsGet0ViewGONEViewVISIBLE = ((viewModelAddGoldCoinsGet0) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x327 is integral plus every input whose use depends on integral being 0
            // (activityAmount, giftText, commonIntegral), as well as viewModel and a full
            // invalidation.
            if ((dirtyFlags & 0x327L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integral
                        viewModelIntegral = viewModel.integral;
                    }
                    updateRegistration(2, viewModelIntegral);


                    if (viewModelIntegral != null) {
                        // read viewModel.integral.get()
                        viewModelIntegralGet = viewModelIntegral.get();
                    }


                    // read viewModel.integral.get() == 0
                    viewModelIntegralGet0 = (viewModelIntegralGet) == (0);
                // 0x305 gathers the inputs of unitText's visibility. A zero integral adds 0x800 so
                // that visibility can come from activityAmount; otherwise 0x400 is added and the
                // row stays VISIBLE.
                if((dirtyFlags & 0x305L) != 0) {
                    if(viewModelIntegralGet0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x326 gathers the inputs of awardText. Integral 0 adds 0x8000, so commonIntegral
                // is read later; otherwise 0x4000 is added and giftText is read instead. For
                // example, integral 5 leads to reading giftText only.
                if((dirtyFlags & 0x326L) != 0) {
                    if(viewModelIntegralGet0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x308 is amount, viewModel or a full invalidation. For example, amount 12 is passed
            // to live_num_to_string as Integer 12.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(3, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }


                    // read @string/live_num_to_string(viewModel.amount.get())
                    viewModelNumberText = this.numberText.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelAmountGet));
            }
            // 0x310 is selected, viewModel or a full invalidation. A null view model leaves
            // selected false, which gives the gray drawable.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelIsSelect = viewModel.selected;
                    }
                    updateRegistration(4, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read viewModel.selected.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
                // The inner test repeats the outer mask and records the branch taken: 0x2000 for
                // selected, 0x1000 for not selected.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsSelectGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.selected.get() ? @drawable/corners_sork_green_10_fff7f7f7 : @drawable/corners_solid_gray_10_fff7f7f7
                    viewModelIsSelectGetItemLayoutDrawable = ((viewModelIsSelectGet) ? (getDrawableFromResource(this.itemLayout, R.drawable.corners_sork_green_10_fff7f7f7)) : (getDrawableFromResource(this.itemLayout, R.drawable.corners_solid_gray_10_fff7f7f7)));
            }
            // clickCommand is a plain field that is never registered, so it is re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x340 is priceText, viewModel or a full invalidation. A null price string is passed
            // as-is into the common_unit format.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    updateRegistration(6, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }


                    // read @string/common_unit(viewModel.priceText.get())
                    viewModelPriceUnitText = priceUnitText.getResources().getString(R.string.common_unit, viewModelPriceTextGet);
            }
            // tagText is only fetched here. Its value is written into unitText near the end of the
            // pass.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTagText = viewModel.tagText;
                    }
                    updateRegistration(7, viewModelTagText);


                    if (viewModelTagText != null) {
                        // read viewModel.tagText.get()
                        viewModelTagTextGet = viewModelTagText.get();
                    }
            }
        }
        // Needed when integral became 0 but activityAmount's bits were not set. For example, if
        // only integral changes to 0, the dirty flags are 0x4, so the 0x301 block was skipped and
        // the amount is read here so unitText's visibility can be computed.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activityAmount
                    viewModelAddGoldCoins = viewModel.activityAmount;
                }
                // Registers slot 0 again for the same reason as the first read, so this path also
                // keeps activityAmount observed.
                updateRegistration(0, viewModelAddGoldCoins);


                if (viewModelAddGoldCoins != null) {
                    // read viewModel.activityAmount.get()
                    viewModelAddGoldCoinsGet = viewModelAddGoldCoins.get();
                }


                // read viewModel.activityAmount.get() == 0
                viewModelAddGoldCoinsGet0 = (viewModelAddGoldCoinsGet) == (0);
            // Sets the same activityAmount branch bits as the first computation, so either path
            // leaves them consistent.
            if((dirtyFlags & 0xb01L) != 0) {
                if(viewModelAddGoldCoinsGet0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.activityAmount.get() == 0 ? View.GONE : View.VISIBLE
                viewModelAddGoldCoinsGet0ViewGONEViewVISIBLE = ((viewModelAddGoldCoinsGet0) ? (View.GONE) : (View.VISIBLE));
        }
        // Reached only when integral is nonzero and awardText needs updating. giftText is
        // registered on slot 1 only then.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftText
                    viewModelGiftText = viewModel.giftText;
                }
                updateRegistration(1, viewModelGiftText);


                if (viewModelGiftText != null) {
                    // read viewModel.giftText.get()
                    viewModelGiftTextGet = viewModelGiftText.get();
                }
        }
        // Reached only when integral is 0. commonIntegral is registered on slot 5 and formatted
        // through live_award_points, for example 30 becomes that string with Integer 30.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commonIntegral
                    viewModelCommonIntegral = viewModel.commonIntegral;
                }
                updateRegistration(5, viewModelCommonIntegral);


                if (viewModelCommonIntegral != null) {
                    // read viewModel.commonIntegral.get()
                    viewModelCommonIntegralGet = viewModelCommonIntegral.get();
                }


                // read @string/live_award_points(viewModel.commonIntegral.get())
                viewModelCommonIntegralAwardText = awardText.getResources().getString(R.string.live_award_points, Integer.valueOf(viewModelCommonIntegralGet));
        }

        // For example, integral 0 with activityAmount 0 gives GONE, integral 0 with activityAmount
        // 2 gives VISIBLE, and integral 7 gives VISIBLE whatever activityAmount is.
        if ((dirtyFlags & 0x305L) != 0) {

                // read viewModel.integral.get() == 0 ? (viewModel.activityAmount.get() == 0 ? View.GONE : View.VISIBLE) : View.VISIBLE
                viewModelIntegralGet0UnitTextVisibility = ((viewModelIntegralGet0) ? (viewModelAddGoldCoinsGet0ViewGONEViewVISIBLE) : (View.VISIBLE));
        }
        // For example, integral 0 with commonIntegral 30 shows the live_award_points text for 30,
        // while integral 4 shows giftText's current string.
        if ((dirtyFlags & 0x326L) != 0) {

                // read viewModel.integral.get() == 0 ? @string/live_award_points(viewModel.commonIntegral.get()) : viewModel.giftText.get()
                viewModelAwardText = ((viewModelIntegralGet0) ? (viewModelCommonIntegralAwardText) : (viewModelGiftTextGet));
        }

        // From here on, computed values are written to views, each under the same mask that
        // guarded its computation, so unchanged views are left alone.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.numberText, viewModelNumberText);
        }
        // hintText and liveNumText share one visibility value, so both show or hide together.
        if ((dirtyFlags & 0x301L) != 0) {

            this.hintText.setVisibility(viewModelAddGoldCoinsGet0ViewGONEViewVISIBLE);
            this.liveNumText.setVisibility(viewModelAddGoldCoinsGet0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.liveNumText, viewModelLiveNumText);
        }
        if ((dirtyFlags & 0x326L) != 0) {

            TextViewBindingAdapter.setText(this.awardText, viewModelAwardText);
        }
        // unitText's visibility and text use separate masks, so a tagText change leaves visibility
        // untouched and an integral change leaves the text untouched.
        if ((dirtyFlags & 0x305L) != 0) {

            this.unitText.setVisibility(viewModelIntegralGet0UnitTextVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.priceUnitText, viewModelPriceUnitText);
        }
        // Bits 0x2000 and 0x1000 are not tested here. The drawable was already chosen while
        // selected was read.
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBindingAdapter.setBackground(this.itemLayout, viewModelIsSelectGetItemLayoutDrawable);
        }
        // Rebinds itemLayout's click to the current clickCommand whenever the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.itemLayout, viewModelClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityAmount
        flag 1 (0x2L): viewModel.giftText
        flag 2 (0x4L): viewModel.integral
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel.commonIntegral
        flag 6 (0x40L): viewModel.priceText
        flag 7 (0x80L): viewModel.tagText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.integral.get() == 0 ? ... : View.VISIBLE
        flag 11 (0x800L): viewModel.integral.get() == 0 ? viewModel.activityAmount.get() == 0 ? View.GONE : View.VISIBLE : ...
        flag 12 (0x1000L): viewModel.selected.get() ? ... : @drawable/corners_solid_gray_10_fff7f7f7
        flag 13 (0x2000L): viewModel.selected.get() ? @drawable/corners_sork_green_10_fff7f7f7 : ...
        flag 14 (0x4000L): viewModel.integral.get() == 0 ? ... : viewModel.giftText.get()
        flag 15 (0x8000L): viewModel.integral.get() == 0 ? @string/live_award_points(viewModel.commonIntegral.get()) : ...
        flag 16 (0x10000L): viewModel.activityAmount.get() == 0 ? ... : View.VISIBLE
        flag 17 (0x20000L): viewModel.activityAmount.get() == 0 ? View.GONE : ...
    flag mapping end*/
}
