/*
 * Binds a SlideActViewModel to a sliding live-room layout. tipText and liveFragmentEnabled drive
 * the text and background of mboundView2, fragmentFlag and liveFragmentCommand drive the
 * visibility and click of layoutAct, liveStatus picks the fireworksView background, and liveStatus
 * with cloudMoney fill tvPay. mDirtyFlags keeps one bit per source: 0x1 tipText, 0x2 cloudMoney,
 * 0x4 fragmentFlag, 0x8 liveStatus, 0x10 liveFragmentEnabled, 0x20 a new view model and 0x40 a
 * full invalidation. Observers and setViewModel only set bits and request a rebind.
 * executeBindings then takes the bits, reads just the fields their masks need and writes only the
 * views those masks cover.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.SlideActViewModel;

public class SlideActBindingImpl extends ActivitySlideLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups fill slots 5 to 10, while slots 0 to 4 are tagged views: the root and
        // mboundView2 kept here, and the rest passed to the base class.
        sViewsWithIds.put(R.id.dl_parent, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.vvp_live_room, 7);
        sViewsWithIds.put(R.id.anchor_layout_drawer, 8);
        sViewsWithIds.put(R.id.rl_dialog, 9);
        sViewsWithIds.put(R.id.iv_success_bac, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SlideActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SlideActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable fields this binding watches, matching local field ids 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.support.v4.widget.DrawerLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.alvino.mvvm.widget.viewpager.RoomVerticalViewPager) bindings[7]
            );
        this.fireworksView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutAct.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x40 alone hits every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((SlideActViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SlideActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view mask, so a new view model refreshes all six view writes on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered there, so the two must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudMoney((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFragmentFlag((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSpecialEffects((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTimeOut((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        // Each handler reacts only to BR._all, the id that ObservableField, ObservableInt and
        // ObservableBoolean send on a set, and marks only its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudMoney(ObservableInt ViewModelCloudMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFragmentFlag(ObservableInt ViewModelFragmentFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialEffects(ObservableInt ViewModelSpecialEffects, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeOut(ObservableBoolean ViewModelTimeOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock, so changes arriving mid-pass mark the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlideActViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        int viewModelFragmentFlagVisibility = 0;
        BindingCommand viewModelLiveFragmentCommand = null;
        boolean viewModelSpecialEffectsIsZero = false;
        Drawable viewModelSpecialEffectsDrawable = null;
        Drawable viewModelTimeOutDrawable = null;
        java.lang.String tvPayString = null;

        // 0x7f covers every source bit; higher bits are set on the local copy only, as branch
        // markers for this pass.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means tipText, a new view model or a full rebind, and the same mask later gates
            // the text of mboundView2.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTime = viewModel.tipText;
                }
                // Registering under id 0 routes later tipText sets to onChangeViewModelTime, and a
                // null field drops the previous observer.
                updateRegistration(0, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.tipText.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelFragmentFlag = null;
                if (viewModel != null) {
                    // read viewModel.fragmentFlag
                    viewModelFragmentFlag = viewModel.fragmentFlag;
                }
                updateRegistration(2, viewModelFragmentFlag);
                // read viewModel.fragmentFlag.get() == 1
                boolean viewModelFragmentFlagIsOne = (viewModelFragmentFlag != null ? viewModelFragmentFlag.get() : 0) == 1;
                // A missing field counts as 0, so layoutAct is hidden unless fragmentFlag holds
                // exactly 1.
                if (viewModelFragmentFlagIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read viewModel.fragmentFlag.get() == 1 ? View.VISIBLE : View.GONE
                viewModelFragmentFlagVisibility = viewModelFragmentFlagIsOne ? View.VISIBLE : View.GONE;
            }

            // The click command has no observer and is re-read only on a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.liveFragmentCommand
                viewModelLiveFragmentCommand = viewModel.liveFragmentCommand;
            }

            // 0x6a adds cloudMoney to liveStatus, view model and full rebind because tvPay depends
            // on both; the inner 0x68 checks leave cloudMoney out because the fireworksView
            // background depends on liveStatus alone.
            if ((dirtyFlags & 0x6aL) != 0) {
                ObservableInt viewModelSpecialEffects = null;
                if (viewModel != null) {
                    // read viewModel.liveStatus
                    viewModelSpecialEffects = viewModel.liveStatus;
                }
                // With no view model or no field, the status counts as 0, which selects the coins
                // drawable and the cloud money text.
                updateRegistration(3, viewModelSpecialEffects);
                // read viewModel.liveStatus.get() == 0
                viewModelSpecialEffectsIsZero = (viewModelSpecialEffects != null ? viewModelSpecialEffects.get() : 0) == 0;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelSpecialEffectsIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelSpecialEffectsIsZero) {
                            // 0x4000 is the marker that sends this pass into the cloudMoney read
                            // below.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.liveStatus.get() == 0 ? @drawable/dialog_top_uo_success_coins : @drawable/act_fragment_icon
                    viewModelSpecialEffectsDrawable = getDrawableFromResource(this.fireworksView,
                            viewModelSpecialEffectsIsZero ? R.drawable.dialog_top_uo_success_coins : R.drawable.act_fragment_icon);
                }
            }

            // liveFragmentEnabled, registered as local field 4, picks the yellow background when
            // true and the white one when false or missing.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelTimeOut = null;
                if (viewModel != null) {
                    // read viewModel.tipTextOut
                    viewModelTimeOut = viewModel.liveFragmentEnabled;
                }
                updateRegistration(4, viewModelTimeOut);
                boolean viewModelTimeOutGet = false;
                if (viewModelTimeOut != null) {
                    // read viewModel.tipTextOut.get()
                    viewModelTimeOutGet = viewModelTimeOut.get();
                }
                if (viewModelTimeOutGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.tipTextOut.get() ? @drawable/corners_yellow_radius_8 : @drawable/corners_white_radius_8
                viewModelTimeOutDrawable = getDrawableFromResource(this.mboundView2,
                        viewModelTimeOutGet ? R.drawable.corners_yellow_radius_8 : R.drawable.corners_white_radius_8);
            }
        }

        // cloudMoney is read and registered only when liveStatus is 0 in this pass. Example:
        // liveStatus 0 with cloudMoney 25 gives tvPay the live_get_cloud_money string formatted
        // with 25, while liveStatus 2 gives the congratulations string and leaves cloudMoney
        // unread.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableInt viewModelCloudMoney = null;
            if (viewModel != null) {
                // read viewModel.cloudMoney
                viewModelCloudMoney = viewModel.cloudMoney;
            }
            // Registers cloudMoney as local field 1, and a missing field formats as 0.
            updateRegistration(1, viewModelCloudMoney);
            // read viewModel.cloudMoney.get()
            int viewModelCloudMoneyGet = viewModelCloudMoney != null ? viewModelCloudMoney.get() : 0;
            // read @string/live_get_cloud_money, viewModel.cloudMoney.get()
            tvPayString = tvPay.getResources().getString(R.string.live_get_cloud_money, java.lang.Integer.valueOf(viewModelCloudMoneyGet));
        }

        // A nonzero specialEffects overrides the text with the congratulations string. When the
        // mask is not hit, tvPay is not set at all.
        if ((dirtyFlags & 0x6aL) != 0) {
            if (!viewModelSpecialEffectsIsZero) {
                // read @string/add_fragment_congratulations
                tvPayString = tvPay.getResources().getString(R.string.add_fragment_congratulations);
            }
        }
        else {
            tvPayString = null;
        }

        // Each write below is guarded by the same mask that computed its value, so a value still
        // at its default is never pushed to a view.
        if ((dirtyFlags & 0x68L) != 0) {
                ViewBindingAdapter.setBackground(this.fireworksView, viewModelSpecialEffectsDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        // mboundView2 takes its text from tipText and its background from liveFragmentEnabled,
        // under separate masks.
        if ((dirtyFlags & 0x70L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView2, viewModelTimeOutDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.layoutAct.setVisibility(viewModelFragmentFlagVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                ViewAdapter.onClickCommand(this.layoutAct, viewModelLiveFragmentCommand, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
                TextViewBindingAdapter.setText(this.tvPay, tvPayString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
