/*
 * Binds a coupon-selection layout to a CallBackSelectionViewModel, turning its observable fields
 * into view texts, click commands and a background's visibility. Pending work is kept as bits in
 * the shared dirtyFlags mask, which is read and written under the instance lock. setViewModel,
 * invalidateAll and the per-field change handlers set bits and request a rebind. executeBindings
 * then snapshots and clears the mask, re-reads only the fields whose bits are set, and writes them
 * to the matching views. updateRegistration ties each observable to a local id from 0 to 5, and
 * onFieldChange maps that id back to its bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;

/**
 * @desc: 选择领券
 */
public class CallBackSelectionBinding extends CallBackSelectionActBinding {

    /**
     * Null, so mapBindings collects views from this layout only and from no included layouts.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots of the bindings array for views found by id; slots 9 to 12 are the
     * last four views the private constructor passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_view, 9);
        viewsWithIds.put(R.id.ic_callback, 10);
        viewsWithIds.put(R.id.callback_type_text, 11);
        viewsWithIds.put(R.id.bg_coupon_left, 12);
    }
    // one bit per observed field; 0x40 marks the view model, 0x80 a full rebind
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final com.alvino.mvvm.widget.textview.AutoScaleTextView amountText;
    @NonNull
    private final android.widget.ImageView backgroundImage;

    public CallBackSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so slots 0 to 12 are the ones the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private CallBackSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching the registration ids 0 to 5 that executeBindings
        // uses and onFieldChange switches on.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.alvino.mvvm.widget.bar.TitleBar) bindings[9]
        );
        // Clears the tags the layout used to locate these views, so the views' tags no longer
        // refer to the binding.
        this.textTitle.setTag(null);
        this.textContent.setTag(null);
        this.textCount.setTag(null);
        this.textLabel.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.amountText = (com.alvino.mvvm.widget.textview.AutoScaleTextView) bindings[3];
        this.amountText.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[4];
        this.backgroundImage.setTag(null);
        this.textAction.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x80 and schedules the first pass. The views are
        // therefore filled even before a view model is set, with null texts and the not-received
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. 0x80 appears in every mask
            // that executeBindings tests, so the next pass rewrites every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits left from setViewModel or a field change that no
            // pass has consumed yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of the wrong type throws ClassCastException
        // on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.CallBackSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.CallBackSelectionViewModel viewModel) {
        // The field is written before the 0x40 bit is set; because 0x40 is in every mask, the next
        // pass re-reads all six fields and both commands from the new instance.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 received, 1 amountText, 2
        // minPointText, 3 useTypeText, 4 validPeriodText, 5 tipText. A true return means a bit was
        // set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLimitMoneyUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLimitType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLimitTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSpan((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelGetFlag(android.databinding.ObservableBoolean ViewModelGetFlag, int fieldId) {
        // Only fieldId BR._all marks the field dirty. Other ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the handler above. Each handler sets its own bit (0x2, 0x4, 0x8, 0x10 or
     * 0x20), which is the low bit of the mask that guards the matching block in executeBindings.
     */
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLimitMoneyUser(android.databinding.ObservableField<java.lang.String> ViewModelLimitMoneyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLimitType(android.databinding.ObservableField<java.lang.String> ViewModelLimitType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLimitTime(android.databinding.ObservableField<java.lang.String> ViewModelLimitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpan(android.databinding.ObservableField<android.text.SpannableString> ViewModelSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change arriving during this pass
        // sets fresh bits and leads to another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String moneyGetJavaLangStringViewModelMoney = null;
        java.lang.String limitMoneyUserGetJavaLangStringViewModelLimitMoneyUser = null;
        int viewModelGetFlagViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelGetFlag = null;
        boolean viewModelGetFlagGet = false;
        java.lang.String resourcesGetStringButtonRReceivedButtonRString = null;
        // The view model is read once, so every value in this pass comes from the same instance
        // even if setViewModel runs meanwhile.
        com.alvino.home.ui.viewmodel.CallBackSelectionViewModel viewModel = this.mViewModel;
        android.text.SpannableString viewModelSpanGetViewModelSpan = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelLimitMoneyUser = null;
        ActionCommand viewModelShareCommandViewModel = null;
        java.lang.String limitTypeGetJavaLangStringViewModelLimitType = null;
        ActionCommand viewModelGetCouponCommandViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelLimitType = null;
        android.databinding.ObservableField<java.lang.String> viewModelLimitTime = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelSpan = null;
        java.lang.String limitTimeGetJavaLangStringViewModelLimitTime = null;

        // 0xff covers bits 0x1 to 0x80. If none is set, no field is read and the write-out below
        // skips every view.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80, 0x40 and 0x1 together: a full rebind, a new view model, or a change to
            // received. For example, if only the amount changed, the mask is 0x2, so this block is
            // skipped and only the 0xc2 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelGetFlag = viewModel.received;
                    }
                    // Registering under id 0 routes later changes of received into onFieldChange
                    // case 0. It runs even when the observable is null.
                    updateRegistration(0, viewModelGetFlag);


                    if (viewModelGetFlag != null) {
                        viewModelGetFlagGet = viewModelGetFlag.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelGetFlagGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // If the view model is null or received is false, the action text becomes
                    // home_get_it_now and the background becomes GONE. If received is true, they
                    // become home_received and VISIBLE.
                    resourcesGetStringButtonRReceivedButtonRString = viewModelGetFlagGet ? textAction.getResources().getString(R.string.home_received) : textAction.getResources().getString(R.string.home_get_it_now);
                    viewModelGetFlagViewVISIBLEViewGONE = viewModelGetFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelMoney = viewModel.amountText;
                }
                updateRegistration(1, viewModelMoney);


                if (viewModelMoney != null) {
                    moneyGetJavaLangStringViewModelMoney = viewModelMoney.get();
                }
            }
            // The commands are plain fields rather than observables. They are re-read only for a
            // new view model (0x40) or a full rebind (0x80) and are never registered.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    viewModelShareCommandViewModel = viewModel.shareCommand;
                    viewModelGetCouponCommandViewModel = viewModel.getCouponCommand;
                }
            }
            // minPointText is registered under id 2 and feeds textLabel.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    viewModelLimitMoneyUser = viewModel.minPointText;
                }
                updateRegistration(2, viewModelLimitMoneyUser);


                if (viewModelLimitMoneyUser != null) {
                    limitMoneyUserGetJavaLangStringViewModelLimitMoneyUser = viewModelLimitMoneyUser.get();
                }
            }
            // useTypeText is registered under id 3 and feeds textCount.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    viewModelLimitType = viewModel.useTypeText;
                }
                updateRegistration(3, viewModelLimitType);


                if (viewModelLimitType != null) {
                    limitTypeGetJavaLangStringViewModelLimitType = viewModelLimitType.get();
                }
            }
            // validPeriodText is registered under id 4 and feeds textContent.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    viewModelLimitTime = viewModel.validPeriodText;
                }
                updateRegistration(4, viewModelLimitTime);


                if (viewModelLimitTime != null) {
                    limitTimeGetJavaLangStringViewModelLimitTime = viewModelLimitTime.get();
                }
            }
            // tipText holds a SpannableString rather than a String. It is registered under id 5
            // and feeds textTitle.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    viewModelSpan = viewModel.tipText;
                }
                updateRegistration(5, viewModelSpan);


                if (viewModelSpan != null) {
                    viewModelSpanGetViewModelSpan = viewModelSpan.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, viewModelSpanGetViewModelSpan);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, limitTimeGetJavaLangStringViewModelLimitTime);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.textCount, limitTypeGetJavaLangStringViewModelLimitType);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textLabel, limitMoneyUserGetJavaLangStringViewModelLimitMoneyUser);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Clicks on iconImage run shareCommand and clicks on textAction run getCouponCommand.
            // With a null view model, both receive null commands.
            CommandBindingAdapter.onClickCommand(this.iconImage, viewModelShareCommandViewModel, false);
            CommandBindingAdapter.onClickCommand(this.textAction, viewModelGetCouponCommandViewModel, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, moneyGetJavaLangStringViewModelMoney);
        }
        // The background's visibility and the action text both follow received, so they update
        // together under the same mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.backgroundImage.setVisibility(viewModelGetFlagViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textAction, resourcesGetStringButtonRReceivedButtonRString);
        }
    }

}
