/*
 * Binds one coupon item view model to a row of six child views: amount, conditions, category name
 * and time range texts, a status text that also carries the receive click command, and an image
 * shown for only one status. Each observable field and the view model itself own one bit in
 * mDirtyFlags. setViewModel and the onChange handlers set bits and ask for a rebind, and
 * executeBindings takes and clears the bits, re-reads only the affected fields and writes them
 * into the views. invalidateAll sets its own bit, which every mask in executeBindings includes, so
 * a full invalidate refreshes all views.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.home.R;

public class CouponItemBinding extends BaseCouponItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to listener slots 0 to 4 (amount, category name,
     * receive flag, conditions, time range), 0x20 to a new view model and 0x40 to a full
     * invalidate. Starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x40.
     */
    private long mDirtyFlags = -1L;
    public CouponItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable listener slots, matching the ids 0 to 4 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // With no includes and no id-only views, all seven slots come from the layout's binding
        // tags: slot 0 is the root LinearLayout and slots 1 to 6 are the bound children.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled from the view model once
        // rebinds are processed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier pending bits can be dropped because 0x40 is part of
                // every mask and already forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this stays true until a pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // while a value of the wrong type fails the cast with a ClassCastException.
        if (com.alvino.home.BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the field type registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponUseType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponStatus((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCouponConditions((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCouponTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponAmount(android.databinding.ObservableField<java.lang.String> ViewModelCouponAmount, int fieldId) {
        // Only a whole-field change (BR._all) marks the amount bit 0x1. Each handler below follows
        // the same pattern with its own bit, and any other fieldId returns false without touching
        // the flags.
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponUseType(android.databinding.ObservableField<java.lang.String> ViewModelCouponUseType, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponStatus(android.databinding.ObservableInt ViewModelCouponStatus, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponConditions(android.databinding.ObservableField<java.lang.String> ViewModelCouponConditions, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTime(android.databinding.ObservableField<java.lang.String> ViewModelCouponTime, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel ViewModel) {
        // Setting the view model raises 0x20, which every mask in executeBindings contains, so all
        // fields are re-read from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.alvino.home.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponAmountGet = null;
        int viewModelCouponStatusGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCouponUseType = null;
        ActionCommand viewModelActionCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponAmount = null;
        android.databinding.ObservableInt viewModelCouponStatus = null;
        java.lang.String viewModelCouponConditionsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponConditions = null;
        boolean viewModelCouponStatusInt1 = false;
        java.lang.String viewModelCouponUseTypeGet = null;
        int viewModelCouponStatusInt1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCouponTime = null;
        java.lang.String viewModelCouponTimeGet = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel viewModel = mViewModel;
        java.lang.String mboundView5CouponStatusText = null;

        // Mask 0x61 is amount, new view model or full invalidate. For example, an amount change
        // sets only 0x1: this block and the mboundView1 write run, while the 0x64 status block is
        // skipped because 0x1 & 0x64 is 0.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelCouponAmount = viewModel.amount;
                }
                // Re-points slot 0 at the current amount field, so after a view model swap the new
                // model's field is observed instead of the old one's.
                updateRegistration(0, viewModelCouponAmount);


                if (viewModelCouponAmount != null) {
                    // read viewModel.amount.get()
                    viewModelCouponAmountGet = viewModelCouponAmount.get();
                }
        }
        // A flag value of 1 picks the home_detail_coupon_has1 text and shows mboundView6. Any
        // other value, including the default 0 when the view model or field is null, picks
        // home_detail_coupon_get1 and hides the image with View.GONE.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.receiveFlag
                    viewModelCouponStatus = viewModel.receiveFlag;
                }
                updateRegistration(2, viewModelCouponStatus);


                if (viewModelCouponStatus != null) {
                    // read viewModel.receiveFlag.get()
                    viewModelCouponStatusGet = viewModelCouponStatus.get();
                }


                // read viewModel.receiveFlag.get() == 1
                viewModelCouponStatusInt1 = ((viewModelCouponStatusGet) == (1)) ? true : false;
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelCouponStatusInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.receiveFlag.get() == 1 ? View.VISIBLE : View.GONE
                viewModelCouponStatusInt1ViewVISIBLEViewGONE = ((viewModelCouponStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.receiveFlag.get() == 1 ? @string/home_detail_coupon_has1 : @string/home_detail_coupon_get1
                mboundView5CouponStatusText = mboundView5.getResources().getString(viewModelCouponStatusInt1 ? R.string.home_detail_coupon_has1 : R.string.home_detail_coupon_get1);
        }
        // receiveCommand is a plain field with no listener slot, so it is re-read only when the
        // view model changes or everything is invalidated (mask 0x60).
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiveCommand
                    viewModelActionCommand = viewModel.receiveCommand;
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.conditions
                    viewModelCouponConditions = viewModel.conditions;
                }
                updateRegistration(3, viewModelCouponConditions);


                if (viewModelCouponConditions != null) {
                    // read viewModel.conditions.get()
                    viewModelCouponConditionsGet = viewModelCouponConditions.get();
                }
        }
        // Mask 0x62 covers the category name field, whose text goes to mboundView3.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCouponUseType = viewModel.categoryName;
                }
                updateRegistration(1, viewModelCouponUseType);


                if (viewModelCouponUseType != null) {
                    // read viewModel.categoryName.get()
                    viewModelCouponUseTypeGet = viewModelCouponUseType.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeRange
                    viewModelCouponTime = viewModel.timeRange;
                }
                updateRegistration(4, viewModelCouponTime);


                if (viewModelCouponTime != null) {
                    // read viewModel.timeRange.get()
                    viewModelCouponTimeGet = viewModelCouponTime.get();
                }
        }
        // View writes run after all reads and reuse the same masks, so each view is written only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCouponAmountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponConditionsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCouponUseTypeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCouponTimeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The status text doubles as the button that runs the receive command.
                CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelActionCommand

                , false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5CouponStatusText);
                // Text and image visibility come from the same flag comparison, so they always
                // change together.
                this.mboundView6.setVisibility(viewModelCouponStatusInt1ViewVISIBLEViewGONE);
        }
    }
}
