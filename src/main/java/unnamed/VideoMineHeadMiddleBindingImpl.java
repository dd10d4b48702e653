/*
 * Binds a VideoMineInformationViewModel to the profile header views: avatar, live icon, nickname,
 * level icon and text, follower and concern counts, introduction and the follow/edit button. Each
 * of seven view-model observables owns one bit of mDirtyFlags (0x1–0x40); the view model itself
 * owns 0x80 and a full invalidation owns 0x100. onFieldChange and setViewModel set these bits.
 * executeBindings snapshots and clears them, reads and re-registers only the observables whose
 * bits are set, and pushes the results to the views. The follow button is resolved in two stages:
 * isSelf first decides whether concernStatus is consulted at all, then the chosen background, text
 * and color are applied together.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoUserHomeResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.scrollview.DisInterceptNestedScrollView;

public class VideoMineHeadMiddleBindingImpl extends VideoMineHeadMiddleBinding {

    /**
     * No included layouts are declared for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a bindings slot: liveav_imageview2 is found by id, placed in slot 13 and
     * handed to the superclass as its ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1–0x40 belong to the seven observables (local ids 0–6), 0x80 to the view model and
     * 0x100 to full invalidation. Higher bits are only set on the local copy inside
     * executeBindings. The field starts at -1 until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each view below is cast from a fixed slot of the bindings array, so the slot numbers must
     * match the layout the array was built from.
     */
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final TextView fansCountView;
    @NonNull
    private final TextView followActionText;
    @NonNull
    private final TextView introduceText;
    @NonNull
    private final ImageView liveIcon;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final RelativeLayout nicknameLayout;
    @NonNull
    private final ImageView levelIcon;
    @NonNull
    private final TextView levelText;
    @NonNull
    private final TextView followButton;
    @NonNull
    private final TextView concernCountView;
    @NonNull
    private final TextView fansCountLabel;

    static {
        sViewsWithIds.put(R.id.liveav_imageview2, 13);
    }

    public VideoMineHeadMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into 14 slots: 0 is the root scroll view, 1–12 are the views cast
        // below, and 13 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoMineHeadMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local ids (0–6) this binding can register, matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 7, (ImageView) bindings[13], (DisInterceptNestedScrollView) bindings[0]);
        this.avatarImage = (RoundImageView) bindings[1];
        // Clears the tag mapBindings used to find this view; the same is done for every mapped
        // view below.
        this.avatarImage.setTag(null);
        this.fansCountView = (TextView) bindings[10];
        this.fansCountView.setTag(null);
        this.followActionText = (TextView) bindings[11];
        this.followActionText.setTag(null);
        this.introduceText = (TextView) bindings[12];
        this.introduceText.setTag(null);
        this.liveIcon = (ImageView) bindings[2];
        this.liveIcon.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.nicknameLayout = (RelativeLayout) bindings[4];
        this.nicknameLayout.setTag(null);
        this.levelIcon = (ImageView) bindings[5];
        this.levelIcon.setTag(null);
        this.levelText = (TextView) bindings[6];
        this.levelText.setTag(null);
        this.followButton = (TextView) bindings[7];
        this.followButton.setTag(null);
        this.concernCountView = (TextView) bindings[8];
        this.concernCountView.setTag(null);
        this.fansCountLabel = (TextView) bindings[9];
        this.fansCountLabel.setTag(null);
        this.scrollView.setTag("middle");
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get filled even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x100 alone satisfies every mask in executeBindings
        // and makes any other pending bit redundant.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // Only schedules the work; executeBindings runs later and reads the flags at that point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 or 0x100, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and is ignored, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VideoMineInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoMineInformationViewModel viewModel) {
        // The field is assigned before the flag is set, so the next executeBindings sees the new
        // object.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings. A new view model therefore causes
            // every observable to be read and re-registered and every click command to be rebound.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding's viewModel property; the rebind is then
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0
        // gradeVisibility, 1 gradeText, 2 homeInfo, 3 placeholderImage, 4 concernStatus, 5
        // gradeIcon, 6 isSelf. Each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPadRight((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelUserLevel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDate((ObservableField<VideoUserHomeResponse>) object, fieldId);
            case 3:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelConcernFlag((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelUserLevelRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelIsMineUserId((ObservableBoolean) object, fieldId);
        }
        // Unknown ids leave the flags untouched and report no change.
        return false;
    }

    private boolean onChangeViewModelPadRight(ObservableInt ViewModelPadRight, int fieldId) {
        // Observable fields report a whole-value change as BR._all, so only that id marks the bit.
        // For example, gradeVisibility.set(24) sets 0x1, which reruns only the 0x181 read and the
        // levelText padding update.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLevel(ObservableField<String> ViewModelUserLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<VideoUserHomeResponse> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 also belongs to mask 0x1d0, so a concernStatus change makes executeBindings re-read
     * isSelf before it rebuilds the button.
     */
    private boolean onChangeViewModelConcernFlag(ObservableInt ViewModelConcernFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLevelRes(ObservableInt ViewModelUserLevelRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMineUserId(ObservableBoolean ViewModelIsMineUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile;
        // when it is null, every value below keeps its default.
        VideoMineInformationViewModel viewModel = this.viewModel;
        // Defaults apply when the view model or an observable is null: null texts, 0 ints and
        // false booleans. Later steps turn these into, for example, a GONE live icon and the
        // not-followed button look.
        java.lang.String viewModelUserLevelJavaLangStringGet = null;
        ActionCommand viewModelConcernOrEditCommandJavaLangObjectObjectCallableObject = null;
        int viewModelDefaultResIdGet = 0;
        int viewModelUserLevelResGet = 0;
        java.lang.String stringIntChange2StrViewModelDateGetConcernNumber = null;
        boolean viewModelIsMineUserIdGet = false;
        ActionCommand viewModelLevelCommandJavaLangObjectObjectCallableObject = null;
        ActionCommand viewModelConcernCommandJavaLangObjectObjectCallableObject = null;
        java.lang.String stringIntChange2StrViewModelDateGetFansNumber = null;
        java.lang.String viewModelDateGetIntroduce = null;
        ActionCommand viewModelJumpFansListCommandJavaLangObjectObjectCallableObject = null;
        int viewModelPadRightInt = 0;
        boolean viewModelDateGetLivingEquals1 = false;
        int viewModelConcernFlagInt = 0;
        java.lang.String viewModelDateGetNickname = null;
        int viewModelLevelVisibilityInt1 = 0;
        java.lang.String viewModelDateGetHeadImage = null;
        int viewModelDateGetConcernNumber = 0;
        int viewModelDateGetLiving = 0;
        int viewModelDateGetFansNumber = 0;
        VideoUserHomeResponse viewModelDateGet = null;
        ObservableInt viewModelPadRight = null;
        ObservableField<java.lang.String> viewModelUserLevel = null;
        ObservableField<VideoUserHomeResponse> viewModelDate = null;
        ObservableInt viewModelDefaultResId = null;
        ObservableInt viewModelUserLevelRes = null;
        ObservableBoolean viewModelIsMineUserId = null;
        ObservableInt viewModelConcernFlag = null;


        // 0x1ff covers the seven observable bits, the view model bit and the invalidation bit; the
        // branch bits that drive the follow-button stage are set inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one field bit plus 0x180, so a field is re-read when it changed, when
            // the view model was replaced, or on full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelPadRight = viewModel.gradeVisibility;
                    }
                    // Registers this binding as listener on gradeVisibility under local id 0,
                    // replacing any earlier registration for that id; with a null field the old
                    // listener is dropped.
                    updateRegistration(0, viewModelPadRight);
                    if (viewModelPadRight != null) {
                        viewModelPadRightInt = viewModelPadRight.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelUserLevel = viewModel.gradeText;
                    }
                    updateRegistration(1, viewModelUserLevel);
                    if (viewModelUserLevel != null) {
                        viewModelUserLevelJavaLangStringGet = viewModelUserLevel.get();
                    }
            }
            // homeInfo and placeholderImage are read together because the avatar needs both, so a
            // change to either (0x4 or 0x8) reloads it.
            if ((dirtyFlags & 0x18cL) != 0) {
                    if (viewModel != null) {
                        viewModelDate = viewModel.homeInfo;
                        viewModelDefaultResId = viewModel.placeholderImage;
                    }
                    updateRegistration(2, viewModelDate);
                    updateRegistration(3, viewModelDefaultResId);
                    if (viewModelDate != null) {
                        viewModelDateGet = viewModelDate.get();
                    }
                    if (viewModelDefaultResId != null) {
                        viewModelDefaultResIdGet = viewModelDefaultResId.get();
                    }
                // Only a homeInfo change (0x4), not a placeholder change, recomputes the counts,
                // texts and live icon.
                if ((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDateGet != null) {
                        viewModelDateGetConcernNumber = viewModelDateGet.getConcernNumber();
                        viewModelDateGetFansNumber = viewModelDateGet.getFansNumber();
                        viewModelDateGetLiving = viewModelDateGet.getLiving();
                        viewModelDateGetIntroduce = viewModelDateGet.getIntroduce();
                        viewModelDateGetNickname = viewModelDateGet.getNickname();
                    }

                    // With a null homeInfo both counts stay 0 and are still passed through
                    // NumberUtils.intChange2Str.
                    stringIntChange2StrViewModelDateGetConcernNumber = NumberUtils.intChange2Str(viewModelDateGetConcernNumber);
                    stringIntChange2StrViewModelDateGetFansNumber = NumberUtils.intChange2Str(viewModelDateGetFansNumber);
                    // living must be exactly 1 for the live icon to be VISIBLE; any other value,
                    // including the default 0, hides it with GONE.
                    viewModelDateGetLivingEquals1 = (viewModelDateGetLiving)==(1);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelDateGetLivingEquals1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    viewModelLevelVisibilityInt1 = (viewModelDateGetLivingEquals1) ? (View.VISIBLE) : (View.GONE);
                }
                // The head image is read on either 0x4 or 0x8, so the avatar is rebound with the
                // current URL whenever the placeholder changes.
                if(viewModelDateGet != null) {
                    viewModelDateGetHeadImage = viewModelDateGet.getHeadImage();
                }
            }
            // The four click commands are plain fields, not observables, so they are picked up
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        viewModelConcernCommandJavaLangObjectObjectCallableObject = viewModel.onSubscribeFansClick;
                    }


                    if (viewModel != null) {
                        viewModelConcernOrEditCommandJavaLangObjectObjectCallableObject = viewModel.onFollowOrEditClick;
                    }


                    if (viewModel != null) {
                        viewModelJumpFansListCommandJavaLangObjectObjectCallableObject = viewModel.onFansClick;
                    }


                    if (viewModel != null) {
                        viewModelLevelCommandJavaLangObjectObjectCallableObject = viewModel.onLevelClick;
                    }

            }
            // gradeIcon's int is registered under id 5 and later passed to setImageUri for the
            // level icon.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelUserLevelRes = viewModel.gradeIcon;
                    }
                    updateRegistration(5, viewModelUserLevelRes);
                    if (viewModelUserLevelRes != null) {
                        viewModelUserLevelResGet = viewModelUserLevelRes.get();
                    }
            }
            // 0x1d0 holds both isSelf's bit 0x40 and concernStatus's bit 0x10, so a change to
            // either re-reads isSelf and rebuilds the button.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        viewModelIsMineUserId = viewModel.isSelf;
                    }
                    updateRegistration(6, viewModelIsMineUserId);
                    if (viewModelIsMineUserId != null) {
                        viewModelIsMineUserIdGet = viewModelIsMineUserId.get();
                    }

                    if((dirtyFlags & 0x1d0L) != 0) {
                        // Branch bits on the local copy route the button. The own profile sets
                        // 0x4000, 0x100000 and 0x400000, which skip the concern stage. Any other
                        // profile sets 0x2000, 0x80000 and 0x200000, which select the concern
                        // stage at mask 0x282000.
                        if(viewModelIsMineUserIdGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
        }


        // These stay null or 0 when the own-profile branch skips the concern stage; the
        // own-profile values below replace them then.
        boolean viewModelConcernFlagIntEquals0 = false;
        Drawable stringFollowBgViewModelFollowBgConcernFlagInt = null;
        java.lang.String stringFollowTextViewModelFollowTextConcernFlagInt = null;
        int stringFollowColorViewModelFollowTextColorConcernFlagInt = 0;
        // Runs only for a profile that is not the user's own, reading concernStatus and
        // registering it under id 4. With a null view model this branch still runs, and
        // concernStatus counts as 0.
        if ((dirtyFlags & 0x282000L) != 0) {

                if (viewModel != null) {
                    viewModelConcernFlag = viewModel.concernStatus;
                }
                updateRegistration(4, viewModelConcernFlag);
                if (viewModelConcernFlag != null) {
                    viewModelConcernFlagInt = viewModelConcernFlag.get();
                }
            // Only 0 counts as not followed; any other value, such as 1 or 2, selects the followed
            // look.
            viewModelConcernFlagIntEquals0 = (viewModelConcernFlagInt) == (0);
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelConcernFlagIntEquals0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelConcernFlagIntEquals0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelConcernFlagIntEquals0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // follow state: background, text and text color of the follow button
            if ((dirtyFlags & 0x80000L) != 0) {
                    // Not followed uses the btn_video_mine_green_16 drawable; followed uses
                    // corner_gray_20.
                    stringFollowBgViewModelFollowBgConcernFlagInt = getDrawableFromResource(this.followButton,
                            viewModelConcernFlagIntEquals0 ? R.drawable.btn_video_mine_green_16 : R.drawable.corner_gray_20);
            }
            // The text is live_focus when not followed and live_been_focus when followed.
            if ((dirtyFlags & 0x2000L) != 0) {
                    stringFollowTextViewModelFollowTextConcernFlagInt = viewModelConcernFlagIntEquals0
                            ? this.followButton.getResources().getString(R.string.live_focus)
                            : this.followButton.getResources().getString(R.string.live_been_focus);
            }
            // The text color is white when not followed and config_color_text_99 when followed.
            if ((dirtyFlags & 0x200000L) != 0) {
                    stringFollowColorViewModelFollowTextColorConcernFlagInt = viewModelConcernFlagIntEquals0
                            ? getColorFromResource(this.followButton, R.color.white)
                            : getColorFromResource(this.followButton, R.color.config_color_text_99);
            }
        }
        int stringFollowColorViewModelFollowTextColorJavaLangInteger = 0;
        java.lang.String stringFollowTextViewModelFollowTextJavaLangInteger = null;
        Drawable stringFollowBgViewModelFollowBgJavaLangInteger = null;
        // Picks the final button values. The own profile gets the voide_edit_data text, the
        // btn_gray_c background and config_color_bg_FF7700; any other profile gets the
        // concern-stage values. Example: isSelf false and concernStatus 1 give live_been_focus on
        // corner_gray_20 in config_color_text_99.
        if ((dirtyFlags & 0x1d0L) != 0) {

                    // own profile shows the edit button instead of the follow state
                    stringFollowTextViewModelFollowTextJavaLangInteger = viewModelIsMineUserIdGet
                            ? this.followButton.getResources().getString(R.string.voide_edit_data)
                            : stringFollowTextViewModelFollowTextConcernFlagInt;


                    stringFollowBgViewModelFollowBgJavaLangInteger = viewModelIsMineUserIdGet
                            ? getDrawableFromResource(this.followButton, R.drawable.btn_gray_c)
                            : stringFollowBgViewModelFollowBgConcernFlagInt;



                    stringFollowColorViewModelFollowTextColorJavaLangInteger = viewModelIsMineUserIdGet
                            ? getColorFromResource(this.followButton, R.color.config_color_bg_FF7700)
                            : stringFollowColorViewModelFollowTextColorConcernFlagInt;
        }
        if ((dirtyFlags & 0x18cL) != 0) {
                // Passes the head image URL and the placeholder resource id for the avatar to
                // ViewAdapter.LivingListBean.
                ViewAdapter.LivingListBean(avatarImage, viewModelDateGetHeadImage,viewModelDefaultResIdGet,0,0,0);

        }


        if ((dirtyFlags & 0x184L) != 0) {
                // Applied only after a homeInfo change or a full rebind; a null homeInfo clears
                // the nickname and introduction and shows the converted zero counts.
                TextViewBindingAdapter.setText(this.fansCountView, stringIntChange2StrViewModelDateGetFansNumber);
                TextViewBindingAdapter.setText(this.introduceText, viewModelDateGetIntroduce);
                this.liveIcon.setVisibility(viewModelLevelVisibilityInt1);
                TextViewBindingAdapter.setText(this.nicknameText, viewModelDateGetNickname);
                TextViewBindingAdapter.setText(this.concernCountView, stringIntChange2StrViewModelDateGetConcernNumber);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Both fansCountView and followActionText run onFansClick; nicknameText and
                // nicknameLayout run onLevelClick; followButton runs onFollowOrEditClick;
                // concernCountView and fansCountLabel run onSubscribeFansClick. Without a view
                // model, null commands are passed.
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.fansCountView, viewModelJumpFansListCommandJavaLangObjectObjectCallableObject, false);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.followActionText, viewModelJumpFansListCommandJavaLangObjectObjectCallableObject, false);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.nicknameText, viewModelLevelCommandJavaLangObjectObjectCallableObject, false);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.nicknameLayout, viewModelLevelCommandJavaLangObjectObjectCallableObject, false);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.followButton, viewModelConcernOrEditCommandJavaLangObjectObjectCallableObject, false);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.concernCountView, viewModelConcernCommandJavaLangObjectObjectCallableObject, false);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.onClickCommand(this.fansCountLabel, viewModelConcernCommandJavaLangObjectObjectCallableObject, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // gradeIcon's int is passed as the level icon image.
            ViewAdapter.setImageUri(this.levelIcon, viewModelUserLevelResGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, viewModelUserLevelJavaLangStringGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // gradeVisibility's value becomes the right padding of levelText, with the other three
            // sides set to 0.
            ListBindingAdapter.setTextPadding(this.levelText,0,0,viewModelPadRightInt,0);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // All three button properties share one mask, so the background, text and color always
            // come from the same pass.
            ViewBindingAdapter.setBackground(this.followButton, stringFollowBgViewModelFollowBgJavaLangInteger);
            TextViewBindingAdapter.setText(this.followButton, stringFollowTextViewModelFollowTextJavaLangInteger);
            this.followButton.setTextColor(stringFollowColorViewModelFollowTextColorJavaLangInteger);
        }
    }

}
