/*
 * Binds one list item to a view model, turning seven observable fields and the model reference
 * into text, visibility, backgrounds, colors and click handlers on six views. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock, reads the current values and updates only
 * the views whose bits were set. Each observable that is read is registered in a numbered slot,
 * and onFieldChange maps that slot number back to its dirty bit, so the slot numbers in both
 * places must match.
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
import com.alvino.liveroom.ui.viewModel.LiveFocusFansItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

public class LiveMineItemBinding extends GeneratedBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 isFollowed, 0x2 anchorUserId, 0x4 defaultImage, 0x8 followState, 0x10
     * canEnterRoom, 0x20 fansText, 0x40 subscribeText, 0x80 the view model variable and 0x100 a
     * full invalidation. Higher bits are set only on the local copy inside executeBindings, to
     * record which branch a value took. The field starts as all ones until the constructor's
     * invalidateAll replaces it, and every access to it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView headImage;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView mineIdText;

    public LiveMineItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up seven views under root, with no included layouts and no id map, and hands the
        // resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices: 0 is the root LinearLayout, 1 and 6 go to the superclass constructor, and 2
     * to 5 are the image view and three text views kept here. Each view's tag is cleared, then
     * invalidateAll schedules the first full binding pass.
     */
    private LiveMineItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.alvino.mvvm.widget.RoundImageView) bindings[1]
            , (com.alvino.mvvm.widget.NoDoubleClickTextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[2];
        this.headImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.mineIdText = (android.widget.TextView) bindings[5];
        this.mineIdText.setTag(null);
        this.focusButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 instead of ORing it in. Every view mask in executeBindings
     * includes 0x100, so the next pass recomputes every value and any pending field bits are
     * covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves state untouched and returns false, so the
     * caller knows the layout has no such variable. The cast throws ClassCastException if the
     * object is not a LiveFocusFansItemViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveFocusFansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observables are not registered here. The new model's fields are subscribed on the next
     * executeBindings through updateRegistration, which also replaces what each slot watched for
     * the old model. A null model is allowed and binds default values such as false, 0 and null.
     */
    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveFocusFansItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and slot n sets dirty bit 1 <<
     * n. For example, slot 3 (followState) sets 0x8. Unknown slots return false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSubscribeStatus((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLiving((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHeadImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(android.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        // Only a change reported with BR._all as the field id marks the view dirty. Other ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(android.databinding.ObservableInt ViewModelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultResId(android.databinding.ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribeStatus(android.databinding.ObservableInt ViewModelSubscribeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiving(android.databinding.ObservableBoolean ViewModelLiving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(android.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
                    return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so changes that arrive while the views are
     * being updated set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveFocusFansItemViewModel viewModel = this.viewModel;
        int livingVisibility;
        boolean notFollowing;
        ClickCommand enterCommand;
        ObservableInt subscribeStatus;
        Drawable statusBackground;
        ClickCommand focusCommand;
        String headImageUrl;
        int defaultResId;
        String userIdText;
        String nickname;
        int subscribeStatusValue;
        String statusTextValue;
        int statusTextColor;
        Drawable focusBackground;
        int vipVisibility;

        // 0x1ff covers all nine source bits. When none is set, every value takes its default and
        // every view setter below is skipped, because each guard tests some of these bits.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The commands are plain fields, not observables, so they are reread only when the
            // model itself changes or everything is invalidated (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                enterCommand = viewModel.enterCommand;
                focusCommand = viewModel.focusCommand;
            } else {
                enterCommand = null;
                focusCommand = null;
            }

            // Mask 0x181 is the isFollowed bit plus the model and full-invalidation bits. The
            // values below follow the same pattern with their own low bit.
            long vipDirty = dirtyFlags & 0x181L;
            if (vipDirty != 0L) {
                ObservableBoolean isVip;
                if (viewModel != null) {
                    isVip = viewModel.isFollowed;
                } else {
                    isVip = null;
                }
                // Points slot 0 at the current isFollowed, replacing whatever it watched before;
                // with a null model the slot ends up watching nothing.
                updateRegistration(0, isVip);
                boolean isVipValue;
                if (isVip != null) {
                    isVipValue = isVip.get();
                } else {
                    isVipValue = false;
                }
                if (vipDirty != 0L) {
                    dirtyFlags |= isVipValue ? 0x400L : 0x200L;
                }
                // isFollowed true shows the view at index 2, and false or a null field hides it
                // with GONE. The 0 in the else branch equals View.VISIBLE but is never applied,
                // because the setVisibility call below uses the same mask.
                vipVisibility = isVipValue ? View.VISIBLE : View.GONE;
            } else {
                vipVisibility = 0;
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableInt userId;
                if (viewModel != null) {
                    userId = viewModel.anchorUserId;
                } else {
                    userId = null;
                }
                updateRegistration(1, userId);
                int userIdValue = userId != null ? userId.get() : 0;
                // A null anchorUserId formats as 0. Otherwise a value of 1234 is passed as the
                // single argument of the live_mine_id string.
                userIdText = this.mineIdText.getResources().getString(R.string.live_mine_id, Integer.valueOf(userIdValue));
            } else {
                userIdText = null;
            }

            // The image string (fansText) and the fallback resource id (defaultImage) share mask
            // 0x1a4 because they feed one image-adapter call, so a change to either one reapplies
            // both.
            if ((dirtyFlags & 0x1a4L) != 0L) {
                ObservableInt defaultResIdField;
                ObservableField<String> headImageField;
                if (viewModel != null) {
                    defaultResIdField = viewModel.defaultImage;
                    headImageField = viewModel.fansText;
                } else {
                    defaultResIdField = null;
                    headImageField = null;
                }
                updateRegistration(2, defaultResIdField);
                updateRegistration(5, headImageField);
                if (defaultResIdField != null) {
                    defaultResId = defaultResIdField.get();
                } else {
                    defaultResId = 0;
                }
                if (headImageField != null) {
                    headImageUrl = headImageField.get();
                } else {
                    headImageUrl = null;
                }
            } else {
                headImageUrl = null;
                defaultResId = 0;
            }

            long subscribeDirty = dirtyFlags & 0x188L;
            if (subscribeDirty != 0L) {
                if (viewModel != null) {
                    subscribeStatus = viewModel.followState;
                } else {
                    subscribeStatus = null;
                }
                updateRegistration(3, subscribeStatus);
                if (subscribeStatus != null) {
                    subscribeStatusValue = subscribeStatus.get();
                } else {
                    subscribeStatusValue = 0;
                }
                // followState 0 gives the focus button a green background and the live_focus
                // label. Any other value gives a gray background and sets branch bit 0x8000, which
                // the label code below depends on.
                notFollowing = subscribeStatusValue == 0;
                if (subscribeDirty != 0L) {
                    if (notFollowing) {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }
                focusBackground = ViewDataBinding.getDrawableFromResource(this.focusButton,
                        notFollowing ? R.drawable.corners_green_radius_4 : R.drawable.corners_gray_radius_4);
            } else {
                focusBackground = null;
                subscribeStatus = null;
                subscribeStatusValue = 0;
                notFollowing = false;
            }

            long livingDirty = dirtyFlags & 0x190L;
            if (livingDirty != 0L) {
                ObservableBoolean living;
                if (viewModel != null) {
                    living = viewModel.canEnterRoom;
                } else {
                    living = null;
                }
                updateRegistration(4, living);
                boolean livingValue;
                if (living != null) {
                    livingValue = living.get();
                } else {
                    livingValue = false;
                }
                if (livingDirty != 0L) {
                    if (livingValue) {
                        dirtyFlags |= 0x4000L | 0x40000L | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L | 0x200000L | 0x2000000L;
                    }
                }
                // canEnterRoom true gives a visible status view with the live_loading string, a
                // red background and white text. False or a null field gives GONE, live_end, a
                // gray background and the config_color_text_99 color. All four values are computed
                // together and applied together under mask 0x190.
                livingVisibility = livingValue ? View.VISIBLE : View.GONE;
                statusTextValue = this.statusText.getResources().getString(livingValue ? R.string.live_loading : R.string.live_end);
                if (livingValue) {
                    statusBackground = ViewDataBinding.getDrawableFromResource(this.statusText, R.drawable.corners_solid_red_10);
                } else {
                    statusBackground = ViewDataBinding.getDrawableFromResource(this.statusText, R.drawable.corners_solid_gray_10);
                }
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText,
                        livingValue ? R.color.white : R.color.config_color_text_99);
            } else {
                statusBackground = null;
                statusTextValue = null;
                statusTextColor = 0;
                livingVisibility = 0;
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> nicknameField;
                if (viewModel != null) {
                    nicknameField = viewModel.subscribeText;
                } else {
                    nicknameField = null;
                }
                // Slot 6 watches subscribeText, and its value fills the text view at index 4.
                updateRegistration(6, nicknameField);
                if (nicknameField != null) {
                    nickname = nicknameField.get();
                } else {
                    nickname = null;
                }
            } else {
                nickname = null;
            }
        } else {
            nickname = null;
            userIdText = null;
            subscribeStatus = null;
            headImageUrl = null;
            statusTextValue = null;
            enterCommand = null;
            focusCommand = null;
            statusBackground = null;
            focusBackground = null;
            defaultResId = 0;
            statusTextColor = 0;
            vipVisibility = 0;
            subscribeStatusValue = 0;
            notFollowing = false;
            livingVisibility = 0;
        }

        // Label of the focus button when the subscribe status is not 0
        long followedDirty = dirtyFlags & 0x8000L;
        boolean followed;
        // This runs only when bit 0x8000 was set above, that is, when followState was dirty and
        // nonzero. It rereads followState, keeping the earlier value if the field is null, and
        // separates value 1 (bit 0x1000) from every other nonzero value (bit 0x800).
        if (followedDirty != 0L) {
            if (viewModel != null) {
                subscribeStatus = viewModel.followState;
            }
            updateRegistration(3, subscribeStatus);
            subscribeStatusValue = subscribeStatus != null ? subscribeStatus.get() : subscribeStatusValue;
            followed = subscribeStatusValue == 1;
            if (followedDirty != 0L) {
                if (followed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            followed = false;
        }

        long otherStatusDirty = dirtyFlags & 0x800L;
        String followText;
        if (otherStatusDirty != 0L) {
            // Value 4 picks live_mine_mine. Any other value that reaches here, such as 2, picks
            // live_each_other_focus.
            boolean isMine = subscribeStatusValue == 4;
            if (otherStatusDirty != 0L) {
                dirtyFlags |= isMine ? 0x1000000L : 0x800000L;
            }
            followText = this.focusButton.getResources()
                    .getString(isMine ? R.string.live_mine_mine : R.string.live_each_other_focus);
        } else {
            followText = null;
        }
        // Value 1 replaces the label with live_been_focus. When 0x8000 is clear, followText is
        // cleared, because the button then either shows live_focus or is not updated at all.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (followed) {
                followText = this.focusButton.getResources().getString(R.string.live_been_focus);
            }
        } else {
            followText = null;
        }

        long focusDirty = dirtyFlags & 0x188L;
        // Worked cases: followState 0 gives live_focus, 1 gives live_been_focus, 4 gives
        // live_mine_mine and 2 gives live_each_other_focus. The label and background share mask
        // 0x188, so they always change together.
        String focusText = focusDirty != 0L
                ? (notFollowing ? this.focusButton.getResources().getString(R.string.live_focus) : followText)
                : null;

        if ((dirtyFlags & 0x1a4L) != 0L) {
            // Receives the fansText string and the defaultImage resource id, followed by three
            // zero arguments, for the view passed at index 1.
            ViewAdapter.LivingListBean(this.avatarImage, headImageUrl, defaultResId, 0, 0, 0);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // The view at index 1 gets enterCommand and the view at index 6 gets focusCommand.
            // Both are rebound together whenever the model changes.
            ClickCommandAdapter.onClickCommand(this.avatarImage, enterCommand, false);
            ClickCommandAdapter.onClickCommand(this.focusButton, focusCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.headImage.setVisibility(vipVisibility);
        }
        // The four status-view properties are written in one block, so a change to canEnterRoom
        // never leaves the text, color and background out of step.
        if ((dirtyFlags & 0x190L) != 0L) {
            this.statusText.setVisibility(livingVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.statusText.setTextColor(statusTextColor);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.mineIdText, userIdText);
        }
        // Uses the same focusDirty mask that chose focusText and focusBackground above, so neither
        // null placeholder is ever written to the button.
        if (focusDirty != 0L) {
            TextViewBindingAdapter.setText(this.focusButton, focusText);
            ViewBindingAdapter.setBackground(this.focusButton, focusBackground);
        }
    }
}
