/*
 * Binds a LiveIncomeItemViewModel to eleven views, plus a subsidiary image held by the base class.
 * Each of eight observables of the view model (title, amount, sales, mode, mission name, time,
 * remaining amount, type) owns one dirty bit and one registration slot, and setViewModel and
 * invalidateAll add the bits 0x100 and 0x200. executeBindings takes the pending bits and reads
 * only the observables that those bits involve. From comparisons (mode equal to 2 or 3, type equal
 * to 1, mission name empty) it derives higher bits that tell later blocks which outcome occurred.
 * It then writes text, text color, visibility and a click command to the affected views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveIncomeItemViewModel;

/**
 * The registration slots 0 to 7 match the superclass count of 8 and the onFieldChange cases. Each
 * mboundViewN field holds the view at index N of the bindings array.
 */
public class IncomeSummaryBinding extends IncomeSummaryBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the subsidiary image is found by id. It sits at index 11 of the twelve-slot
        // bindings array and is passed to the base class, while indexes 0 to 10 are the views kept
        // as fields here.
        sViewsWithIds.put(R.id.iv_subsidiary, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // ViewDataBinding value holder
    // bits 0x1-0x80: observable fields of the view model, 0x100: view model, 0x200: invalidateAll
    private long mDirtyFlags;



    public IncomeSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncomeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ImageView) bindings[11]
            );
        // invalidateAll below replaces -1 with 0x200, which every mask in executeBindings
        // includes, so the first pass binds every view.
        mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending field bits need no keeping, because 0x200 alone
                // enters every block they would.
                mDirtyFlags = 0x200L;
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
        // Only the viewModel variable is accepted, and other ids return false. A value of the
        // wrong class fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LiveIncomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 title, 1 amountText, 2 salesText, 3
        // mode, 4 missionName, 5 time, 6 afterAmount, 7 type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawalMoneyObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSumSalesObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIncomePageType((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMissionName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeObservable((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRemainingObservable((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleObservable(ObservableField<String> ViewModelTitleObservable, int fieldId) {
        // As in every slot handler, only BR._all sets the bit and returns true to request a
        // rebind. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalMoneyObservable(ObservableField<String> ViewModelWithdrawalMoneyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumSalesObservable(ObservableField<String> ViewModelSumSalesObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomePageType(ObservableInt ViewModelIncomePageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionName(ObservableField<String> ViewModelMissionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeObservable(ObservableField<String> ViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingObservable(ObservableField<String> ViewModelRemainingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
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
        // Reading and clearing under the lock means that changes arriving during the pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalMoneyObservableGet = null;
        ActionCommand viewModelPromptCommand = null;
        java.lang.String viewModelTimeObservableGet = null;
        boolean viewModelMissionNameEmpty = false;
        int viewModelMissionNameEmptyGoneVisible = 0;
        int textViewColorFromResourceMboundView3ReadDotBg = 0;
        java.lang.String viewModelTitleObservableGet = null;
        java.lang.String mboundView6RemainingMoney = null;
        java.lang.String mboundView8RemainingMoney = null;
        java.lang.String mboundView10RemainingMoney = null;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView8Visibility = 0;
        boolean viewModelTypeGetEquals1 = false;
        int viewModelTypeGet = 0;
        ObservableInt viewModelType = null;
        boolean viewModelIncomePageTypeGetEquals2 = false;
        boolean viewModelIncomePageTypeGetEquals3 = false;
        int viewModelIncomePageTypeGetEquals3InvisibleVisible = 0;
        java.lang.String mboundView5SumSalesMoney = null;
        LiveIncomeItemViewModel viewModel = mViewModel;
        int viewModelIncomePageTypeGet = 0;

        // 0x3ff covers every field bit, the view model bit and the invalidation bit. The derived
        // bits above it are set only inside this method, on the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The prompt command is a plain field, so only a new view model or full invalidation
            // reads it again.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::prompt
                        viewModelPromptCommand = viewModel.promptCommand;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> viewModelTitleObservable = null;

                    if (viewModel != null) {
                        // read viewModel.titleObservable
                        viewModelTitleObservable = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitleObservable);

                    // A null view model or observable leaves the title null, and that null is then
                    // set as the text of mboundView1.
                    if (viewModelTitleObservable != null) {
                        viewModelTitleObservableGet = viewModelTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> viewModelWithdrawalMoneyObservable = null;

                    if (viewModel != null) {
                        // read viewModel.withdrawalMoneyObservable
                        viewModelWithdrawalMoneyObservable = viewModel.amountText;
                    }
                    updateRegistration(1, viewModelWithdrawalMoneyObservable);

                    if (viewModelWithdrawalMoneyObservable != null) {
                        viewModelWithdrawalMoneyObservableGet = viewModelWithdrawalMoneyObservable.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<String> viewModelSumSalesObservable = null;
                    java.lang.String viewModelSumSalesObservableGet = null;

                    if (viewModel != null) {
                        // read viewModel.sumSalesObservable
                        viewModelSumSalesObservable = viewModel.salesText;
                    }
                    updateRegistration(2, viewModelSumSalesObservable);

                    if (viewModelSumSalesObservable != null) {
                        viewModelSumSalesObservableGet = viewModelSumSalesObservable.get();
                    }


                    // read @ViewContext:getResources().getString(
                    //    R.string.live_me_sum_sales_money,  
                    //viewModel.sumSalesObservable.get())
                    mboundView5SumSalesMoney = mboundView5.getResources().getString(R.string.live_me_sum_sales_money, viewModelSumSalesObservableGet);
            }
            // 0x398 covers type, mission name, mode, view model or all. The mode value feeds the
            // mode-2 test used by mboundView2 and the mode-3 test used by mboundView4, mboundView5
            // and mboundView8, and a change in type or mission name needs those tests run again.
            if ((dirtyFlags & 0x398L) != 0) {
                    ObservableInt viewModelIncomePageType = null;

                    if (viewModel != null) {
                        // read viewModel.incomePageType
                        viewModelIncomePageType = viewModel.mode;
                    }
                    updateRegistration(3, viewModelIncomePageType);

                    if (viewModelIncomePageType != null) {
                        viewModelIncomePageTypeGet = viewModelIncomePageType.get();
                    }
                // 0x388 (type, mode, view model, all) limits the mode-3 work to the causes that
                // can change mboundView4, mboundView5 or mboundView8. A mission name change alone
                // skips it.
                if((dirtyFlags & 0x388L) != 0) {
                        // compare: viewModel.incomePageType.get() == 3
                        viewModelIncomePageTypeGetEquals3 = (viewModelIncomePageTypeGet) == (3);
                    // Bits 0x8000 and 0x800000 both record that mode equals 3. The 0x808000 test
                    // further down uses them to decide whether type must be read for mboundView4
                    // and mboundView8.
                    if(viewModelIncomePageTypeGetEquals3) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIncomePageTypeGetEquals3) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // mboundView5 becomes INVISIBLE, keeping its space, when mode is 3, and
                    // VISIBLE otherwise; mode 1, or mode 0 from a null view model, gives VISIBLE.
                    if((dirtyFlags & 0x308L) != 0) {
                        // read viewModel.incomePageType.get() == 3 ? View.INVISIBLE : View.VISIBLE
                        viewModelIncomePageTypeGetEquals3InvisibleVisible = ((viewModelIncomePageTypeGetEquals3) ? (View.INVISIBLE) : (View.VISIBLE));
                    }
                }
                // 0x318 covers mission name, mode, view model or all, which are the causes that
                // can change mboundView2.
                if((dirtyFlags & 0x318L) != 0) {
                        // compare: viewModel.incomePageType.get() == 2
                        viewModelIncomePageTypeGetEquals2 = (viewModelIncomePageTypeGet) == (2);
                    // 0x2000 (mode equals 2) is the only gate for reading missionName below, so
                    // that observable is registered only while mode is 2.
                    if(viewModelIncomePageTypeGetEquals2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> viewModelTimeObservable = null;

                    if (viewModel != null) {
                        // read viewModel.timeObservable
                        viewModelTimeObservable = viewModel.time;
                    }
                    updateRegistration(5, viewModelTimeObservable);

                    // The single time text read here is later written to both mboundView7 and
                    // mboundView9.
                    if (viewModelTimeObservable != null) {
                        viewModelTimeObservableGet = viewModelTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> viewModelRemainingObservable = null;
                    java.lang.String viewModelRemainingObservableGet = null;

                    if (viewModel != null) {
                        // read viewModel.remainingObservable
                        viewModelRemainingObservable = viewModel.afterAmount;
                    }
                    updateRegistration(6, viewModelRemainingObservable);

                    if (viewModelRemainingObservable != null) {
                        viewModelRemainingObservableGet = viewModelRemainingObservable.get();
                    }

                    // read @ViewContext:getResources().getString(
                    //    R.string.live_me_remaining_money,  
                    //viewModel.remainingObservable.get())
                    mboundView10RemainingMoney = mboundView10.getResources().getString(R.string.live_me_remaining_money, viewModelRemainingObservableGet);
                    // The same remaining amount is formatted with the live_me_remaining_money
                    // resource three times, once through each target view's Resources, for
                    // mboundView10, mboundView6 and mboundView8.
                    mboundView6RemainingMoney = mboundView6.getResources().getString(R.string.live_me_remaining_money, viewModelRemainingObservableGet);
                    mboundView8RemainingMoney = mboundView8.getResources().getString(R.string.live_me_remaining_money, viewModelRemainingObservableGet);
            }
            // 0x380 covers type, view model or all. In this block type decides the text color of
            // mboundView3.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(7, viewModelType);

                    if (viewModelType != null) {
                        viewModelTypeGet = viewModelType.get();
                    }
                        // compare: viewModel.type.get() == 1
                        viewModelTypeGetEquals1 = (viewModelTypeGet) == (1);
                    // Records the type-equals-1 outcome in paired bits, keyed to whichever mode-3
                    // bits the block above set.
                    if((dirtyFlags & 0x800000L) != 0) {
                        if(viewModelTypeGetEquals1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelTypeGetEquals1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(viewModelTypeGetEquals1) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read viewModel.type.get() == 1 ? @color/read_dot_bg : @color/default_text_black
                    textViewColorFromResourceMboundView3ReadDotBg = ((viewModelTypeGetEquals1) ? (getColorFromResource(mboundView3, R.color.read_dot_bg)) : (getColorFromResource(mboundView3, R.color.default_text_black)));
            }
        }
        // Reached only when mode equals 2 in this pass. A null or empty mission name gives GONE,
        // and any other name gives VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0) {
                ObservableField<String> viewModelMissionName = null;

                if (viewModel != null) {
                    // read viewModel.missionName
                    viewModelMissionName = viewModel.missionName;
                }
                // Registers slot 4 on the mission name, so later edits to it come back through
                // onFieldChange case 4.
                updateRegistration(4, viewModelMissionName);


                // read TextUtils.isEmpty(viewModel.missionName.get())
                viewModelMissionNameEmpty = TextUtils.isEmpty(viewModelMissionName != null ? viewModelMissionName.get() : null);
            if(viewModelMissionNameEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }


            // read TextUtils.isEmpty(viewModel.missionName.get()) ? View.GONE : View.VISIBLE
            viewModelMissionNameEmptyGoneVisible = ((viewModelMissionNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when mode equals 3, and reads type again. Type 1 shows mboundView4 and hides
        // mboundView8, and any other type does the reverse.
        if ((dirtyFlags & 0x808000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(7, viewModelType);

                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }
                // compare: viewModel.type.get() == 1
                viewModelTypeGetEquals1 = (viewModelTypeGet) == (1);
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelTypeGetEquals1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelTypeGetEquals1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelTypeGetEquals1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            if((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((viewModelTypeGetEquals1) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.type.get() == 1 ? View.GONE : View.VISIBLE
                mboundView8Visibility = ((viewModelTypeGetEquals1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // mboundView2 shows only for mode 2 with a non-empty mission name. Mode 2 with an empty
        // name gives GONE, mode 2 with a name gives VISIBLE, and any other mode gives GONE.
        if ((dirtyFlags & 0x318L) != 0) {
            // read viewModel.incomePageType.get() == 2 ? missionName visibility : View.GONE
            mboundView2Visibility = ((viewModelIncomePageTypeGetEquals2) ? (viewModelMissionNameEmptyGoneVisible) : (View.GONE));
        }
        // Outside mode 3 these values replace anything set earlier in the pass, so mboundView4 is
        // hidden and mboundView8 is shown whatever the type.
        if ((dirtyFlags & 0x388L) != 0) {
            if (!viewModelIncomePageTypeGetEquals3) {
                mboundView4Visibility = View.GONE;
                mboundView8Visibility = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // The writes from here on test only the cause bits taken at the start, so each view is
            // written only when one of its inputs was pending.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, mboundView10RemainingMoney);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6RemainingMoney);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8RemainingMoney);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // mboundView2 gets the prompt command as its click handler. A null view model passes a
            // null command through the same call.
            BindingCommandAdapter.onClickCommand(this.mboundView2, viewModelPromptCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelWithdrawalMoneyObservableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView3.setTextColor(textViewColorFromResourceMboundView3ReadDotBg);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            // With mode 3 and type 1, mboundView4 is VISIBLE and mboundView8 is GONE; mode 3 with
            // another type swaps them, and any other mode gives GONE and VISIBLE.
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mboundView5SumSalesMoney);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Written only for mode, view model or full invalidation, because type and mission
            // name do not affect this visibility.
            this.mboundView5.setVisibility(viewModelIncomePageTypeGetEquals3InvisibleVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeObservableGet);
            // mboundView7 and mboundView9 always receive the same time text, null included.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTimeObservableGet);
        }
    }

    @Override
    public void setViewModel(@Nullable LiveIncomeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so a new view model rebinds all views and moves every
            // registration onto its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
