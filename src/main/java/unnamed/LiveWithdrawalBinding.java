/*
 * Binds a view model to a balance withdrawal screen: an amount input, a balance text, an account
 * row with two icons, a pay-way text and a submit button. Eight observable fields of the view
 * model each own a subscription slot and a dirty bit; setting the view model or invalidating sets
 * higher bits, and the rebind handles all of them. executeBindings first reads the fields whose
 * bits are set and, from the account type and bound state, adds derived bits. Those derived bits
 * decide whether the account text and which of the two icon fields are read. It then pushes text,
 * click commands, icons and the submit button's clickable state and background to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveWithdrawalViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.edittext.ClearEditText;

@SuppressWarnings("unchecked")
public class LiveWithdrawalBinding extends ActWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the title bar is located by id, at binding index 10; the other ten views are found
        // through their layout tags.
        sViewsWithIds.put(R.id.title_view, 10);
    }

    /**
     * Bits 0x1 to 0x80 follow slots 0 to 7: alipayAccount, amount, balance, selectedIcon,
     * unselectedIcon, accountType, hasAlipayAccount and hasAmount. 0x100 marks a new view model
     * and 0x200 a full refresh. 0x400 and 0x800 are set during a pass for not bound and bound,
     * 0x1000 and 0x2000 for the non-alipay and alipay account types, and 0x4000 and 0x8000 for
     * hasAmount false and true.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView tipText;

    @NonNull
    private final TextView amountText;

    @NonNull
    private final LinearLayout bankLayout;

    @NonNull
    private final LinearLayout optionLayout;

    @NonNull
    private final TextView payWayText;

    @NonNull
    private final NoDoubleClickTextView submitButton;

    public LiveWithdrawalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveWithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight subscription slots; the superclass receives the amount input (index 1), the left
        // image (7), the right image (5) and the title bar (10).
        super(bindingComponent, root,
                8,
                (ClearEditText) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[5],
                (TitleBar) bindings[10]
        );

        // Tags are cleared on views found by tag; the title bar, found by id, is not touched.
        this.editText.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);

        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);

        this.bankLayout = (LinearLayout) bindings[4];
        this.bankLayout.setTag(null);

        this.optionLayout = (LinearLayout) bindings[6];
        this.optionLayout.setTag(null);

        this.payWayText = (TextView) bindings[8];
        this.payWayText.setTag(null);

        this.submitButton = (NoDoubleClickTextView) bindings[9];
        this.submitButton.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone lies inside every mask tested in executeBindings, so a full refresh
            // rebinds every view.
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean bResult = true;
        // Returns false for any other variable id, so the caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((LiveWithdrawalViewModel) value);
        }
        else {
            bResult = false;
        }
        return bResult;
    }

    @Override
    public void setViewModel(@Nullable LiveWithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view model bit is added; its observable fields are subscribed during
            // executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the numbers passed to updateRegistration in
        // executeBindings, or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlipayAccount((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawalMoney((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSelectResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUnSelectResId((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDefaultPayWay((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsBinding((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAlipayAccount(ObservableField<String> ViewModelAlipayAccount1, int fieldId) {
        // Each handler reacts only to a whole-value notification; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalMoney(ObservableField<String> ViewModelWithdrawalMoney1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(ObservableInt ViewModelMoney5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectResId(ObservableInt ViewModelSelectResId3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSelectResId(ObservableInt ViewModelUnSelectResId4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultPayWay(ObservableInt ViewModelDefaultPayWay5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBinding(ObservableBoolean ViewModelIsBinding6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(ObservableBoolean ViewModelEnable7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveWithdrawalViewModel viewModel = this.viewModel;
        ActionCommand viewModelSubmitCommand;
        ActionCommand viewModelBankClickCommand;
        ActionCommand viewModelFillMaxCommand;
        ActionCommand viewModelOptionClickCommand;
        ActionCommand<String> viewModelAmountChangeCommand;
        String viewModelWithdrawalMoneyGet;
        String viewModelMoneyText;
        boolean isAlipay;
        boolean viewModelIsBindingGet;
        boolean viewModelEnableGet;
        Drawable submitBackground;
        // 0x3ff covers all ten base bits; when none is set, every value keeps its empty default
        // and only the derived-bit reads below can run.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Commands are taken only for a new view model or a full refresh; a null view model
            // leaves all five null, which clears the listeners below.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                viewModelSubmitCommand = viewModel.withdrawCommand;
                viewModelBankClickCommand = viewModel.bindAlipayCommand;
                viewModelFillMaxCommand = viewModel.fillMaxCommand;
                viewModelOptionClickCommand = viewModel.emptyCommand;
                viewModelAmountChangeCommand = viewModel.amountChangeCommand;
            } else {
                viewModelSubmitCommand = null;
                viewModelBankClickCommand = null;
                viewModelOptionClickCommand = null;
                viewModelFillMaxCommand = null;
                viewModelAmountChangeCommand = null;
            }

            // Rereads the entered amount when it changed (0x2), the view model changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> viewModelWithdrawalMoney;
                if (viewModel != null) {
                    viewModelWithdrawalMoney = viewModel.amount;
                } else {
                    viewModelWithdrawalMoney = null;
                }
                updateRegistration(1, viewModelWithdrawalMoney);
                if (viewModelWithdrawalMoney != null) {
                    viewModelWithdrawalMoneyGet = viewModelWithdrawalMoney.get();
                } else {
                    viewModelWithdrawalMoneyGet = null;
                }
            } else {
                viewModelWithdrawalMoneyGet = null;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableInt viewModelMoney;
                if (viewModel != null) {
                    viewModelMoney = viewModel.balance;
                } else {
                    viewModelMoney = null;
                }
                updateRegistration(2, viewModelMoney);
                // A missing balance field is formatted as 0 instead of being skipped.
                viewModelMoneyText = NumberUtils.formatPrice(viewModelMoney != null ? viewModelMoney.get() : 0);
            } else {
                viewModelMoneyText = null;
            }

            // 0x338 groups accountType, both icon fields, the view model and the full refresh,
            // since the icon depends on all of them.
            long payWayFlags = dirtyFlags & 0x338L;
            if (payWayFlags != 0L) {
                ObservableInt viewModelDefaultPayWay;
                if (viewModel != null) {
                    viewModelDefaultPayWay = viewModel.accountType;
                } else {
                    viewModelDefaultPayWay = null;
                }
                updateRegistration(5, viewModelDefaultPayWay);
                // Only an account type value of 2 counts; a missing field reads as 0 and gives
                // false. For example, accountType 2 sets 0x2000, so selectedIcon is read below.
                isAlipay = (viewModelDefaultPayWay != null ? viewModelDefaultPayWay.get() : 0) == 2;
                if (payWayFlags != 0L) {
                    // select which icon resource is read below
                    if (isAlipay) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                isAlipay = false;
            }

            // 0x341 includes alipayAccount (0x1), so a change to the account text also re-reads
            // the bound state and, if bound, sets 0x800 so the new text is fetched.
            long bindingFlags = dirtyFlags & 0x341L;
            if (bindingFlags != 0L) {
                ObservableBoolean viewModelIsBinding;
                if (viewModel != null) {
                    viewModelIsBinding = viewModel.hasAlipayAccount;
                } else {
                    viewModelIsBinding = null;
                }
                updateRegistration(6, viewModelIsBinding);
                if (viewModelIsBinding != null) {
                    viewModelIsBindingGet = viewModelIsBinding.get();
                } else {
                    viewModelIsBindingGet = false;
                }
                if (bindingFlags != 0L) {
                    if (viewModelIsBindingGet) {
                        // 0x800 causes alipayAccount to be subscribed and read below; when not
                        // bound, the account field is never read in this pass.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                viewModelIsBindingGet = false;
            }

            // hasAmount drives both the button's clickability and its background; a missing field
            // counts as false.
            long enableFlags = dirtyFlags & 0x380L;
            if (enableFlags != 0L) {
                ObservableBoolean viewModelEnable;
                if (viewModel != null) {
                    viewModelEnable = viewModel.hasAmount;
                } else {
                    viewModelEnable = null;
                }
                updateRegistration(7, viewModelEnable);
                if (viewModelEnable != null) {
                    viewModelEnableGet = viewModelEnable.get();
                } else {
                    viewModelEnableGet = false;
                }
                if (enableFlags != 0L) {
                    dirtyFlags |= viewModelEnableGet ? 0x8000L : 0x4000L;
                }
                // Picks corners_gradient_green when hasAmount is true and
                // corners_gradient_green_enable otherwise.
                submitBackground = viewModelEnableGet ? ViewDataBinding.getDrawableFromResource(this.submitButton, R.drawable.corners_gradient_green)
                        : ViewDataBinding.getDrawableFromResource(this.submitButton, R.drawable.corners_gradient_green_enable);
            } else {
                submitBackground = null;
                viewModelEnableGet = false;
            }
        } else {
            submitBackground = null;
            viewModelSubmitCommand = null;
            viewModelBankClickCommand = null;
            viewModelOptionClickCommand = null;
            viewModelFillMaxCommand = null;
            viewModelWithdrawalMoneyGet = null;
            viewModelIsBindingGet = false;
            viewModelAmountChangeCommand = null;
            viewModelMoneyText = null;
            viewModelEnableGet = false;
            isAlipay = false;
        }

        String viewModelAlipayAccountGet;
        // Reached only on a pass where the bound state was re-read as true.
        if ((dirtyFlags & 0x800L) != 0L) {
            ObservableField<String> viewModelAlipayAccount;
            if (viewModel != null) {
                viewModelAlipayAccount = viewModel.alipayAccount;
            } else {
                viewModelAlipayAccount = null;
            }
            updateRegistration(0, viewModelAlipayAccount);
            if (viewModelAlipayAccount != null) {
                viewModelAlipayAccountGet = viewModelAlipayAccount.get();
            } else {
                viewModelAlipayAccountGet = null;
            }
        } else {
            viewModelAlipayAccountGet = null;
        }

        int viewModelSelectResIdGet;
        // Only one of the two icon fields is read in a pass, chosen by the derived 0x2000 or
        // 0x1000 bit; the other resolves to 0.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ObservableInt viewModelSelectResId;
            if (viewModel != null) {
                viewModelSelectResId = viewModel.selectedIcon;
            } else {
                viewModelSelectResId = null;
            }
            updateRegistration(3, viewModelSelectResId);
            if (viewModelSelectResId != null) {
                viewModelSelectResIdGet = viewModelSelectResId.get();
            } else {
                viewModelSelectResIdGet = 0;
            }
        } else {
            viewModelSelectResIdGet = 0;
        }

        int viewModelUnSelectResIdGet;
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableInt viewModelUnSelectResId;
            if (viewModel != null) {
                viewModelUnSelectResId = viewModel.unselectedIcon;
            } else {
                viewModelUnSelectResId = null;
            }
            updateRegistration(4, viewModelUnSelectResId);
            if (viewModelUnSelectResId != null) {
                viewModelUnSelectResIdGet = viewModelUnSelectResId.get();
            } else {
                viewModelUnSelectResIdGet = 0;
            }
        } else {
            viewModelUnSelectResIdGet = 0;
        }

        long payWayTextFlags = dirtyFlags & 0x341L;
        // When not bound, shows the live_go_binding string; when bound, shows the account text.
        // Example: hasAlipayAccount true and alipayAccount set to some text gives that text.
        String payWayTextValue = payWayTextFlags != 0L
                ? (!viewModelIsBindingGet ? this.payWayText.getResources().getString(R.string.live_go_binding) : viewModelAlipayAccountGet)
                : null;

        long iconFlags = dirtyFlags & 0x338L;
        int iconResId;
        if (iconFlags != 0L) {
            // The left and right images both receive this one resource id.
            iconResId = isAlipay ? viewModelSelectResIdGet : viewModelUnSelectResIdGet;
        } else {
            iconResId = 0;
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, viewModelWithdrawalMoneyGet);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // The amount listener and all four click commands are replaced together, only for a
            // new view model or a full refresh.
            EditTextBindings.addTextChangedListener(this.editText, viewModelAmountChangeCommand);
            CommandBindingAdapter.onClickCommand(this.tipText, viewModelFillMaxCommand, false);
            CommandBindingAdapter.onClickCommand(this.bankLayout, viewModelBankClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.optionLayout, viewModelOptionClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        if (iconFlags != 0L) {
            // Both images get the same resource id, with null and zeros passed for the remaining
            // arguments.
            ViewAdapter.LivingListBean(this.imageLeft, null, iconResId, 0, 0, 0);
            ViewAdapter.LivingListBean(this.imageRight, null, iconResId, 0, 0, 0);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, viewModelMoneyText);
        }
        if (payWayTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.payWayText, payWayTextValue);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // Clickable state and background change together, so a disabled button always shows
            // the _enable drawable.
            this.submitButton.setClickable(viewModelEnableGet);
            CommandBindingAdapter.onSetViewBackground(this.submitButton, submitBackground);
        }
    }
}
