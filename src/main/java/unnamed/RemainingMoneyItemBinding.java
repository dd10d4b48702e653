/*
 * Binds one warehouse income row to a CloudWarehouseIncomeItemViewModel: six observable fields of
 * the model (title, amountText, remark, createTime, afterAmount, type) feed eight views found in
 * the layout. The constructor captures the views and calls invalidateAll. After that, setViewModel
 * and every observable change only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match. onFieldChange
 * routes each registered observable, by its local id 0 to 5, to a handler that sets that field's
 * bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;

public class RemainingMoneyItemBinding extends CloudItemWarehouseIncomeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids, so
     * mapBindings finds the views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views are indexed 0 to 7 in the order mapBindings returns them. mboundView2 shows the
     * amount, mboundView3 and mboundView7 are toggled by type, and mboundView5 and mboundView7
     * both show the remaining-money text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RemainingMoneyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for exactly 8 slots to match the eight mboundView fields, because the private
        // constructor reads bindings[0] through bindings[7].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemainingMoneyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching the local ids 0
        // to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, since the tag only served to locate that
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every section mask in executeBindings contains
                // it. Assigning rather than ORing drops other pending bits, which is harmless
                // because this bit alone recomputes all eight views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date. That includes the initial -1 left before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel ViewModel) {
        // viewModel is an inherited field. Bit 0x40 marks a new model and is part of every section
        // mask, so a new model re-registers all six observables and rewrites all eight views.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on the binding itself are told the property changed first, and the view
        // refresh is then scheduled rather than run at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 amountText, 2 remark, 3
        // createTime, 4 afterAmount, 5 type. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawalMoneyObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainingObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleObservable(android.databinding.ObservableField<java.lang.String> ViewModelTitleObservable, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty and returns true, which
        // is what makes a rebind get scheduled. Any other field id returns false and changes
        // nothing. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalMoneyObservable(android.databinding.ObservableField<java.lang.String> ViewModelWithdrawalMoneyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeObservable(android.databinding.ObservableField<java.lang.String> ViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingObservable(android.databinding.ObservableField<java.lang.String> ViewModelRemainingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving while views are
            // being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalMoneyObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleObservable = null;
        com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleObservableGet = null;
        java.lang.String stringFormatViewModelRemainingObservableGetViewModelRemainingObservableGetString = null;
        java.lang.String viewModelRemainingObservableGet = null;
        int withdrawalMoneyTextViewAndroidColorDefaultTextBlackWithdrawalMoneyTextViewAndroidColorReadDotBg = 0;
        android.databinding.ObservableInt viewModelType = null;
        int viewModelTypeGet = 0;
        boolean viewModelTypeGetInt1 = false;
        int viewModelTypeGetInt1mboundView3ViewVISIBLEViewGONE = 0;
        int viewModelTypeGetInt1mboundView7ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelRemainingObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeObservable = null;
        java.lang.String stringFormat2 = null;
        java.lang.String viewModelTimeObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWithdrawalMoneyObservable = null;

        // 0xc1 means full refresh (0x80), new model (0x40) or title change (0x1). Example: if only
        // the title changed, dirtyFlags is 0x1, so only this section and the mboundView1 text
        // update run. After setViewModel, 0x40 matches every section.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleObservable = viewModel.title;
                }
                // Puts the current title observable in slot 0 and replaces any earlier
                // registration. With no model the observable is null, which drops the
                // registration, and the text becomes null.
                updateRegistration(0, viewModelTitleObservable);


                if (viewModelTitleObservable != null) {
                    // read viewModel.title.get()
                    viewModelTitleObservableGet = viewModelTitleObservable.get();
                }
        }
        // 0xc2 adds amountText changes (0x2); the value ends up as mboundView2's text.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelWithdrawalMoneyObservable = viewModel.amountText;
                }
                updateRegistration(1, viewModelWithdrawalMoneyObservable);


                if (viewModelWithdrawalMoneyObservable != null) {
                    // read viewModel.amountText.get()
                    viewModelWithdrawalMoneyObservableGet = viewModelWithdrawalMoneyObservable.get();
                }
        }
        // 0xe0 adds type changes (0x20). The value stays 0 when the model or its type is null, so
        // a missing type counts as not 1. Worked case: type 1 gives mboundView2 the read_dot_bg
        // color, shows mboundView3 and hides mboundView7. Type 0, or any other value, gives
        // default_text_black, hides mboundView3 and shows mboundView7.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(5, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // read viewModel.type.get() == 1
                viewModelTypeGetInt1 = (viewModelTypeGet) == (1);
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelTypeGetInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.type.get() == 1 ? @color/read_dot_bg : @color/default_text_black
                withdrawalMoneyTextViewAndroidColorDefaultTextBlackWithdrawalMoneyTextViewAndroidColorReadDotBg = ((viewModelTypeGetInt1) ? (getColorFromResource(mboundView2, R.color.read_dot_bg)) : (getColorFromResource(mboundView2, R.color.default_text_black)));


                // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                viewModelTypeGetInt1mboundView3ViewVISIBLEViewGONE = ((viewModelTypeGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.type.get() == 1 ? View.GONE : View.VISIBLE
                viewModelTypeGetInt1mboundView7ViewGONEViewVISIBLE = ((viewModelTypeGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc4 adds remark changes (0x4); the value ends up as mboundView4's text.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(2, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
        }
        // 0xd0 adds afterAmount changes (0x10). The same value is formatted with
        // live_me_remaining_money twice, through mboundView5's resources and through
        // mboundView7's, so both views show the same text. With no model the format argument is
        // null.
        if ((dirtyFlags & 0xd0L) != 0) {




                if (viewModel != null) {
                    // read viewModel.afterAmount
                    viewModelRemainingObservable = viewModel.afterAmount;
                }
                updateRegistration(4, viewModelRemainingObservable);
            if (viewModelRemainingObservable != null) {
                // read viewModel.afterAmount.get()
                viewModelRemainingObservableGet = viewModelRemainingObservable.get();
            }

                    // read @string/live_me_remaining_money
                    stringFormatViewModelRemainingObservableGetViewModelRemainingObservableGetString = mboundView5.getResources().getString(R.string.live_me_remaining_money, viewModelRemainingObservableGet);
                    // read @string/live_me_remaining_money
                    stringFormat2 = mboundView7.getResources().getString(R.string.live_me_remaining_money, viewModelRemainingObservableGet);
        }
        // 0xc8 adds createTime changes (0x8); the value ends up as mboundView6's text.
        if ((dirtyFlags & 0xc8L) != 0) {




                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelTimeObservable = viewModel.createTime;
                }
                updateRegistration(3, viewModelTimeObservable);
            if (viewModelTimeObservable != null) {
                // read viewModel.createTime.get()
                viewModelTimeObservableGet = viewModelTimeObservable.get();
            }
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask as the section that produced its value, so a view whose mask did not match is left
        // untouched rather than given a null default.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWithdrawalMoneyObservableGet);
        }
        // Color and both visibilities are applied together under one mask, so for any type value
        // exactly one of mboundView3 and mboundView7 is visible.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setTextColor(withdrawalMoneyTextViewAndroidColorDefaultTextBlackWithdrawalMoneyTextViewAndroidColorReadDotBg);
            this.mboundView3.setVisibility(viewModelTypeGetInt1mboundView3ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelTypeGetInt1mboundView7ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatViewModelRemainingObservableGetViewModelRemainingObservableGetString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormat2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimeObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags=-1;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel.createTime
        flag 4 (0x10L): viewModel.afterAmount
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L), 10 (0x400L), 12 (0x1000L): viewModel.type.get() == 1 is false
        flag 9 (0x200L), 11 (0x800L), 13 (0x2000L): viewModel.type.get() == 1 is true
    flag mapping end*/
}
