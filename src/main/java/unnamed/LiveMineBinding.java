/*
 * Keeps a profile-screen layout in sync with a LiveMeViewModel. The view model, plus four
 * observable values it exposes (VIP flag, default avatar resource, profile response and youth-mode
 * info), feed a bit mask of dirty flags. setViewModel, invalidateAll and onFieldChange only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask under the lock,
 * computes texts, colours and visibilities only for the dirty groups, and writes them to the
 * views. Extra high bits set during that pass record which branch was taken, so later steps can
 * tell whether the user is an anchor and what the apply status is.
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

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;

/**
 * Most views are fields inherited from ActivityLiveMeBinding and are filled by the super call in
 * the private constructor; the private fields below hold the views that the superclass does not
 * take.
 */
public class LiveMineBinding extends ActivityLiveMeBinding  {

    /**
     * A null value tells mapBindings that the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to slots 23 to 28 of the bindings array, so mapBindings can find views
     * that carry an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_layout, 23);
        sViewsWithIds.put(R.id.ll_title, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_edit, 26);
        sViewsWithIds.put(R.id.rl_content, 27);
        sViewsWithIds.put(R.id.center_tag, 28);
    }
    // Bits 0-3 track the observed fields, bit 4 the view model, bit 5 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * These views come from bindings slots 0, 1, 3 and 5 to 10 and are only reached through this
     * class.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout userInfoLayout;
    @NonNull
    private final android.widget.ImageView vipBadge;
    @NonNull
    private final android.widget.LinearLayout anchorLayout;
    @NonNull
    private final android.widget.LinearLayout applyLayout;
    @NonNull
    private final android.widget.LinearLayout manageLayout;
    @NonNull
    private final android.widget.LinearLayout fansLayout;
    @NonNull
    private final android.widget.LinearLayout youthLayout;
    @NonNull
    private final android.widget.TextView youthContent;

    /**
     * Walks the inflated root view once through mapBindings, which fills a 29-slot array with
     * tagged and id-mapped views, and hands that array to the private constructor.
     */
    public LiveMineBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the position mapBindings gave that view; casting the wrong
     * slot to a view type fails with a ClassCastException at construction.
     */
    private LiveMineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, which matches the
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (com.alvino.mvvm.widget.RoundImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the binding tags that mapBindings relied on leaves the views' tags free for
        // other uses once the views are mapped.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.tvApplyStatus.setTag(null);
        this.llAnchor.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.userInfoLayout = (android.widget.LinearLayout) bindings[10];
        this.userInfoLayout.setTag(null);
        this.vipBadge = (android.widget.ImageView) bindings[20];
        this.vipBadge.setTag(null);
        this.anchorLayout = (android.widget.LinearLayout) bindings[3];
        this.anchorLayout.setTag(null);
        this.applyLayout = (android.widget.LinearLayout) bindings[5];
        this.applyLayout.setTag(null);
        this.manageLayout = (android.widget.LinearLayout) bindings[6];
        this.manageLayout.setTag(null);
        this.fansLayout = (android.widget.LinearLayout) bindings[7];
        this.fansLayout.setTag(null);
        this.youthLayout = (android.widget.LinearLayout) bindings[8];
        this.youthLayout.setTag(null);
        this.youthContent = (android.widget.TextView) bindings[9];
        this.youthContent.setTag(null);
        this.rlFollowers.setTag(null);
        this.rlSubscribe.setTag(null);
        this.tvFollowersLabel.setTag(null);
        this.tvFollowersCount.setTag(null);
        this.tvSubscribeLabel.setTag(null);
        this.tvSubscribeCount.setTag(null);
        this.tvUserId.setTag(null);
        this.tvAnchorAction.setTag(null);
        this.tvNickname.setTag(null);
        // The root tag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 rather than OR-ing is enough, because 0x20 makes every group check in
        // executeBindings pass (each mask includes 0x20).
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; executeBindings resets the mask to zero
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the viewModel variable is known to this layout; any other id returns false so
            // the caller can see that nothing was set.
            if (BR.viewModel == variableId) {
                setViewModel((com.alvino.liveroom.ui.viewModel.LiveMeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveMeViewModel ViewModel) {
        // The new model's observables are not registered here; that happens on the next
        // executeBindings through updateRegistration, driven by bit 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifying BR.viewModel lets outer bindings that observe this binding's variable refresh,
        // and requestRebind then queues executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isVip, 1
        // defaultAvatar, 2 liveMineInfo, 3 youthInfo. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLiveMineObservableField((android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveMineResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelIsYouth((android.databinding.ObservableField<com.alvino.mvvm.entity.youth.YouthInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(android.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        // Each handler marks its bit only for a whole-object change (BR._all), which is what
        // ObservableBoolean, ObservableInt and ObservableField send on set. Returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultResId(android.databinding.ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveMineObservableField(android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveMineResponse> ViewModelLiveMineObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYouth(android.databinding.ObservableField<com.alvino.mvvm.entity.youth.YouthInfoResponse> ViewModelIsYouth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveMeViewModel ViewModel = mViewModel;
        boolean anchor;
        boolean applyRejected;
        String headImage;
        String userIdText;
        ActionCommand ViewModelAnchorApplyCommand;
        String nickname;
        String fansCountText;
        ActionCommand ViewModelYouthCommand;
        ActionCommand ViewModelEditStudioType;
        int defaultResId;
        int notAnchorVisibility;
        int vipVisibility;
        LiveMineResponse liveMine;
        ActionCommand ViewModelRecordListCommand;
        ActionCommand ViewModelIncomeCommand;
        String subscribeCountText;
        ActionCommand ViewModelCloseCommand;
        String youthContentText;
        ActionCommand ViewModelFollowersCommand;
        ActionCommand ViewModelAnchorApply2Command;
        ActionCommand ViewModelCoins;
        int applyStatusColor;
        ObservableField<LiveMineResponse> ViewModelLiveMineObservableField;
        ActionCommand ViewModelAnchorToggleCommand;
        int applyStatus;
        ActionCommand ViewModelSubscribesCommand;
        int youthVisibility;
        int anchorVisibility;
        // 0x3f covers the four observed fields, the view model and full rebind. If none is set,
        // the else branch at the end of this block gives every local a neutral value.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Command objects are read only when the model itself changed or a full rebind runs,
            // because a change to an observed field cannot replace them.
            if ((dirtyFlags & 0x30L) != 0L && ViewModel != null) {
                ViewModelCoins = ViewModel.coinsCommand;
                ViewModelIncomeCommand = ViewModel.income;
                ViewModelEditStudioType = ViewModel.editStudioTypeZeroCommand;
                ViewModelAnchorApplyCommand = ViewModel.editStudioTypeOneCommand;
                ViewModelFollowersCommand = ViewModel.followersCommand;
                ViewModelAnchorApply2Command = ViewModel.anchorApplyCommand;
                ViewModelRecordListCommand = ViewModel.recordListCommand;
                ViewModelAnchorToggleCommand = ViewModel.anchorToggleCommand;
                ViewModelSubscribesCommand = ViewModel.fansCommand;
                ViewModelYouthCommand = ViewModel.youthCommand;
                ViewModelCloseCommand = ViewModel.closeCommand;
            } else {
                ViewModelCloseCommand = null;
                ViewModelCoins = null;
                ViewModelIncomeCommand = null;
                ViewModelYouthCommand = null;
                ViewModelEditStudioType = null;
                ViewModelAnchorToggleCommand = null;
                ViewModelSubscribesCommand = null;
                ViewModelAnchorApply2Command = null;
                ViewModelRecordListCommand = null;
                ViewModelAnchorApplyCommand = null;
                ViewModelFollowersCommand = null;
            }

            // The VIP group runs on its own field change (0x1), a new model (0x10) or a full
            // rebind (0x20).
            long isVipDirty = dirtyFlags & 0x31L;
            if (isVipDirty != 0L) {
                // Passing a null observable to updateRegistration drops the slot's old listener,
                // so a removed model's isVip no longer triggers this binding.
                ObservableBoolean ViewModelIsVip = ViewModel != null ? ViewModel.isVip : null;
                updateRegistration(0, ViewModelIsVip);

                boolean isVip = ViewModelIsVip != null ? ViewModelIsVip.get() : false;
                if (isVipDirty != 0L) {
                    dirtyFlags |= isVip ? 0x200000L : 0x100000L;
                }
                // Example: isVip true gives VISIBLE for vipBadge; false or a missing model gives
                // GONE.
                vipVisibility = isVip ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                vipVisibility = 0;
            }

            // 0x36 groups the avatar resource and the profile response because both feed the head
            // image. 0x2 alone (only defaultAvatar changed) skips the text work below, whose mask
            // 0x34 leaves out 0x2.
            if ((dirtyFlags & 0x36L) != 0L) {
                ObservableInt ViewModelDefaultResId;
                if (ViewModel != null) {
                    ViewModelDefaultResId = ViewModel.defaultAvatar;
                    ViewModelLiveMineObservableField = ViewModel.liveMineInfo;
                } else {
                    ViewModelLiveMineObservableField = null;
                    ViewModelDefaultResId = null;
                }
                // Slots 1 and 2 are re-registered on every run of this group so listeners follow
                // the current model's objects.
                updateRegistration(1, ViewModelDefaultResId);
                updateRegistration(2, ViewModelLiveMineObservableField);

                defaultResId = ViewModelDefaultResId != null ? ViewModelDefaultResId.get() : 0;
                liveMine = ViewModelLiveMineObservableField != null ? ViewModelLiveMineObservableField.get() : null;
                long liveMineDirty = dirtyFlags & 0x34L;
                if (liveMineDirty != 0L) {
                    int subscribeCount;
                    int fansCount;
                    int userId;
                    // A null response (not loaded yet) falls back to zero counts, no nickname, not
                    // an anchor and apply status 0.
                    if (liveMine != null) {
                        userId = liveMine.getUserId();
                        applyStatus = liveMine.getApplyStatus();
                        subscribeCount = liveMine.getSubscribeCount();
                        nickname = liveMine.getNickname();
                        anchor = liveMine.isAnchor();
                        fansCount = liveMine.getFansCount();
                    } else {
                        nickname = null;
                        applyStatus = 0;
                        userId = 0;
                        subscribeCount = 0;
                        anchor = false;
                        fansCount = 0;
                    }
                    if (liveMineDirty != 0L) {
                        // Anchor sets 0x20000, 0x2000000, 0x8000000 and 0x20000000; non-anchor
                        // sets 0x10000, 0x1000000, 0x4000000 and 0x10000000. The apply-status and
                        // action-text steps further down test 0x1000000 and 0x4000000 to mean "not
                        // an anchor".
                        if (anchor) {
                            dirtyFlags |= 0x20000L | 0x2000000L | 0x8000000L | 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000L | 0x1000000L | 0x4000000L | 0x10000000L;
                        }
                    }
                    // Formats the live_mine_id string with the numeric user id, so a missing
                    // response shows the id as 0.
                    userIdText = this.tvUserId.getResources().getString(R.string.live_mine_id, Integer.valueOf(userId));
                    // Apply status codes as used here: 1 counts as applying, 2 as rejected, and 0
                    // (tested later) as not started.
                    boolean applying = applyStatus == 1;
                    applyRejected = applyStatus == 2;
                    subscribeCountText = String.valueOf(subscribeCount);
                    anchorVisibility = anchor ? android.view.View.VISIBLE : android.view.View.GONE;
                    notAnchorVisibility = anchor ? android.view.View.GONE : android.view.View.VISIBLE;
                    fansCountText = String.valueOf(fansCount);
                    if ((dirtyFlags & 0x34L) != 0L) {
                        if (applying) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x100L) != 0L) {
                        if (applying) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // Bit 0x2000 records a rejected application; the step after this block uses it
                    // to pick the failure reason as the status text.
                    if ((dirtyFlags & 0x34L) != 0L) {
                        if (applyRejected) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    // Example: status 1 gives the gray colour; statuses 0 and 2 give red. For
                    // status 0 the status view is hidden anyway.
                    if (applying) {
                        applyStatusColor = getColorFromResource(this.tvApplyStatus, R.color.default_text_gray);
                    } else {
                        applyStatusColor = getColorFromResource(this.tvApplyStatus, R.color.default_text_red);
                    }
                } else {
                    userIdText = null;
                    subscribeCountText = null;
                    nickname = null;
                    fansCountText = null;
                    applyStatusColor = 0;
                    applyStatus = 0;
                    applyRejected = false;
                    anchorVisibility = 0;
                    notAnchorVisibility = 0;
                    anchor = false;
                }
                // The head image is read whenever this group runs, even if only the default avatar
                // changed, because the image adapter takes both values together.
                headImage = liveMine != null ? liveMine.getHeadImage() : null;
            } else {
                liveMine = null;
                userIdText = null;
                subscribeCountText = null;
                ViewModelLiveMineObservableField = null;
                nickname = null;
                fansCountText = null;
                headImage = null;
                applyStatusColor = 0;
                applyStatus = 0;
                applyRejected = false;
                defaultResId = 0;
                anchorVisibility = 0;
                notAnchorVisibility = 0;
                anchor = false;
            }

            // 0x38 means the youthInfo field changed, the model changed or a full rebind runs.
            long youthDirty = dirtyFlags & 0x38L;
            if (youthDirty != 0L) {
                ObservableField<YouthInfoResponse> ViewModelIsYouth = ViewModel != null ? ViewModel.youthInfo : null;
                updateRegistration(3, ViewModelIsYouth);

                YouthInfoResponse ViewModelIsYouthGet = ViewModelIsYouth != null ? ViewModelIsYouth.get() : null;
                int youthInfoTeenagerMode;
                boolean isChecked;
                // Missing youth info counts as switch off and teenager mode 0.
                if (ViewModelIsYouthGet != null) {
                    isChecked = ViewModelIsYouthGet.isOnoff();
                    youthInfoTeenagerMode = ViewModelIsYouthGet.getTeenagerMode();
                } else {
                    isChecked = false;
                    youthInfoTeenagerMode = 0;
                }
                if (youthDirty != 0L) {
                    dirtyFlags |= isChecked ? 0x80000L : 0x40000L;
                }
                // isOnoff decides whether the whole youth row is shown.
                youthVisibility = isChecked ? android.view.View.VISIBLE : android.view.View.GONE;
                // Example: teenager mode 0 picks live_youth_content8; any other value such as 1
                // picks live_youth_content9.
                boolean teenagerModeOff = youthInfoTeenagerMode == 0;
                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= teenagerModeOff ? 0x8000L : 0x4000L;
                }
                if (teenagerModeOff) {
                    youthContentText = this.youthContent.getResources().getString(R.string.live_youth_content8);
                } else {
                    youthContentText = this.youthContent.getResources().getString(R.string.live_youth_content9);
                }
            } else {
                youthVisibility = 0;
                youthContentText = null;
            }
        } else {
            ViewModelSubscribesCommand = null;
            ViewModelAnchorApplyCommand = null;
            ViewModelRecordListCommand = null;
            ViewModelAnchorToggleCommand = null;
            ViewModelCloseCommand = null;
            ViewModelYouthCommand = null;
            ViewModelFollowersCommand = null;
            ViewModelCoins = null;
            ViewModelIncomeCommand = null;
            ViewModelEditStudioType = null;
            ViewModelAnchorApply2Command = null;
            liveMine = null;
            youthContentText = null;
            subscribeCountText = null;
            ViewModelLiveMineObservableField = null;
            headImage = null;
            userIdText = null;
            nickname = null;
            fansCountText = null;
            applyRejected = false;
            youthVisibility = 0;
            vipVisibility = 0;
            notAnchorVisibility = 0;
            anchorVisibility = 0;
            applyStatusColor = 0;
            defaultResId = 0;
            anchor = false;
            applyStatus = 0;
        }

        boolean applyNotStarted;
        String applyStatusText;
        // Runs when the user is not an anchor (0x1000000 or 0x4000000) or the application was
        // rejected (0x2000). It re-reads liveMineInfo and re-registers slot 2 so it has the
        // response even when the block above did not fetch it.
        if ((dirtyFlags & 0x5002000L) != 0L) {
            if (ViewModel != null) {
                ViewModelLiveMineObservableField = ViewModel.liveMineInfo;
            }
            updateRegistration(2, ViewModelLiveMineObservableField);
            if (ViewModelLiveMineObservableField != null) {
                liveMine = ViewModelLiveMineObservableField.get();
            }
            if ((dirtyFlags & 0x5000000L) != 0L) {
                if (liveMine != null) {
                    applyStatus = liveMine.getApplyStatus();
                }
                // applyNotStarted is only computed for non-anchors; for anchors it stays false,
                // and the anchor flag alone then decides the hidden state below.
                applyNotStarted = applyStatus == 0;
                // Bit 0x100 marks a non-anchor whose application has started (status not 0); the
                // action-text step below depends on it.
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (applyNotStarted) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                applyNotStarted = false;
            }
            // Only a rejected application takes the server's failure reason; every other case
            // starts with null here and may be replaced in the next step.
            applyStatusText = (dirtyFlags & 0x2000L) != 0L && liveMine != null ? liveMine.getFailureReason() : null;
        } else {
            applyStatusText = null;
            applyNotStarted = false;
        }

        long liveMineDirty = dirtyFlags & 0x34L;
        int applyStatusVisibility;
        if (liveMineDirty != 0L) {
            // Example: status 1 (applying) is not rejected, so the text becomes live_modify_apply;
            // status 2 keeps the failure reason set above.
            if (!applyRejected) {
                applyStatusText = this.tvApplyStatus.getResources().getString(R.string.live_modify_apply);
            }
            // The status view is hidden for anchors and for users who have not applied. Example:
            // anchor false with status 0 gives GONE; anchor false with status 2 gives VISIBLE.
            boolean hideApplyStatus = anchor || applyNotStarted;
            if (liveMineDirty != 0L) {
                dirtyFlags |= hideApplyStatus ? 0x800000L : 0x400000L;
            }
            applyStatusVisibility = hideApplyStatus ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            applyStatusText = null;
            applyStatusVisibility = 0;
        }

        String anchorActionText;
        // For a non-anchor with a started application, status 1 picks live_mine_apply_2 and any
        // other non-zero status picks live_mine_apply_1.
        if ((dirtyFlags & 0x100L) != 0L) {
            boolean applying = applyStatus == 1;
            if ((dirtyFlags & 0x34L) != 0L) {
                if (applying) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                if (applying) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            anchorActionText = this.tvAnchorAction.getResources().getString(applying ? R.string.live_mine_apply_2 : R.string.live_mine_apply_1);
        } else {
            anchorActionText = null;
        }
        // Overrides with live_mine_apply when no application exists. For anchors, bit 0x1000000 is
        // clear, so the text is cleared and the anchor label below applies instead.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (applyNotStarted) {
                anchorActionText = this.tvAnchorAction.getResources().getString(R.string.live_mine_apply);
            }
        } else {
            anchorActionText = null;
        }

        // Anchors always get live_mine_go on the action view; everyone else gets the apply text
        // worked out above. Example: non-anchor, status 2 gives live_mine_apply_1.
        long liveMineTextDirty = dirtyFlags & 0x34L;
        String anchorActionLabel = liveMineTextDirty != 0L
                ? anchor ? this.tvAnchorAction.getResources().getString(R.string.live_mine_go) : anchorActionText
                : null;

        // Click commands are bound only when the model changed or on full rebind. ivBack and
        // headerLayout share closeCommand, and anchorLayout and fansLayout share coinsCommand.
        if ((dirtyFlags & 0x30L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.ivBack, ViewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivHead, ViewModelAnchorApplyCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvApplyStatus, ViewModelAnchorApply2Command, false);
            ClickBindingAdapter.onClickCommand(this.headerLayout, ViewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.userInfoLayout, ViewModelIncomeCommand, false);
            ClickBindingAdapter.onClickCommand(this.anchorLayout, ViewModelCoins, false);
            ClickBindingAdapter.onClickCommand(this.applyLayout, ViewModelEditStudioType, false);
            ClickBindingAdapter.onClickCommand(this.manageLayout, ViewModelRecordListCommand, false);
            ClickBindingAdapter.onClickCommand(this.fansLayout, ViewModelCoins, false);
            ClickBindingAdapter.onClickCommand(this.youthLayout, ViewModelYouthCommand, false);
            ClickBindingAdapter.onClickCommand(this.rlFollowers, ViewModelFollowersCommand, false);
            ClickBindingAdapter.onClickCommand(this.rlSubscribe, ViewModelSubscribesCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvFollowersLabel, ViewModelFollowersCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvFollowersCount, ViewModelFollowersCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSubscribeLabel, ViewModelSubscribesCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSubscribeCount, ViewModelSubscribesCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvAnchorAction, ViewModelAnchorToggleCommand, false);
        }
        // The image adapter gets the URL together with the default resource id; the three trailing
        // zeros are passed through unchanged.
        if ((dirtyFlags & 0x36L) != 0L) {
            ViewAdapter.LivingListBean(this.ivHead, headImage, defaultResId, 0, 0, 0);
        }
        // All profile-dependent texts, colour and visibilities are written together under the same
        // 0x34 mask used to compute them, so none is written with stale defaults.
        if (liveMineTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvApplyStatus, applyStatusText);
            this.tvApplyStatus.setTextColor(applyStatusColor);
            this.tvApplyStatus.setVisibility(applyStatusVisibility);
            // llAnchor and anchorLayout swap: anchors see llAnchor, non-anchors see anchorLayout,
            // and the user id line follows the anchor visibility.
            this.llAnchor.setVisibility(anchorVisibility);
            this.anchorLayout.setVisibility(notAnchorVisibility);
            TextViewBindingAdapter.setText(this.tvFollowersCount, fansCountText);
            TextViewBindingAdapter.setText(this.tvSubscribeCount, subscribeCountText);
            this.tvUserId.setVisibility(anchorVisibility);
            TextViewBindingAdapter.setText(this.tvUserId, userIdText);
            TextViewBindingAdapter.setText(this.tvAnchorAction, anchorActionLabel);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
        }
        // The VIP badge is written under the same 0x31 mask that computed vipVisibility.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.vipBadge.setVisibility(vipVisibility);
        }
        // The youth row's visibility and content text use the 0x38 mask from the youth step, so a
        // youth change never touches the profile views above.
        if ((dirtyFlags & 0x38L) != 0L) {
            this.youthLayout.setVisibility(youthVisibility);
            this.youthContent.setText(youthContentText);
        }
    }
}
