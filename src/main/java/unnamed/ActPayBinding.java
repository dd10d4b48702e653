/*
 * Binds a payment-result screen to a DengYunActPayViewModel by pushing four observable fields and
 * three click commands into fifteen mapped views. Setting the view model, a field change or
 * invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and refreshes only the views whose mask shares a bit with them. A
 * Boolean field picks a success or a failure variant, which decides which rows show, which texts
 * appear and the result text colour.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.DengYunActPayViewModel;

/**
 * 支付结果页面
 */
public class ActPayBinding extends DataBindingBase {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of two views found by id rather than by tag to slots 13 and 14 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.search_top, 13);
        viewIdToIndex.put(R.id.iv_status_img, 14);
    }

    /**
     * Each view field is taken from a fixed slot of the bindings array in the private constructor.
     */
    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final LinearLayout typeRow;

    @NonNull
    private final TextView payTypeNameRow;
    @NonNull
    private final TextView payNumberRow;
    @NonNull
    private final LinearLayout payTimeRow;

    @NonNull
    private final TextView payNumberText;
    @NonNull
    private final TextView payTimeText;
    @NonNull
    private final TextView payTypeNameText;

    @NonNull
    private final LinearLayout resultLayout;

    @NonNull
    private final LinearLayout timeRow;

    @NonNull
    private final TextView successTextView;
    @NonNull
    private final TextView resultTextView;
    /**
     * Bit layout is 0x1 subtitleText, 0x2 titleText, 0x4 amountText, 0x8 showResult, 0x10 a new
     * view model and 0x20 full invalidation. It starts at -1, but the constructor's invalidateAll
     * replaces it with 0x20 before any bind. It is read and written under the lock on this.
     */
    private long dirtyFlags = -1L;

    /**
     * Locates the 15 views of the layout, slots 0 to 14, and hands them to the private
     * constructor.
     */
    public ActPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }

    /**
     * Reached through onFieldChange for local field id 3, the showResult field registered in
     * executeBindings. Bit 0x8 makes the next pass redo the success and failure views.
     */
    private boolean onChangeViewModelIsSuccess (ObservableField<Boolean> viewModelIsSuccess, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 0, the subtitleText field, follows the same BR._all rule. Bit 0x1 makes the
     * next pass reload payNumberText.
     */
    private boolean onChangeViewModelPayNumber (ObservableField<String> viewModelPayNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 1, the titleText field; bit 0x2 refreshes payTimeText.
     */
    private boolean onChangeViewModelPayTime (ObservableField<String> viewModelPayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 2, the amountText field; bit 0x4 refreshes payTypeNameText.
     */
    private boolean onChangeViewModelPayTypeName (ObservableField<String> viewModelPayTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pending rebind. Each group below reads from the view model only when its mask
     * shares a bit with the snapshot. Every mask includes 0x10 and 0x20, so a new view model or
     * invalidateAll redoes everything.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs therefore sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelPayNumber = null;
        ActionCommand viewModelOrderListCommand = null;
        ActionCommand viewModelFinishCommand = null;
        String viewModelPayTimeGet = null;
        int viewModelResultLayoutResultLayoutValueJavaLangObjectNullResultLayoutUIVISIBLEResultLayoutGONE = 0;
        int viewModelResultTextView1ResultTextViewValueJavaLangObjectNullResultTextViewResultTextViewRedResultTextViewDefaultTextGray = 0;
        android.databinding.ObservableField<String> viewModelPayTime = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsSuccess = null;
        java.lang.String stringValuePayWayZfbResultsOnePayWayZfbResultsTwo = null;
        int viewModelTimeRowTimeRowValueJavaLangObjectNullTimeRowGONETimeRowVISIBLE = 0;
        boolean viewModelIsSuccessGet = false;
        ActionCommand viewModelHomeCommand = null;
        com.alvino.alipay.ui.viewmodel.DengYunActPayViewModel viewModel = this.viewModel;
        java.lang.String stringValuePayWayZfbSuccessPayWayZfbError = null;
        java.lang.String viewModelPayNumberGet = null;
        java.lang.String viewModelPayTypeNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayTypeName = null;

        // 0x3f is the union of all six bits. With none of them set, no value is read and every
        // view update below is skipped too, since each later mask is a subset of it.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a change to subtitleText alone leaves 0x1. Because 0x1 & 0x31 is
                // nonzero this group runs, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so the
                // other fields are not read.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payNumber
                            viewModelPayNumber = viewModel.subtitleText;
                        }
                        // Points field id 0's change listener at the current subtitleText object.
                        // With a null view model it is given null and nothing stays attached.
                        updateRegistration(0, viewModelPayNumber);


                        if (viewModelPayNumber != null) {
                            // read viewModel.payNumber.get()
                            viewModelPayNumberGet = viewModelPayNumber.get();
                        }
                }
                // Commands are not observable, so only a new view model or a full invalidation
                // (0x30) reloads them.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderListCommand
                            viewModelOrderListCommand = viewModel.orderListCommand;
                            // read viewModel.finishCommand
                            viewModelFinishCommand = viewModel.finishCommand;
                            // read viewModel.homeCommand
                            viewModelHomeCommand = viewModel.homeCommand;
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payTime
                            viewModelPayTime = viewModel.titleText;
                        }
                        // Id 1 follows titleText, so edits to it arrive in onFieldChange as case
                        // 1.
                        updateRegistration(1, viewModelPayTime);


                        if (viewModelPayTime != null) {
                            // read viewModel.payTime.get()
                            viewModelPayTimeGet = viewModelPayTime.get();
                        }
                }


                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payTypeName
                            viewModelPayTypeName = viewModel.amountText;
                        }
                        updateRegistration(2, viewModelPayTypeName);


                        if (viewModelPayTypeName != null) {
                            // read viewModel.payTypeName.get()
                            viewModelPayTypeNameGet = viewModelPayTypeName.get();
                        }
                }


                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSuccess
                            viewModelIsSuccess = viewModel.showResult;
                        }
                        // A null view model and an unset Boolean both unbox to false, so the
                        // failure variant is what shows by default.
                        updateRegistration(3, viewModelIsSuccess);


                        // read viewModel.isSuccess.get()
                        viewModelIsSuccessGet = ViewDataBinding.safeUnbox(viewModelIsSuccess != null ? viewModelIsSuccess.get() : null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsSuccessGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.isSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelResultLayoutResultLayoutValueJavaLangObjectNullResultLayoutUIVISIBLEResultLayoutGONE = ((viewModelIsSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isSuccess.get() ? @color/default_text_gray : @color/default_text_red
                    viewModelResultTextView1ResultTextViewValueJavaLangObjectNullResultTextViewResultTextViewRedResultTextViewDefaultTextGray = ((viewModelIsSuccessGet) ? (getColorFromResource(resultTextView, R.color.default_text_gray)) : (getColorFromResource(resultTextView, R.color.default_text_red)));
                    // read viewModel.isSuccess.get() ? @string/alipay_pay_way_zfb_results_two : @string/alipay_pay_way_zfb_results_one
                    stringValuePayWayZfbResultsOnePayWayZfbResultsTwo = ((viewModelIsSuccessGet) ? (resultTextView.getResources().getString(R.string.alipay_pay_way_zfb_results_two)) : (resultTextView.getResources().getString(R.string.alipay_pay_way_zfb_results_one)));
                    // read viewModel.isSuccess.get() ? View.GONE : View.VISIBLE
                    viewModelTimeRowTimeRowValueJavaLangObjectNullTimeRowGONETimeRowVISIBLE = ((viewModelIsSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isSuccess.get() ? @string/alipay_pay_way_zfb_success : @string/alipay_pay_way_zfb_error
                    stringValuePayWayZfbSuccessPayWayZfbError = ((viewModelIsSuccessGet) ? (successTextView.getResources().getString(R.string.alipay_pay_way_zfb_success)) : (successTextView.getResources().getString(R.string.alipay_pay_way_zfb_error)));
                }
        }

                // backImageView and typeRow run finishCommand, payTimeRow and payTypeNameRow run
                // homeCommand, and payNumberRow runs orderListCommand. A null view model passes
                // null for all of them.
                if ((dirtyFlags & 0x30L) != 0) {
                    CommandBindingAdapter.onClickCommand(this.backImageView, viewModelFinishCommand, false);
                    CommandBindingAdapter.onClickCommand(this.payNumberRow, viewModelOrderListCommand, false);
                    CommandBindingAdapter.onClickCommand(this.payTimeRow, viewModelHomeCommand, false);
                    CommandBindingAdapter.onClickCommand(this.typeRow, viewModelFinishCommand, false);
                    CommandBindingAdapter.onClickCommand(this.payTypeNameRow, viewModelHomeCommand, false);
                }
                // Example: showResult true gives resultLayout VISIBLE, hides timeRow and typeRow,
                // and shows the success string with results_two in gray. False does the reverse
                // and shows the error string with results_one in red.
                if ((dirtyFlags & 0x38L) != 0) {
                    this.resultLayout.setVisibility(viewModelResultLayoutResultLayoutValueJavaLangObjectNullResultLayoutUIVISIBLEResultLayoutGONE);
                    TextViewBindingAdapter.setText(this.successTextView, stringValuePayWayZfbSuccessPayWayZfbError);
                    TextViewBindingAdapter.setText(this.resultTextView, stringValuePayWayZfbResultsOnePayWayZfbResultsTwo);
                    this.resultTextView.setTextColor(viewModelResultTextView1ResultTextViewValueJavaLangObjectNullResultTextViewResultTextViewRedResultTextViewDefaultTextGray);
                    this.timeRow.setVisibility(viewModelTimeRowTimeRowValueJavaLangObjectNullTimeRowGONETimeRowVISIBLE);
                    this.typeRow.setVisibility(viewModelTimeRowTimeRowValueJavaLangObjectNullTimeRowGONETimeRowVISIBLE);
                }
                // The three texts are set under separate masks, so one field change touches only
                // its own TextView.
                if ((dirtyFlags & 0x31L) != 0) {
                    TextViewBindingAdapter.setText(this.payNumberText, viewModelPayNumberGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    TextViewBindingAdapter.setText(this.payTimeText, viewModelPayTimeGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    TextViewBindingAdapter.setText(this.payTypeNameText, viewModelPayTypeNameGet);
                }
    }

    /**
     * True whenever any bit is set, for example after setViewModel or invalidateAll and until
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x20 alone is enough because every group mask
                // includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateRegistration. Any other id is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayTime((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayTypeName((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSuccess((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other variable nothing changes and false is returned.
     */
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variable) {
            setViewModel((com.alvino.alipay.ui.viewmodel.DengYunActPayViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x10 so every group reruns, notifies property observers and then asks for a rebind.
     * The views change only when executeBindings actually runs.
     */
    @Override
    public void setViewModel(@Nullable com.alvino.alipay.ui.viewmodel.DengYunActPayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ActPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3. Slots 1, 14 and 13 go to the
        // views held by the base class.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.backImageView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[10];
        this.resultLayout.setTag(null);
        this.payNumberRow = (android.widget.TextView) bindings[11];
        this.payNumberRow.setTag(null);
        this.payTimeRow = (android.widget.LinearLayout) bindings[12];
        this.payTimeRow.setTag(null);
        this.successTextView = (android.widget.TextView) bindings[2];
        this.successTextView.setTag(null);
        this.resultTextView = (android.widget.TextView) bindings[3];
        this.resultTextView.setTag(null);
        this.payNumberText = (android.widget.TextView) bindings[4];
        this.payNumberText.setTag(null);
        this.payTimeText = (android.widget.TextView) bindings[5];
        this.payTimeText.setTag(null);
        this.payTypeNameText = (android.widget.TextView) bindings[6];
        this.payTypeNameText.setTag(null);
        this.timeRow = (android.widget.LinearLayout) bindings[7];
        this.timeRow.setTag(null);
        this.typeRow = (android.widget.LinearLayout) bindings[8];
        this.typeRow.setTag(null);
        this.payTypeNameRow = (android.widget.TextView) bindings[9];
        this.payTypeNameRow.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of all views.
        invalidateAll();
    }
}
