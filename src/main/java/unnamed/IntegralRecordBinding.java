/*
 * Binds one list row to an IntegralRecordItemViewModel, filling nine views from six observables on
 * the model: amount, remark, afterAmount, businessTypeText, createTime and type. A change to the
 * model or to any of those observables sets a low bit of mDirtyFlags and requests a rebind.
 * executeBindings copies and clears those bits, then walks nested masks. The type value decides
 * which extra high bits it sets in a local copy. Those high bits in turn decide whether amount,
 * remark or businessTypeText is read, formatted and re-registered at all. The closing block writes
 * each view only when a bit it depends on is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.IntegralRecordItemViewModel;
import com.alvino.mvvm.utils.DateUtils;

public class IntegralRecordBinding extends HomeItemIntegralDetailBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView remarkView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final LinearLayout signLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView countView;
    // 0x1: amount, 0x2: remark, 0x4: after amount, 0x8: title, 0x10: create time,
    // 0x20: type, 0x40: view model, 0x80: full rebind; higher bits select the branches taken
    private long mDirtyFlags = -1;

    public IntegralRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots, 0 to 8, in the order the private constructor reads them; VIEW_IDS is
        // null, so no view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private IntegralRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching onFieldChange cases 0 to 5 and the updateRegistration
        // slots in executeBindings.
        super(bindingComponent, root, 6);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.remarkView = (TextView) bindings[1];
        this.remarkView.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.signLayout = (LinearLayout) bindings[3];
        this.signLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.typeView = (TextView) bindings[5];
        this.typeView.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.timeView = (TextView) bindings[7];
        this.timeView.setTag(null);
        this.countView = (TextView) bindings[8];
        this.countView.setTag(null);
        setRootTag(root);
        // With no model every value reads as 0 or null, so type 0 takes the branches for a type
        // that is neither 1 nor 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 alone is inside every mask executeBindings tests first, so every branch
            // runs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IntegralRecordItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralRecordItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 amount, 1 remark, 2 afterAmount, 3
        // businessTypeText, 4 createTime, 5 type; true lets the base binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAmount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAfterAmount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCreateTime((ObservableLong) object, fieldId);
            case 5:
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableInt ViewModelAmount, int fieldId) {
        // Only BR._all, which a plain set() on these observables reports, marks a bit; the same
        // rule holds in the five handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAfterAmount(ObservableInt ViewModelAfterAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateTime(ObservableLong ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the setters' lock, so a change arriving mid-pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        IntegralRecordItemViewModel ViewModel = viewModel;
        String typeViewText = null;
        String countViewText = null;
        String createTimeText = null;
        boolean isTypeOne = false;
        boolean isTypeTwo = false;
        int typeOneVisibility = 0;
        int typeTwoVisibility = 0;
        int amountColor = 0;
        String amountMinusText = null;
        String amountAddText = null;
        String ViewModelRemarkGet = null;
        String ViewModelTitleGet = null;

        // 0xff covers all eight low bits; the high bits cannot be set yet because they are only
        // added inside this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc4 means afterAmount, model or full rebind; the same formatted line goes to both
            // typeView and countView.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt ViewModelAfterAmount = null;
                if (ViewModel != null) {
                    ViewModelAfterAmount = ViewModel.afterAmount;
                }
                updateRegistration(2, ViewModelAfterAmount);

                int ViewModelAfterAmountGet = 0;
                if (ViewModelAfterAmount != null) {
                    ViewModelAfterAmountGet = ViewModelAfterAmount.get();
                }
                typeViewText = this.typeView.getResources().getString(R.string.live_integral_lines, Integer.valueOf(ViewModelAfterAmountGet));
                countViewText = this.countView.getResources().getString(R.string.live_integral_lines, Integer.valueOf(ViewModelAfterAmountGet));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableLong ViewModelCreateTime = null;
                if (ViewModel != null) {
                    ViewModelCreateTime = ViewModel.createTime;
                }
                updateRegistration(4, ViewModelCreateTime);

                // A missing createTime is formatted as 0L.
                createTimeText = DateUtils.getMillon5(ViewModelCreateTime != null ? ViewModelCreateTime.get() : 0L);
            }
            // 0xeb gathers every bit whose output depends on type: amount, remark,
            // businessTypeText, type itself, model and full rebind; type is re-read so those
            // outputs can choose their branch.
            if ((dirtyFlags & 0xebL) != 0) {
                ObservableInt ViewModelType = null;
                if (ViewModel != null) {
                    ViewModelType = ViewModel.type;
                }
                updateRegistration(5, ViewModelType);

                int ViewModelTypeGet = 0;
                if (ViewModelType != null) {
                    ViewModelTypeGet = ViewModelType.get();
                }
                // 0xe3 holds the outputs keyed on type 1: amountView text (0xe1), titleView text
                // (0xe2), visibilities and color (0xe0). If only amount changes (0x1), type is
                // re-read just to choose the add or minus text, and title, remark and visibilities
                // are left as they are.
                if ((dirtyFlags & 0xe3L) != 0) {
                    isTypeOne = ViewModelTypeGet == 1;
                    if ((dirtyFlags & 0xe1L) != 0) {
                        // Records in the local copy which amount string is needed, 0x800 for the
                        // add text when type is 1 and 0x400 for the minus text otherwise, so only
                        // that one is formatted later.
                        dirtyFlags |= isTypeOne ? 0x800L : 0x400L;
                    }
                    if ((dirtyFlags & 0xe2L) != 0) {
                        // For the title, 0x4000 when type is not 1 means the remark must be read,
                        // since the title then shows it; the 0x5000 test below checks this bit.
                        dirtyFlags |= isTypeOne ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {
                        dirtyFlags |= isTypeOne ? 0x80000L : 0x40000L;
                    }
                    // Type 1 hides signLayout and dividerView; any other type shows them. The
                    // value is applied only when 0xe0 is set.
                    typeOneVisibility = ((dirtyFlags & 0xe0L) != 0 && isTypeOne) ? View.GONE : View.VISIBLE;
                }
                // 0xea covers remarkView's inputs: remark, businessTypeText, type, model and full
                // rebind.
                if ((dirtyFlags & 0xeaL) != 0) {
                    isTypeTwo = ViewModelTypeGet == 2;
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (isTypeTwo) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0xeaL) != 0) {
                        // 0x2000 when type is 2 asks for businessTypeText; otherwise 0x1000 asks
                        // for remark, the other half of the 0x5000 test.
                        dirtyFlags |= isTypeTwo ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {
                        // Type 2 gives config_color_text_33 and hides countView; any other type
                        // gives default_text_red and shows it.
                        amountColor = ViewDataBinding.getColorFromResource(this.amountView,
                                isTypeTwo ? R.color.config_color_text_33 : R.color.default_text_red);
                        typeTwoVisibility = isTypeTwo ? View.GONE : View.VISIBLE;
                    }
                }
            }
        }

        // 0xc00 is either amount bit from above, so amount is read and slot 0 re-registered only
        // when its text is rebuilt.
        if ((dirtyFlags & 0xc00L) != 0) {
            ObservableInt ViewModelAmount = null;
            if (ViewModel != null) {
                ViewModelAmount = ViewModel.amount;
            }
            updateRegistration(0, ViewModelAmount);

            int ViewModelAmountGet = 0;
            if (ViewModelAmount != null) {
                ViewModelAmountGet = ViewModelAmount.get();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                amountMinusText = this.amountView.getResources().getString(R.string.live_integral_minus, Integer.valueOf(ViewModelAmountGet));
            }
            if ((dirtyFlags & 0x800L) != 0) {
                amountAddText = this.amountView.getResources().getString(R.string.live_integral_add, Integer.valueOf(ViewModelAmountGet));
            }
        }
        // Remark is needed when the title shows it (0x4000) or when remarkView shows it (0x1000).
        if ((dirtyFlags & 0x5000L) != 0) {
            ObservableField<String> ViewModelRemark = null;
            if (ViewModel != null) {
                ViewModelRemark = ViewModel.remark;
            }
            updateRegistration(1, ViewModelRemark);

            if (ViewModelRemark != null) {
                ViewModelRemarkGet = ViewModelRemark.get();
            }
        }
        // businessTypeText is read, and slot 3 registered, only when type is 2, since only then
        // does remarkView show it.
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableField<String> ViewModelTitle = null;
            if (ViewModel != null) {
                ViewModelTitle = ViewModel.businessTypeText;
            }
            updateRegistration(3, ViewModelTitle);

            if (ViewModelTitle != null) {
                ViewModelTitleGet = ViewModelTitle.get();
            }
        }

        // Example: type 1 with amount 5 sets 0x800 above, so amountView gets live_integral_add
        // formatted with 5; type 2 with amount 5 gets live_integral_minus formatted with 5.
        long amountDirty = dirtyFlags & 0xe1L;
        String amountText = null;
        if (amountDirty != 0) {
            amountText = isTypeOne ? amountAddText : amountMinusText;
        }
        long remarkDirty = dirtyFlags & 0xeaL;
        String remarkText = null;
        if (remarkDirty != 0) {
            remarkText = isTypeTwo ? ViewModelTitleGet : ViewModelRemarkGet;
        }
        long titleDirty = dirtyFlags & 0xe2L;
        String titleText = null;
        if (titleDirty != 0) {
            // Type 1 shows the fixed live_integral_title_one string and others show the remark, so
            // type 2 puts the remark in titleView and businessTypeText in remarkView.
            titleText = isTypeOne ? this.titleView.getResources().getString(R.string.live_integral_title_one) : ViewModelRemarkGet;
        }

        if (remarkDirty != 0) {
            TextViewBindingAdapter.setText(this.remarkView, remarkText);
        }
        if (amountDirty != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        // Color and visibilities depend only on type and the model, so they are written only under
        // 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.amountView.setTextColor(amountColor);
            this.signLayout.setVisibility(typeOneVisibility);
            this.dividerView.setVisibility(typeOneVisibility);
            this.countView.setVisibility(typeTwoVisibility);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // countView takes its visibility from the block above and its text from this one, under
        // independent masks.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.typeView, typeViewText);
            TextViewBindingAdapter.setText(this.countView, countViewText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, createTimeText);
        }
    }
}
