/*
 * Binds a phone verification screen to its view model. The model's observable fields are watched
 * under local ids 0 to 4: code button text, phone, two enabled flags and an integer state. A
 * change to any of them sets a bit in mDirtyFlags, and requestRebind leads to executeBindings,
 * which takes a snapshot of the bits, clears them and recomputes only the views those bits reach.
 * The state integer picks the hint and confirm texts through chains of equality tests on 0, 1, 2,
 * 4 and 5. Extra bits in the local copy record which branch each test took. After construction,
 * every write to mDirtyFlags happens under the instance lock.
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
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPhoneViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

public class LiveSetYouthPhoneBindingImpl extends LiveSetYouthPhoneBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id, not by binding tag, to fixed slots of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final TextView sendCodeView;
    @NonNull
    private final TextView commitView;
    /*
     * Dirty bits: 0x1 sendCodeBtnString, 0x2 phone, 0x4 sendCodeEnable, 0x8 commitEnable,
     * 0x10 type, 0x20 viewModel, 0x40 invalidate all; higher bits record which branch
     * of a type check is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are the ones the private constructor casts to TitleBar and PassWordLayout.
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.pwl_psd, 6);
    }

    public LiveSetYouthPhoneBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size is 7: slots 0 to 4 hold tagged views, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveSetYouthPhoneBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        // The 5 matches the number of observable fields this binding registers, local ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5, (PassWordLayout) bindings[6],
                (TitleBar) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // mapped view below.
        this.layoutRoot.setTag(null);
        this.sendCodeView = (TextView) bindings[3];
        this.sendCodeView.setTag(null);
        this.commitView = (TextView) bindings[4];
        this.commitView.setTag(null);
        this.tvHint.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Done last, so the first executeBindings fills every view; it also replaces the initial
        // -1 with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask tested in
            // executeBindings, so each block runs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveSetYouthPhoneViewModel) variable);
        } else {
            // Any other variable id reports false, telling the caller this binding holds no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final LiveSetYouthPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is inside every block mask in executeBindings, so a new model recomputes every
            // view, including the commands.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding itself, separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each id matches an updateRegistration call in executeBindings: 0 codeText, 1 phoneText,
        // 2 codeEnabled, 3 confirmEnabled, 4 state. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSendCodeBtnString((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSendCodeEnable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCommitEnable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSendCodeBtnString(final ObservableField<String> viewModelSendCodeBtnString, final int fieldId) {
        // Only the whole-value notification BR._all, which an observable field sends when set,
        // marks the bit; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(final ObservableField<String> viewModelPhone, final int fieldId) {
        // Bit 0x2 appears only in mask 0x72, so a phone change recomputes the hint text but never
        // the confirm text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendCodeEnable(final ObservableBoolean viewModelSendCodeEnable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommitEnable(final ObservableBoolean viewModelCommitEnable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(final ObservableInt viewModelType, final int fieldId) {
        // Bit 0x10 feeds both text chains, the hint through mask 0x72 and the confirm through
        // 0x70.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ActionCommand viewModelCommit = null;
        ActionCommand viewModelSendCode = null;
        String viewModelSendCodeBtnStringGet = null;
        boolean viewModelSendCodeEnableGet = false;
        int viewModelSendCodeEnableColorInt = 0;
        Drawable viewModelCommitEnableDrawable = null;
        ObservableInt viewModelType = null;
        int viewModelTypeGet = 0;
        boolean viewModelTypeIs1 = false;
        boolean viewModelTypeIs2 = false;
        boolean viewModelTypeIs0 = false;
        boolean viewModelTypeIs4 = false;

        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change arriving during this
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveSetYouthPhoneViewModel viewModel = this.viewModel;

        // 0x7f covers every source bit; the branch bits above it are only set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // Commands are not observable, so they are re-read only when the model is replaced
                // or everything is invalidated.
                viewModelCommit = viewModel.confirmCommand;
                viewModelSendCode = viewModel.sendCodeCommand;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelSendCodeBtnString = null;
                if (viewModel != null) {
                    viewModelSendCodeBtnString = viewModel.codeText;
                }
                // Registering under id 0 routes later codeText changes to case 0 of onFieldChange;
                // with no model the field passed is null.
                updateRegistration(0, viewModelSendCodeBtnString);
                if (viewModelSendCodeBtnString != null) {
                    viewModelSendCodeBtnStringGet = viewModelSendCodeBtnString.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelSendCodeEnable = null;
                if (viewModel != null) {
                    viewModelSendCodeEnable = viewModel.codeEnabled;
                }
                updateRegistration(2, viewModelSendCodeEnable);
                if (viewModelSendCodeEnable != null) {
                    viewModelSendCodeEnableGet = viewModelSendCodeEnable.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelSendCodeEnableGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // An enabled button takes config_color_bg_FF7700 and a disabled one default_line;
                // with no model the flag stays false.
                viewModelSendCodeEnableColorInt = getColorFromResource(sendCodeView, viewModelSendCodeEnableGet ? R.color.config_color_bg_FF7700 : R.color.default_line);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelCommitEnable = null;
                boolean viewModelCommitEnableGet = false;
                if (viewModel != null) {
                    viewModelCommitEnable = viewModel.confirmEnabled;
                }
                updateRegistration(3, viewModelCommitEnable);
                if (viewModelCommitEnable != null) {
                    viewModelCommitEnableGet = viewModelCommitEnable.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelCommitEnableGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The background is chosen in the same way: corners_solid_green_20 when confirm is
                // enabled, the other drawable otherwise.
                viewModelCommitEnableDrawable = getDrawableFromResource(commitView, viewModelCommitEnableGet ? R.drawable.corners_solid_green_20 : R.drawable.corners_solid_green_20_8dec6c6);
            }

            if ((dirtyFlags & 0x72L) != 0) {
                if (viewModel != null) {
                    viewModelType = viewModel.state;
                }
                updateRegistration(4, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }
                // The state == 1 test heads both chains. It records 0x400 or 0x200 for the confirm
                // chain under mask 0x70, and 0x10000 or 0x8000 for the hint chain under 0x72.
                viewModelTypeIs1 = viewModelTypeGet == 1;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelTypeIs1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModelTypeIs1) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // 0x8200 means "not 1" on either chain, so the next test, state == 2, runs. Its result
        // goes to 0x100000 or 0x80000 for confirm and 0x4000000 or 0x2000000 for hint.
        if ((dirtyFlags & 0x8200L) != 0) {
            if (viewModel != null) {
                // Re-reads and re-registers the same state field, so viewModelTypeGet holds its
                // value in this block as well.
                viewModelType = viewModel.state;
            }
            updateRegistration(4, viewModelType);
            if (viewModelType != null) {
                viewModelTypeGet = viewModelType.get();
            }
            viewModelTypeIs2 = viewModelTypeGet == 2;
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelTypeIs2) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModelTypeIs2) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        // Reached when state is not 2 on either chain. The confirm chain next tests 0, and the
        // hint chain tests 4.
        if ((dirtyFlags & 0x2080000L) != 0) {
            if (viewModel != null) {
                viewModelType = viewModel.state;
            }
            updateRegistration(4, viewModelType);
            if (viewModelType != null) {
                viewModelTypeGet = viewModelType.get();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                viewModelTypeIs0 = viewModelTypeGet == 0;
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelTypeIs0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                viewModelTypeIs4 = viewModelTypeGet == 4;
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModelTypeIs4) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // On the confirm chain, "not 0" (0x80) leads on to the state == 4 test.
                if ((dirtyFlags & 0x80L) != 0) {
                    if (viewModelTypeIs4) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
        }

        // Runs the state == 4 test again for the confirm chain's "not 0" case, reading the same
        // state value and setting the same bits.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelType = viewModel.state;
            }
            updateRegistration(4, viewModelType);
            if (viewModelType != null) {
                viewModelTypeGet = viewModelType.get();
            }
            viewModelTypeIs4 = viewModelTypeGet == 4;
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModelTypeIs4) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelTypeIs4) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        String tvConfirmType5Text = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // Last confirm test: state 5 gives live_youth_content_8, and any other value reaching
            // here gives live_youth_content_7.
            boolean viewModelTypeIs5 = viewModelTypeGet == 5;
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModelTypeIs5) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            tvConfirmType5Text = viewModelTypeIs5 ? tvConfirm.getResources().getString(R.string.live_youth_content_8)
                    : tvConfirm.getResources().getString(R.string.live_youth_content_7);
        }

        String tvHintText = null;
        // 0x1000 is set only when the hint chain found state 4. The hint then formats
        // live_youth_content_9 with the phone value, and phoneText is registered under id 1 only
        // on this path.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<String> viewModelPhone = null;
            String viewModelPhoneGet = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.phoneText;
            }
            updateRegistration(1, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
            tvHintText = tvHint.getResources().getString(R.string.live_youth_content_9, viewModelPhoneGet);
        }

        // The nested choices now resolve from inner to outer tests. Each step overwrites the text
        // when its test matched, keeps the inner result when it did not, and gives null when its
        // step never ran. For state 3 the hint is live_youth_content_3; for state 4 the
        // phone-formatted text from above survives every later step.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (!viewModelTypeIs4) {
                tvHintText = tvHint.getResources().getString(R.string.live_youth_content_3);
            }
        } else {
            tvHintText = null;
        }

        // Innermost confirm choice, used only when state is not 0: state 4 gives
        // live_youth_content_8, otherwise the state 5 result above.
        String tvConfirmText = (dirtyFlags & 0x80L) != 0
                ? (viewModelTypeIs4 ? tvConfirm.getResources().getString(R.string.live_youth_content_8) : tvConfirmType5Text)
                : null;

        // State 0, reached through "not 1" and "not 2", gives live_youth_content_6. For state 0,
        // 0x80 is never set, so the line above yields null and this step supplies the text.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelTypeIs0) {
                tvConfirmText = tvConfirm.getResources().getString(R.string.live_youth_content_6);
            }
        } else {
            tvConfirmText = null;
        }

        // State 2 on the hint chain gives live_youth_content_2 and overrides anything chosen
        // deeper.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelTypeIs2) {
                tvHintText = tvHint.getResources().getString(R.string.live_youth_content_2);
            }
        } else {
            tvHintText = null;
        }

        // Saved once and reused below to decide whether tvHint is updated at all.
        long tvHintFlags = dirtyFlags & 0x72L;
        if (tvHintFlags != 0) {
            if (viewModelTypeIs1) {
                // State 1 gives live_youth_content_1, the outermost hint choice.
                tvHintText = tvHint.getResources().getString(R.string.live_youth_content_1);
            }
        } else {
            tvHintText = null;
        }

        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelTypeIs2) {
                // State 2 on the confirm chain gives live_youth_content_5.
                tvConfirmText = tvConfirm.getResources().getString(R.string.live_youth_content_5);
            }
        } else {
            tvConfirmText = null;
        }

        // Excludes the phone bit 0x2, so a phone change alone never rewrites tvConfirm.
        long tvConfirmFlags = dirtyFlags & 0x70L;
        String tvConfirmFinalText = tvConfirmFlags != 0
                ? (viewModelTypeIs1 ? tvConfirm.getResources().getString(R.string.live_youth_content_4) : tvConfirmText)
                : null;

        if ((dirtyFlags & 0x64L) != 0) {
            // Focusability follows the same enabled flag that picked the text color.
            this.sendCodeView.setFocusable(viewModelSendCodeEnableGet);
            this.sendCodeView.setTextColor(viewModelSendCodeEnableColorInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeView, viewModelSendCodeBtnStringGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Commands are rebound only when the model changes or everything is invalidated, the
            // same bits that re-read them above.
            CommandBindingAdapter.onClickCommand(this.sendCodeView, viewModelSendCode, false);
            CommandBindingAdapter.onClickCommand(this.commitView, viewModelCommit, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The background updates on a confirmEnabled change, a new model or a full
            // invalidation.
            ViewBindingAdapter.setBackground(this.commitView, viewModelCommitEnableDrawable);
        }
        if (tvHintFlags != 0) {
            // The hint is written only when the state, phone, model or invalidate bit was set in
            // this pass.
            TextViewBindingAdapter.setText(this.tvHint, tvHintText);
        }
        if (tvConfirmFlags != 0) {
            // The confirm text is written only for state, model or invalidate bits.
            TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmFinalText);
        }
    }
}
