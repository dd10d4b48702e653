/*
 * Binds a LiveTopUpItemViewModel to one top-up item. Eight observable fields drive the text and
 * visibility of six TextViews, and payCommand becomes the click handler of rlPay. Field-change
 * callbacks and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes those bits, recomputes only the values their masks cover and writes only those views.
 * Bits 0x1 to 0x80 stand for the eight fields in onFieldChange order, 0x100 for a new view model
 * and 0x200 for a full invalidation. The award-points text picks one of two sources by whether
 * integral is zero, so those two fields are read in a second stage.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.R;

public class IntegralBindingImpl extends IntegralDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_content gets a fixed slot (8) here; the other views carry binding tags and are
        // placed in slots 0 to 7 by mapBindings.
        sViewsWithIds.put(R.id.ll_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvHint;
    @NonNull
    private final TextView tvNum;
    @NonNull
    private final TextView tvAwardPoints;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvUnit;

    public IntegralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indices 0 to 8, the highest being the ll_content slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntegralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching ids 0 to 7 in onFieldChange;
        // bindings[8] and bindings[1] fill the view fields declared by IntegralDataBinding.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.llContent = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup so no binding marker stays on it.
        this.llContent.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[3];
        this.tvHint.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[4];
        this.tvNum.setTag(null);
        this.tvAwardPoints = (android.widget.TextView) bindings[5];
        this.tvAwardPoints.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[7];
        this.tvUnit.setTag(null);
        this.rlPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full pass, because every mask in executeBindings
                // (0x301, 0x316, 0x308, 0x300, 0x320, 0x340, 0x380) includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveTopUpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveTopUpItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask that covers a field, so a new view model rereads all eight
            // fields and rebinds payCommand.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration, and slot n sets bit 1 << n; for
        // example, slot 5 (rmbInt) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddGoldCoins((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntegral((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGoldCoinsInt((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCommonIntegral((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRmbInt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActStringContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShow((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddGoldCoins(android.databinding.ObservableInt ViewModelAddGoldCoins, int fieldId) {
        // Only BR._all notifications set the bit. Any other fieldId returns false and requests
        // no rebind; the handlers below follow the same rule.
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralContent(android.databinding.ObservableField<java.lang.String> ViewModelIntegralContent, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                // Bit 0x2 reaches only the 0x316 mask, so a change to integralContent reruns the
                // whole award-points choice, including the zero test on integral.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegral(android.databinding.ObservableInt ViewModelIntegral, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldCoinsInt(android.databinding.ObservableInt ViewModelGoldCoinsInt, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonIntegral(android.databinding.ObservableInt ViewModelCommonIntegral, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                // Likewise 0x10 sends a commonIntegral change through the 0x316 mask and the zero
                // test on integral.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRmbInt(android.databinding.ObservableField<java.lang.String> ViewModelRmbInt, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActStringContent(android.databinding.ObservableField<java.lang.String> ViewModelActStringContent, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(android.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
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
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // lands in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.liveroom.ui.viewModel.LiveTopUpItemViewModel ViewModel = viewModel;
        String ViewModelAddGoldCoinsText;
        int ViewModelAddGoldCoinsVisibility;
        boolean ViewModelIntegralIsZero;
        String ViewModelGoldCoinsIntText;
        ActionCommand ViewModelPayCommand;
        String ViewModelRmbIntText;
        String ViewModelActStringContentGet;
        int ViewModelIsShowVisibility;

        // bits 0x1-0x80 mark the observable fields, 0x100 the view model and 0x200 a full rebind
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 covers the addGoldCoins bit, a new view model and a full pass.
            if ((dirtyFlags & 0x301L) != 0) {
                // read ViewModel.addGoldCoins
                ObservableInt ViewModelAddGoldCoins = ViewModel != null ? ViewModel.addGoldCoins : null;
                updateRegistration(0, ViewModelAddGoldCoins);
                int ViewModelAddGoldCoinsGet = ViewModelAddGoldCoins != null ? ViewModelAddGoldCoins.get() : 0;
                // The count is formatted with live_num_to_string; a missing field or view model
                // counts as 0.
                ViewModelAddGoldCoinsText = tvNum.getResources().getString(R.string.live_num_to_string, ViewModelAddGoldCoinsGet);
                boolean ViewModelAddGoldCoinsIsZero = ViewModelAddGoldCoinsGet == 0;
                // Bits 0x4000 and 0x8000 are added only to this local copy, never to mDirtyFlags,
                // so they last for this pass alone.
                dirtyFlags |= ViewModelAddGoldCoinsIsZero ? 0x8000L : 0x4000L;
                // A zero count hides tvHint and tvNum; for example, addGoldCoins 0 gives GONE,
                // while 5 gives VISIBLE and text formatted from 5.
                ViewModelAddGoldCoinsVisibility = ViewModelAddGoldCoinsIsZero ? View.GONE : View.VISIBLE;
            } else {
                ViewModelAddGoldCoinsVisibility = 0;
                ViewModelAddGoldCoinsText = null;
            }
            // 0x316 joins integral's bit 0x4 with integralContent's 0x2 and commonIntegral's 0x10,
            // so a change in any of the three reruns the zero test that decides which one is
            // shown.
            if ((dirtyFlags & 0x316L) != 0) {
                // read ViewModel.integral
                ObservableInt ViewModelIntegral = ViewModel != null ? ViewModel.integral : null;
                updateRegistration(2, ViewModelIntegral);
                // A null field or view model counts as 0 and so takes the commonIntegral path.
                ViewModelIntegralIsZero = (ViewModelIntegral != null ? ViewModelIntegral.get() : 0) == 0;
                // 0x2000 (integral is zero) or 0x1000 (nonzero) is added to the local bits only,
                // and it selects which single source is read after this block.
                dirtyFlags |= ViewModelIntegralIsZero ? 0x2000L : 0x1000L;
            } else {
                ViewModelIntegralIsZero = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read ViewModel.goldCoinsInt
                ObservableInt ViewModelGoldCoinsInt = ViewModel != null ? ViewModel.goldCoinsInt : null;
                updateRegistration(3, ViewModelGoldCoinsInt);
                int ViewModelGoldCoinsIntGet = ViewModelGoldCoinsInt != null ? ViewModelGoldCoinsInt.get() : 0;
                ViewModelGoldCoinsIntText = tvCount.getResources().getString(R.string.live_num_to_string, ViewModelGoldCoinsIntGet);
            } else {
                ViewModelGoldCoinsIntText = null;
            }
            // read ViewModel.payCommand
            ViewModelPayCommand = (dirtyFlags & 0x300L) != 0 && ViewModel != null ? ViewModel.payCommand : null;
            if ((dirtyFlags & 0x320L) != 0) {
                // read ViewModel.rmbInt
                ObservableField<String> ViewModelRmbInt = ViewModel != null ? ViewModel.rmbInt : null;
                updateRegistration(5, ViewModelRmbInt);
                String ViewModelRmbIntGet = ViewModelRmbInt != null ? ViewModelRmbInt.get() : null;
                // The rmbInt string, which may be null, is passed as the format argument of
                // common_unit.
                ViewModelRmbIntText = tvUnit.getResources().getString(R.string.common_unit, ViewModelRmbIntGet);
            } else {
                ViewModelRmbIntText = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read ViewModel.actStringContent
                ObservableField<String> ViewModelActStringContent = ViewModel != null ? ViewModel.actStringContent : null;
                updateRegistration(6, ViewModelActStringContent);
                ViewModelActStringContentGet = ViewModelActStringContent != null ? ViewModelActStringContent.get() : null;
            } else {
                ViewModelActStringContentGet = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read ViewModel.isShow
                ObservableBoolean ViewModelIsShow = ViewModel != null ? ViewModel.isShow : null;
                updateRegistration(7, ViewModelIsShow);
                // A null isShow field or view model counts as false, so tvContent is hidden.
                boolean ViewModelIsShowGet = ViewModelIsShow != null ? ViewModelIsShow.get() : false;
                dirtyFlags |= ViewModelIsShowGet ? 0x800L : 0x400L;
                ViewModelIsShowVisibility = ViewModelIsShowGet ? View.VISIBLE : View.GONE;
            } else {
                ViewModelIsShowVisibility = 0;
            }
        } else {
            ViewModelGoldCoinsIntText = null;
            ViewModelPayCommand = null;
            ViewModelAddGoldCoinsVisibility = 0;
            ViewModelIntegralIsZero = false;
            ViewModelRmbIntText = null;
            ViewModelAddGoldCoinsText = null;
            ViewModelActStringContentGet = null;
            ViewModelIsShowVisibility = 0;
        }
        String ViewModelIntegralContentGet;
        // This branch runs only when the zero test found integral nonzero, so integralContent is
        // registered and read only on that path.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read ViewModel.integralContent
            ObservableField<String> ViewModelIntegralContent = ViewModel != null ? ViewModel.integralContent : null;
            updateRegistration(1, ViewModelIntegralContent);
            ViewModelIntegralContentGet = ViewModelIntegralContent != null ? ViewModelIntegralContent.get() : null;
        } else {
            ViewModelIntegralContentGet = null;
        }
        String ViewModelCommonIntegralText;
        // This is the opposite branch: with integral at 0, commonIntegral is registered and
        // formatted, so 50 becomes getString(R.string.live_award_points, 50).
        if ((dirtyFlags & 0x2000L) != 0) {
            // read ViewModel.commonIntegral
            ObservableInt ViewModelCommonIntegral = ViewModel != null ? ViewModel.commonIntegral : null;
            updateRegistration(4, ViewModelCommonIntegral);
            int ViewModelCommonIntegralGet = ViewModelCommonIntegral != null ? ViewModelCommonIntegral.get() : 0;
            ViewModelCommonIntegralText = tvAwardPoints.getResources().getString(R.string.live_award_points, ViewModelCommonIntegralGet);
        } else {
            ViewModelCommonIntegralText = null;
        }
        String ViewModelAwardPointsText;
        if ((dirtyFlags & 0x316L) != 0) {
            // For example, integral 0 shows the formatted commonIntegral text, while integral 3
            // shows the integralContent value unchanged; the unchosen source stays null here.
            ViewModelAwardPointsText = ViewModelIntegralIsZero ? ViewModelCommonIntegralText : ViewModelIntegralContentGet;
        } else {
            ViewModelAwardPointsText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, ViewModelGoldCoinsIntText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.tvHint.setVisibility(ViewModelAddGoldCoinsVisibility);
            this.tvNum.setVisibility(ViewModelAddGoldCoinsVisibility);
            TextViewBindingAdapter.setText(this.tvNum, ViewModelAddGoldCoinsText);
        }
        if ((dirtyFlags & 0x316L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwardPoints, ViewModelAwardPointsText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, ViewModelActStringContentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.tvContent.setVisibility(ViewModelIsShowVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, ViewModelRmbIntText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // payCommand becomes the rlPay click handler only on a new view model or a full pass.
            ViewAdapter.onClickCommand(this.rlPay, ViewModelPayCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
