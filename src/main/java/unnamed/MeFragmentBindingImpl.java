/*
 * Binds a MeViewModel to the views of a profile layout. The constructor collects 32 views. After
 * that, a new view model, a change in one of its eleven observables, or a full invalidation sets a
 * bit in dirtyFlags and schedules executeBindings. executeBindings snapshots and clears those
 * bits, rereads only the groups whose own bit or the view-model/invalidate bits (0x1800) are set,
 * and re-registers listeners on those observables. It then pushes text, visibility, images and
 * click commands to the matching views. Slot ids 0–10 must agree between updateRegistration calls,
 * onFieldChange cases and the bit each handler sets: slot n sets bit 1 << n.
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
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeViewModel;

/**
 * dirtyFlags bit layout: 0x1 through 0x400 are observable slots 0–10, 0x800 means a new viewModel,
 * and 0x1000 means invalidateAll; the mask 0x1fff covers all thirteen.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding {

    /**
     * Null, so mapBindings handles no included sub-layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views located by id rather than by binding tag; mapBindings stores them at these indexes,
     * which the constructor reads back as bindings[29], [30] and [31].
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.sv_user, 29);
        viewIdIndexes.put(R.id.view_line, 30);
        viewIdIndexes.put(R.id.tv_integral_title, 31);

    }

    // views
    @NonNull
    private final ImageView ivAvatar2;
    @NonNull
    private final LinearLayout llCollection;
    @NonNull
    private final TextView tvCollectionCount;
    @NonNull
    private final LinearLayout llMessage;
    @NonNull
    private final TextView tvMessageCount;
    @NonNull
    private final ImageView ivVip;
    @NonNull
    private final ConstraintLayout clBanner;
    @NonNull
    private final TextView tvLiveNum;
    @NonNull
    private final TextView tvOrderStatus;
    @NonNull
    private final LinearLayout llOrderPending;
    @NonNull
    private final LinearLayout llOrderShipped;
    @NonNull
    private final LinearLayout llVipPrompt;
    @NonNull
    private final LinearLayout llOrderCompleted;
    @NonNull
    private final LinearLayout llOrderAfterSale;
    @NonNull
    private final LinearLayout llAddress;
    @NonNull
    private final LinearLayout llSetting;
    @NonNull
    private final LinearLayout llFeedback;
    @NonNull
    private final LinearLayout llHelp;
    @NonNull
    private final LinearLayout llService;
    @NonNull
    private final LinearLayout llCoupon;
    @NonNull
    private final LinearLayout llIntegral;
    @NonNull
    private final RoundImageView rivHead;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvBecomeMember;
    @NonNull
    private final TextView tvVipTag;
    @NonNull
    private final LinearLayout llLogin;
    @NonNull
    private final TextView tvLoginHint;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root and returns an array of 32 views, placed by their binding index
     * or by viewIdIndexes, which the private constructor then unpacks into fields.
     */
    public MeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIdIndexes));
    }

    private MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (ids 0–10) the base class tracks for
        // updateRegistration; the five views passed here become superclass fields such as
        // refreshLayout and ivAvatar.
        super(bindingComponent, root, 11
                , (BGARefreshLayout) bindings[0]
                , (ScrollView) bindings[29]
                , (TextView) bindings[31]
                , (ImageView) bindings[4]
                , (View) bindings[30]
        );
        // Tags are cleared once each view is captured, so the layout's binding markers do not
        // linger as view tags.
        this.refreshLayout.setTag(null);
        // Array indexes follow the layout's binding order, not field order; a wrong index fails
        // here with a ClassCastException during inflation.
        this.ivAvatar2 = (ImageView) bindings[1];
        this.ivAvatar2.setTag(null);
        this.llCollection = (LinearLayout) bindings[10];
        this.llCollection.setTag(null);
        this.tvCollectionCount = (TextView) bindings[11];
        this.tvCollectionCount.setTag(null);
        this.llMessage = (LinearLayout) bindings[12];
        this.llMessage.setTag(null);
        this.tvMessageCount = (TextView) bindings[13];
        this.tvMessageCount.setTag(null);
        this.ivVip = (ImageView) bindings[14];
        this.ivVip.setTag(null);
        this.clBanner = (ConstraintLayout) bindings[15];
        this.clBanner.setTag(null);
        this.tvLiveNum = (TextView) bindings[16];
        this.tvLiveNum.setTag(null);
        this.tvOrderStatus = (TextView) bindings[17];
        this.tvOrderStatus.setTag(null);
        this.llOrderPending = (LinearLayout) bindings[18];
        this.llOrderPending.setTag(null);
        this.llOrderShipped = (LinearLayout) bindings[19];
        this.llOrderShipped.setTag(null);
        this.llVipPrompt = (LinearLayout) bindings[2];
        this.llVipPrompt.setTag(null);
        this.llOrderCompleted = (LinearLayout) bindings[20];
        this.llOrderCompleted.setTag(null);
        this.llOrderAfterSale = (LinearLayout) bindings[21];
        this.llOrderAfterSale.setTag(null);
        this.llAddress = (LinearLayout) bindings[22];
        this.llAddress.setTag(null);
        this.llSetting = (LinearLayout) bindings[23];
        this.llSetting.setTag(null);
        this.llFeedback = (LinearLayout) bindings[24];
        this.llFeedback.setTag(null);
        this.llHelp = (LinearLayout) bindings[25];
        this.llHelp.setTag(null);
        this.llService = (LinearLayout) bindings[26];
        this.llService.setTag(null);
        this.llCoupon = (LinearLayout) bindings[27];
        this.llCoupon.setTag(null);
        this.llIntegral = (LinearLayout) bindings[28];
        this.llIntegral.setTag(null);
        this.rivHead = (RoundImageView) bindings[3];
        this.rivHead.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvBecomeMember = (TextView) bindings[6];
        this.tvBecomeMember.setTag(null);
        this.tvVipTag = (TextView) bindings[7];
        this.tvVipTag.setTag(null);
        this.llLogin = (LinearLayout) bindings[8];
        this.llLogin.setTag(null);
        this.tvLoginHint = (TextView) bindings[9];
        this.tvLoginHint.setTag(null);
        this.ivAvatar.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the initial -1 flag value with just the invalidate bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x1000 alone forces every group in executeBindings to
            // recompute, because every mask includes it, so older bits need not be kept.
            dirtyFlags = 0x1000L;
        }
        // Schedules a later executeBindings pass, which consumes this flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones set by onFieldChange handlers since the last pass, means
            // a rebind is due; before the constructor's invalidateAll, the initial -1 also makes
            // this true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is bound by this layout; any other id returns false so the caller
        // knows the variable was not applied.
        if (BR.viewModel
                == variableId) {
            // The cast throws ClassCastException if a non-MeViewModel object is passed for this
            // id.
            setViewModel((MeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x800 then makes the next pass reread
        // every observable and click command from the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires. localFieldId is the slot given to
        // updateRegistration, so each case must match the slot used in executeBindings; for
        // example, slot 3 is messageCount and sets bit 0x8. Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCollectionCount(
                        (ObservableInt) object, fieldId
                );
            case 1:
                return onChangeViewModelGoodsDefaultResId(
                        (ObservableInt) object, fieldId
                );
            case 2:
                return onChangeViewModelShowBecomeMember(
                        (ObservableBoolean) object, fieldId
                );
            case 3:
                return onChangeViewModelMsgCount(
                        (ObservableInt) object, fieldId
                );
            case 4:
                return onChangeViewModelIsVip(
                        (ObservableBoolean) object, fieldId
                );
            case 5:
                return onChangeViewModelLoginBtnVisible(
                        (ObservableInt) object, fieldId
                );
            case 6:
                return onChangeViewModelCouponCount(
                        (ObservableInt) object, fieldId
                );
            case 7:
                return onChangeViewModelIntegral(
                        (ObservableInt) object, fieldId
                );
            case 8:
                return onChangeViewModelBannerMember(
                        (ObservableField) object, fieldId
                );
            case 9:
                return onChangeViewModelHeadImage(
                        (ObservableField) object, fieldId
                );
            case 10:
                return onChangeViewModelUserInfoObservable(
                        (ObservableField<UserInfoResponse>) object, fieldId
                );
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeViewModelCollectionCount(
            ObservableInt p1, int fieldId) {
        // Observable values notify with BR._all, so only that id marks the slot dirty; any other
        // fieldId is ignored and returns false. The same rule holds for every handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsDefaultResId(
            ObservableInt p1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBecomeMember(
            ObservableBoolean p1, int fieldId) {
        // Slot 2 holds viewModel.hasBanner; its bit 0x4 drives ivVip visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMsgCount(
            ObservableInt p1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVip(
            ObservableBoolean p1, int fieldId) {
        // Slot 4 holds viewModel.isVip; its bit 0x10 drives ivAvatar visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginBtnVisible(
            ObservableInt p1, int fieldId) {
        // Slot 5 holds viewModel.loginState; its bit 0x20 toggles both llVipPrompt and tvVipTag.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponCount(
            ObservableInt p1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntegral(
            ObservableInt p1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerMember(
            ObservableField<String> p1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImage(
            ObservableField<String> p1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 9 shares the rivHead update with slot 1, because that image call needs both
                // the URL and the default resource.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoObservable(
            ObservableField<UserInfoResponse> p1, int fieldId) {
        // Slot 10 holds viewModel.userInfo; its bit 0x400 refreshes the nickname text.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshot and cleared under the lock, so changes arriving while views are
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model midway
        // through this pass.
        MeViewModel viewModel = this.viewModel;
        ClickCommand viewModelSettingClickCommand = null;
        ClickCommand viewModelIntegralClickCommand = null;
        ClickCommand<Integer> viewModelOrderClickCommand = null;
        ClickCommand viewModelServiceClickCommand = null;
        ClickCommand viewModelVipClickCommand = null;
        ClickCommand viewModelMessageClickCommand = null;
        ClickCommand viewModelCollectionClickCommand = null;
        ClickCommand viewModelLoginClickCommand = null;
        ClickCommand viewModelAddressClickCommand = null;
        ClickCommand viewModelBecomeMemberClickCommand = null;
        ClickCommand viewModelHelpClickCommand = null;
        ClickCommand viewModelHeadClickCommand = null;
        ClickCommand viewModelBannerClickCommand = null;
        ClickCommand viewModelFeedbackClickCommand = null;
        ClickCommand viewModelVipTagClickCommand = null;
        ClickCommand viewModelAvatarClickCommand = null;
        ClickCommand viewModelCouponClickCommand = null;
        String stringValueOfViewModelCollectionCount = null;
        int viewModelGoodsDefaultResIdGet = 0;
        String viewModelHeadImageGet = null;
        int viewModelShowBecomeMemberVisibility = 0;
        String stringValueOfViewModelMsgCount = null;
        int viewModelIsVipVisibility = 0;
        int viewModelLoginBtnVisibleGoneIfOne = 0;
        int viewModelLoginBtnVisibleVisibleIfOne = 0;
        String stringValueOfViewModelCouponCount = null;
        String liveNumToStringViewModelIntegral = null;
        String viewModelBannerMemberGet = null;
        String userInfoObservableNickname = null;

        // Values are computed only if some bit in 0x1fff (all slots plus viewModel and invalidate)
        // is set; otherwise every local keeps its null or zero default.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Click commands are plain fields, not observables, so they are reread only on a new
            // viewModel or a full invalidation (0x1800). A null viewModel leaves every command
            // null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read the click commands of viewModel
                viewModelSettingClickCommand = viewModel.onSettingClick;
                viewModelIntegralClickCommand = viewModel.onIntegralClick;
                viewModelOrderClickCommand = viewModel.onOrderClick;
                viewModelServiceClickCommand = viewModel.onStaffContactClick;
                // Several views share one command: onBecomeMemberClick serves ivVip, clBanner,
                // tvBecomeMember and tvVipTag, and onStaffContactClick serves llFeedback and
                // llService.
                viewModelVipClickCommand = viewModel.onBecomeMemberClick;
                viewModelMessageClickCommand = viewModel.onMessageClick;
                viewModelCollectionClickCommand = viewModel.onCollectionClick;
                viewModelLoginClickCommand = viewModel.onLoginClick;
                viewModelAddressClickCommand = viewModel.onAddressClick;
                viewModelBecomeMemberClickCommand = viewModel.onBecomeMemberClick;
                viewModelHelpClickCommand = viewModel.onAboutClick;
                viewModelHeadClickCommand = viewModel.onMyVideoClick;
                viewModelBannerClickCommand = viewModel.onBecomeMemberClick;
                viewModelFeedbackClickCommand = viewModel.onStaffContactClick;
                viewModelVipTagClickCommand = viewModel.onBecomeMemberClick;
                viewModelAvatarClickCommand = viewModel.onVideoClick;
                viewModelCouponClickCommand = viewModel.onCouponsClick;
            }
            // Each group mask is 0x1800 plus the slot's own bit; for example, 0x1801 is for slot
            // 0.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt viewModelCollectionCount = null;
                if (viewModel != null) {
                    // read viewModel.goodsFavoriteCount
                    viewModelCollectionCount = viewModel.goodsFavoriteCount;
                }
                // Moves the slot 0 listener to the current observable, or drops it when null, so a
                // replaced view model stops driving this binding.
                updateRegistration(0, viewModelCollectionCount);

                // read String.valueOf(viewModel.goodsFavoriteCount.get())
                stringValueOfViewModelCollectionCount = String.valueOf(viewModelCollectionCount != null ? viewModelCollectionCount.get() : 0);
            }
            // 0x1a02 combines slots 1 and 9, because rivHead's image needs both the default
            // resource and the URL; a change to either reloads both.
            if ((dirtyFlags & 0x1a02L) != 0) {
                ObservableInt viewModelGoodsDefaultResId = null;
                ObservableField<String> viewModelHeadImage = null;
                if (viewModel != null) {
                    // read viewModel.defaultAvatarRes
                    viewModelGoodsDefaultResId = viewModel.defaultAvatarRes;
                    // read viewModel.headImage
                    viewModelHeadImage = viewModel.headImage;
                }
                updateRegistration(1, viewModelGoodsDefaultResId);
                updateRegistration(9, viewModelHeadImage);

                // A missing observable leaves resource 0 and a null URL for the image call.
                if (viewModelGoodsDefaultResId != null) {
                    viewModelGoodsDefaultResIdGet = viewModelGoodsDefaultResId.get();
                }
                if (viewModelHeadImage != null) {
                    viewModelHeadImageGet = viewModelHeadImage.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean viewModelShowBecomeMember = null;
                if (viewModel != null) {
                    // read viewModel.hasBanner
                    viewModelShowBecomeMember = viewModel.hasBanner;
                }
                updateRegistration(2, viewModelShowBecomeMember);

                boolean viewModelShowBecomeMemberGet = false;
                if (viewModelShowBecomeMember != null) {
                    viewModelShowBecomeMemberGet = viewModelShowBecomeMember.get();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelShowBecomeMemberGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.hasBanner.get() ? View.VISIBLE : View.GONE
                viewModelShowBecomeMemberVisibility = viewModelShowBecomeMemberGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableInt viewModelMsgCount = null;
                if (viewModel != null) {
                    // read viewModel.messageCount
                    viewModelMsgCount = viewModel.messageCount;
                }
                updateRegistration(3, viewModelMsgCount);

                // read String.valueOf(viewModel.messageCount.get())
                stringValueOfViewModelMsgCount = String.valueOf(viewModelMsgCount != null ? viewModelMsgCount.get() : 0);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean viewModelIsVip = null;
                if (viewModel != null) {
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip;
                }
                updateRegistration(4, viewModelIsVip);

                // Defaults to false when the observable is missing, which yields INVISIBLE:
                // ivAvatar is hidden but keeps its space, unlike the GONE used for hasBanner.
                boolean viewModelIsVipGet = false;
                if (viewModelIsVip != null) {
                    viewModelIsVipGet = viewModelIsVip.get();
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModelIsVipGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsVipVisibility = viewModelIsVipGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableInt viewModelLoginBtnVisible = null;
                if (viewModel != null) {
                    // read viewModel.loginState
                    viewModelLoginBtnVisible = viewModel.loginState;
                }
                updateRegistration(5, viewModelLoginBtnVisible);

                // read viewModel.loginState.get() == 1
                boolean viewModelLoginBtnVisibleIsOne = (viewModelLoginBtnVisible != null ? viewModelLoginBtnVisible.get() : 0) == 1;
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModelLoginBtnVisibleIsOne) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }

                // Only loginState 1 counts. With 1, tvVipTag is VISIBLE and llVipPrompt is GONE;
                // with 0, 2 or no observable, the two swap.
                viewModelLoginBtnVisibleVisibleIfOne = viewModelLoginBtnVisibleIsOne ? View.VISIBLE : View.GONE;
                viewModelLoginBtnVisibleGoneIfOne = viewModelLoginBtnVisibleIsOne ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt viewModelCouponCount = null;
                if (viewModel != null) {
                    // read viewModel.couponCount
                    viewModelCouponCount = viewModel.couponCount;
                }
                updateRegistration(6, viewModelCouponCount);

                // read String.valueOf(viewModel.couponCount.get())
                stringValueOfViewModelCouponCount = String.valueOf(viewModelCouponCount != null ? viewModelCouponCount.get() : 0);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableInt viewModelIntegral = null;
                if (viewModel != null) {
                    // read viewModel.integral
                    viewModelIntegral = viewModel.integral;
                }
                updateRegistration(7, viewModelIntegral);

                // A missing integral observable formats as 0; for example, integral 120 is passed
                // as the single format argument of R.string.live_num_to_string for tvLiveNum.
                int viewModelIntegralGet = viewModelIntegral != null ? viewModelIntegral.get() : 0;

                // read @string/live_num_to_string(viewModel.integral.get())
                liveNumToStringViewModelIntegral = tvLiveNum.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelIntegralGet));
            }
            // Slot 8 supplies the ivVip image URL, which stays null when the view model or
            // observable is missing.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> viewModelBannerMember = null;
                if (viewModel != null) {
                    // read viewModel.bannerImage
                    viewModelBannerMember = viewModel.bannerImage;
                }
                updateRegistration(8, viewModelBannerMember);

                if (viewModelBannerMember != null) {
                    viewModelBannerMemberGet = viewModelBannerMember.get();
                }
            }
            // The nickname stays null if userInfo is missing or holds no response, and setText
            // then receives null.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<UserInfoResponse> viewModelUserInfoObservable = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfoObservable = viewModel.userInfo;
                }
                updateRegistration(10, viewModelUserInfoObservable);

                UserInfoResponse userInfoObservable = null;
                if (viewModelUserInfoObservable != null) {
                    userInfoObservable = viewModelUserInfoObservable.get();
                }

                // read viewModel.userInfo.get().nickname
                if (userInfoObservable != null) {
                    userInfoObservableNickname = userInfoObservable.getNickname();
                }
            }
        }
        // Second phase: computed values are applied under the same masks used to compute them, so
        // a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x1800L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivAvatar2, viewModelAvatarClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llCollection, viewModelCollectionClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llMessage, viewModelMessageClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivVip, viewModelVipClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.clBanner, viewModelBannerClickCommand, false);
            // The same order command is bound to five views, and the integer given for each (0 for
            // tvOrderStatus up to 4 for llOrderAfterSale) is the only thing that differs between
            // these five bindings.
            ClickBindingAdapter.onClickParamsCommand(this.tvOrderStatus, viewModelOrderClickCommand, false, 0);
            ClickBindingAdapter.onClickParamsCommand(this.llOrderPending, viewModelOrderClickCommand, false, 1);
            ClickBindingAdapter.onClickParamsCommand(this.llOrderShipped, viewModelOrderClickCommand, false, 2);
            ClickBindingAdapter.onClickParamsCommand(this.llOrderCompleted, viewModelOrderClickCommand, false, 3);
            ClickBindingAdapter.onClickParamsCommand(this.llOrderAfterSale, viewModelOrderClickCommand, false, 4);
            ClickBindingAdapter.onClickCommand(this.llAddress, viewModelAddressClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llSetting, viewModelSettingClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llFeedback, viewModelFeedbackClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llHelp, viewModelHelpClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llService, viewModelServiceClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llCoupon, viewModelCouponClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llIntegral, viewModelIntegralClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.rivHead, viewModelHeadClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvBecomeMember, viewModelBecomeMemberClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvVipTag, viewModelVipTagClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llLogin, viewModelLoginClickCommand, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // read String.valueOf(viewModel.goodsFavoriteCount.get())
            TextViewBindingAdapter.setText(this.tvCollectionCount, stringValueOfViewModelCollectionCount);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // read String.valueOf(viewModel.messageCount.get())
            TextViewBindingAdapter.setText(this.tvMessageCount, stringValueOfViewModelMsgCount);
        }
        // ivVip visibility and image are set under separate masks: 0x1804 for hasBanner and 0x1900
        // for bannerImage.
        if ((dirtyFlags & 0x1804L) != 0) {
            // read viewModel.hasBanner.get() ? View.VISIBLE : View.GONE
            this.ivVip.setVisibility(viewModelShowBecomeMemberVisibility);
        }
        // The banner image loads into ivVip with all trailing numeric arguments zero, unlike the
        // rivHead call below.
        if ((dirtyFlags & 0x1900L) != 0) {
            // read viewModel.bannerImage
            ViewAdapter.LivingListBean(this.ivVip, viewModelBannerMemberGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // read @string/live_num_to_string(viewModel.integral.get())
            TextViewBindingAdapter.setText(this.tvLiveNum, liveNumToStringViewModelIntegral);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // read viewModel.loginState
            llVipPrompt.setVisibility(viewModelLoginBtnVisibleGoneIfOne);
            tvVipTag.setVisibility(viewModelLoginBtnVisibleVisibleIfOne);
        }
        // rivHead gets the head-image URL with defaultAvatarRes as the resource argument; both
        // come from the 0x1a02 group.
        if ((dirtyFlags & 0x1a02L) != 0) {
            // read viewModel.headImage
            ViewAdapter.LivingListBean(rivHead, viewModelHeadImageGet, viewModelGoodsDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // read viewModel.userInfo.get().nickname
            TextViewBindingAdapter.setText(tvNickname, userInfoObservableNickname);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // read String.valueOf(viewModel.goodsFavoriteCount.get())
            TextViewBindingAdapter.setText(tvLoginHint, stringValueOfViewModelCollectionCount);
        }
        // ivAvatar is a superclass field; its visibility follows isVip from slot 4.
        if ((dirtyFlags & 0x1810L) != 0) {
            // read viewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
            ivAvatar.setVisibility(viewModelIsVipVisibility);
        }
    }
}
