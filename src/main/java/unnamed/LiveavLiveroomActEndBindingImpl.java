/*
 * Binds the screen shown when a live room ends. Text views show counts formatted through a numeric
 * string resource, plus a nickname and a title; two image views get pictures through an image
 * adapter; the visibility of several views follows two observable flags; and one image runs the
 * view model's close command on click. Thirteen observable fields of the view model are registered
 * under local ids 0 to 12, each with its own dirty bit from 0x1 to 0x1000. Setting the view model
 * adds 0x2000 and invalidateAll uses 0x4000. executeBindings takes the bits, rereads and
 * re-registers only the fields whose masks match, then updates only the views those masks cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveEndViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;

public class LiveavLiveroomActEndBindingImpl extends LiveEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views carry no binding tag and are found by id, landing in slots 16 and 17;
        // both are handed to the superclass.
        sViewsWithIds.put(R.id.parent_root, 16);
        sViewsWithIds.put(R.id.space_view, 17);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final TextView textIncome;
    @NonNull
    private final TextView textPayersTop;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final TextView textViewCount;
    @NonNull
    private final TextView textPayersBottom;
    @NonNull
    private final ImageView imageAction;
    @NonNull
    private final LinearLayout layoutThird;

    /**
     * Bits 0x1 to 0x1000 follow local field ids 0 to 12, 0x2000 marks a new view model and 0x4000
     * a full rebind. Starting with all bits set keeps hasPendingBindings true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LiveavLiveroomActEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eighteen slots: slots 0 to 15 are views tagged in the layout, and slots 16
        // and 17 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LiveavLiveroomActEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local field ids. Adding an observed field means
        // raising this count together with the switch in onFieldChange, a new handler bit and the
        // masks in executeBindings.
        super(bindingComponent, root, 13
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[3]
                , (LinearLayout) bindings[16]
                , (View) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Views held by the superclass have their binding tags cleared here, as well as the views
        // assigned in this class.
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.coverAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[10];
        this.layoutFirst.setTag(null);
        this.textIncome = (TextView) bindings[11];
        this.textIncome.setTag(null);
        this.textPayersTop = (TextView) bindings[12];
        this.textPayersTop.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[13];
        this.layoutSecond.setTag(null);
        this.textViewCount = (TextView) bindings[14];
        this.textViewCount.setTag(null);
        this.textPayersBottom = (TextView) bindings[15];
        this.textPayersBottom.setTag(null);
        this.imageAction = (ImageView) bindings[2];
        this.imageAction.setTag(null);
        this.layoutThird = (LinearLayout) bindings[7];
        this.layoutThird.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4000, which on its own satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a field change that has not been
     * bound yet.
     */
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
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveEndViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every block mask in executeBindings includes 0x2000, so a new view model rereads,
            // re-registers and rebinds all thirteen fields and the close command.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that local id in executeBindings, so each
        // case number and its updateRegistration index must stay paired. A mismatch could throw on
        // the cast or mark the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnchorName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelOrderNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelViewCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelRoomImage((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPayersCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelFuzzy((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelIncomeCloud((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelAddFans((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelIsHost((ObservableField<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelAnchorImage((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelLiveTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is the anchor nickname field, which sets countText.
     */
    private boolean onChangeViewModelAnchorName(ObservableField<String> ViewModelAnchorName, int fieldId) {
        // Only a change reported as BR._all sets this field's bit, and any other
        // property id is ignored. The handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is the gift count, shown in textViewCount.
     */
    private boolean onChangeViewModelOrderNum(ObservableInt ViewModelOrderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is the viewer count, shown in durationText.
     */
    private boolean onChangeViewModelViewCount(ObservableInt ViewModelViewCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is the subtitle string, one of the two inputs to iconImage.
     */
    private boolean onChangeViewModelRoomImage(ObservableField<String> ViewModelRoomImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is the share count, shown in both payer text views.
     */
    private boolean onChangeViewModelPayersCount(ObservableInt ViewModelPayersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is the anchorIsVip flag, which controls the visibility of avatarImage.
     */
    private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is the avatar size, the other input to iconImage.
     */
    private boolean onChangeViewModelFuzzy(ObservableInt ViewModelFuzzy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 is the like count, shown in textIncome.
     */
    private boolean onChangeViewModelIncomeCloud(ObservableInt ViewModelIncomeCloud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is the image resource id, passed together with the head image to coverAvatar.
     */
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is the duration count, shown in titleText.
     */
    private boolean onChangeViewModelAddFans(ObservableInt ViewModelAddFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 is the Boolean that shows or hides the three layouts and summaryText.
     */
    private boolean onChangeViewModelIsHost(ObservableField<java.lang.Boolean> ViewModelIsHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 is the anchor head image, the other input to coverAvatar.
     */
    private boolean onChangeViewModelAnchorImage(ObservableField<String> ViewModelAnchorImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 is the title, shown in summaryText.
     */
    private boolean onChangeViewModelLiveTime(ObservableField<String> ViewModelLiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a field change during this pass
            // sets a new bit and triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below sees the same instance even if
        // setViewModel runs concurrently.
        LiveEndViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAnchorNameGet = null;
        java.lang.String viewModelOrderNumResources = null;
        java.lang.String viewModelViewCountResources = null;
        java.lang.String viewModelRoomImageGet = null;
        int viewModelFuzzyGet = 0;
        java.lang.String viewModelPayersCountResources = null;
        java.lang.String viewModelPayersCountResources1 = null;
        int viewModelIsVipVisibility = 0;
        java.lang.String viewModelIncomeCloudResources = null;
        int viewModelDefaultResIdGet = 0;
        java.lang.String viewModelAnchorImageGet = null;
        java.lang.String viewModelAddFansResources = null;
        int viewModelIsHostVisibility = 0;
        ClickCommand viewModelCloseCommand = null;
        java.lang.String viewModelLiveTimeGet = null;
        ObservableField<String> viewModelAnchorName = null;
        ObservableInt viewModelOrderNum = null;
        ObservableInt viewModelViewCount = null;
        ObservableField<String> viewModelRoomImage = null;
        ObservableInt viewModelFuzzy = null;
        ObservableInt viewModelPayersCount = null;
        ObservableBoolean viewModelIsVip = null;
        boolean viewModelIsVipGet = false;
        ObservableInt viewModelIncomeCloud = null;
        ObservableInt viewModelDefaultResId = null;
        ObservableField<String> viewModelAnchorImage = null;
        ObservableInt viewModelAddFans = null;
        ObservableField<java.lang.Boolean> viewModelIsHost = null;
        boolean viewModelIsHostGet = false;
        ObservableField<String> viewModelLiveTime = null;

        // 0x7fff is the union of all fifteen bits. Each inner block then tests its own bit or bits
        // combined with 0x6000, so a full rebind or a new view model runs every block.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.anchorName
                    viewModelAnchorName = viewModel.anchorNickname;
                }
                // Registration happens even when the field or view model is null, which detaches
                // local id 0 from any field held by a previous view model.
                updateRegistration(0, viewModelAnchorName);

                if (viewModelAnchorName != null) {
                    // read ViewModel.anchorName.get()
                    viewModelAnchorNameGet = viewModelAnchorName.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.orderNum
                    viewModelOrderNum = viewModel.giftCount;
                }
                updateRegistration(1, viewModelOrderNum);

                int viewModelOrderNumGet = 0;
                if (viewModelOrderNum != null) {
                    // read ViewModel.orderNum.get()
                    viewModelOrderNumGet = viewModelOrderNum.get();
                }

                // Worked case: when only the gift count changes, onFieldChange sets 0x2, so only
                // this 0x6002 block runs and only textViewCount is updated. A null view model or
                // field leaves the count at 0, and that 0 is formatted.
                viewModelOrderNumResources = this.textViewCount.getResources().getString(R.string.live_num_to_string, viewModelOrderNumGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.viewCount
                    viewModelViewCount = viewModel.viewerCount;
                }
                updateRegistration(2, viewModelViewCount);

                int viewModelViewCountGet = 0;
                if (viewModelViewCount != null) {
                    // read ViewModel.viewCount.get()
                    viewModelViewCountGet = viewModelViewCount.get();
                }

                // The same string resource formats every count; each call goes through the
                // resources of a view in this layout.
                viewModelViewCountResources = durationText.getResources().getString(R.string.live_num_to_string, viewModelViewCountGet);
            }
            // The subtitle and the avatar size share one mask because both feed the single adapter
            // call on iconImage, so a change to either reruns that call with both current values.
            if ((dirtyFlags & 0x6048L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.roomImage
                    viewModelRoomImage = viewModel.subtitle;
                    // read ViewModel.fuzzy
                    viewModelFuzzy = viewModel.avatarSize;
                }
                updateRegistration(3, viewModelRoomImage);
                // Local id 6 is registered here next to id 3, out of numeric order; onFieldChange
                // switches on the id, not on the position.
                updateRegistration(6, viewModelFuzzy);

                if (viewModelRoomImage != null) {
                    // read ViewModel.roomImage.get()
                    viewModelRoomImageGet = viewModelRoomImage.get();
                }
                if (viewModelFuzzy != null) {
                    // read ViewModel.fuzzy.get()
                    viewModelFuzzyGet = viewModelFuzzy.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.payersCount
                    viewModelPayersCount = viewModel.shareCount;
                }
                updateRegistration(4, viewModelPayersCount);

                int viewModelPayersCountGet = 0;
                if (viewModelPayersCount != null) {
                    // read ViewModel.payersCount.get()
                    viewModelPayersCountGet = viewModelPayersCount.get();
                }

                viewModelPayersCountResources = this.textPayersTop.getResources().getString(R.string.live_num_to_string, viewModelPayersCountGet);
                // One share count value is formatted twice, once for each payer text view, so both
                // views show the same number after each pass.
                viewModelPayersCountResources1 = this.textPayersBottom.getResources().getString(R.string.live_num_to_string, viewModelPayersCountGet);
            }
            // The anchorIsVip flag selects VISIBLE or INVISIBLE for avatarImage. INVISIBLE keeps
            // the image's space in the layout, unlike the GONE chosen for the visible flag further
            // down.
            if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isVip
                    viewModelIsVip = viewModel.anchorIsVip;
                }
                updateRegistration(5, viewModelIsVip);

                if (viewModelIsVip != null) {
                    // read ViewModel.isVip.get()
                    viewModelIsVipGet = viewModelIsVip.get();
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelIsVipGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read ViewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsVipVisibility = ((viewModelIsVipGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.incomeCloud
                    viewModelIncomeCloud = viewModel.likeCount;
                }
                updateRegistration(7, viewModelIncomeCloud);

                int viewModelIncomeCloudGet = 0;
                if (viewModelIncomeCloud != null) {
                    // read ViewModel.incomeCloud.get()
                    viewModelIncomeCloudGet = viewModelIncomeCloud.get();
                }

                viewModelIncomeCloudResources = this.textIncome.getResources().getString(R.string.live_num_to_string, viewModelIncomeCloudGet);
            }
            // Mask 0x6900 joins the resource id bit 0x100 and the head image bit 0x800, the two
            // inputs to coverAvatar.
            if ((dirtyFlags & 0x6900L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.defaultResId
                    viewModelDefaultResId = viewModel.imageRes;
                    // read ViewModel.anchorImage
                    viewModelAnchorImage = viewModel.anchorHeadImage;
                }
                updateRegistration(8, viewModelDefaultResId);
                updateRegistration(11, viewModelAnchorImage);

                if (viewModelDefaultResId != null) {
                    // read ViewModel.defaultResId.get()
                    viewModelDefaultResIdGet = viewModelDefaultResId.get();
                }
                if (viewModelAnchorImage != null) {
                    // read ViewModel.anchorImage.get()
                    viewModelAnchorImageGet = viewModelAnchorImage.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.addFans
                    viewModelAddFans = viewModel.duration;
                }
                updateRegistration(9, viewModelAddFans);

                int viewModelAddFansGet = 0;
                if (viewModelAddFans != null) {
                    // read ViewModel.addFans.get()
                    viewModelAddFansGet = viewModelAddFans.get();
                }

                viewModelAddFansResources = titleText.getResources().getString(R.string.live_num_to_string, viewModelAddFansGet);
            }
            // The visible field holds a Boolean that may be null. When it is false or null, GONE
            // removes the three layouts and summaryText from the layout entirely.
            if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isHost
                    viewModelIsHost = viewModel.visible;
                }
                updateRegistration(10, viewModelIsHost);

                java.lang.Boolean viewModelIsHostValue = null;
                if (viewModelIsHost != null) {
                    // read ViewModel.isHost.get()
                    viewModelIsHostValue = viewModelIsHost.get();
                }
                // a missing value counts as false
                viewModelIsHostGet = ViewDataBinding.safeUnbox(viewModelIsHostValue);
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelIsHostGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read ViewModel.isHost.get() ? View.VISIBLE : View.GONE
                viewModelIsHostVisibility = ((viewModelIsHostGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The close command is not observable, so it is read only when the view model is new
            // or everything has been invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
            // 0x7000 is the title bit 0x1000 combined with 0x6000.
            if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.liveTime
                    viewModelLiveTime = viewModel.title;
                }
                updateRegistration(12, viewModelLiveTime);

                if (viewModelLiveTime != null) {
                    // read ViewModel.liveTime.get()
                    viewModelLiveTimeGet = viewModelLiveTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.avatarImage.setVisibility(viewModelIsVipVisibility);
        }
        if ((dirtyFlags & 0x6048L) != 0) {
            // Both image calls go through the same adapter with positional arguments. iconImage
            // gets the subtitle and the avatar size, coverAvatar gets the head image and the
            // resource id, and the other positions get zeros.
            ViewAdapter.LivingListBean(this.iconImage, viewModelRoomImageGet, 0, 0, 0, viewModelFuzzyGet);
        }
        if ((dirtyFlags & 0x6900L) != 0) {
            ViewAdapter.LivingListBean(this.coverAvatar, viewModelAnchorImageGet, viewModelDefaultResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // One visibility value is applied to four views, so they are shown or hidden together.
            this.layoutFirst.setVisibility(viewModelIsHostVisibility);
            this.layoutSecond.setVisibility(viewModelIsHostVisibility);
            this.layoutThird.setVisibility(viewModelIsHostVisibility);
            this.summaryText.setVisibility(viewModelIsHostVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.textIncome, viewModelIncomeCloudResources);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.textPayersTop, viewModelPayersCountResources);
            TextViewBindingAdapter.setText(this.textPayersBottom, viewModelPayersCountResources1);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.textViewCount, viewModelOrderNumResources);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // A change to any single observed field leaves this click binding untouched, since
            // 0x6000 excludes bits 0x1 to 0x1000.
            ClickBindingAdapter.onClickCommand(this.imageAction, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAddFansResources);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, viewModelViewCountResources);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelAnchorNameGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // With a null view model, each count text shows a formatted 0, the nickname and title
            // texts get null, and both flags count as false.
            TextViewBindingAdapter.setText(this.summaryText, viewModelLiveTimeGet);
        }
    }
}
