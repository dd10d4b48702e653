/*
 * Binds a user item layout to a VideoSearchUserItemViewModel: avatar image, nickname, formatted
 * user id, live-status label, an image shown only for VIP users, and a follow button whose text,
 * colours and background depend on the follow flag. Changes arrive through setViewModel,
 * invalidateAll or the two observed view-model fields (userInfo and avatarIcon). Each ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and rewrites only the views those bits cover, re-registering the observables on each
 * pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoUserInfo;
import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.RoundImageView;

public class LiveUserInfoBinding extends VideoUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    /**
     * Pending-change bits: 0x1 means userInfo changed, 0x2 avatarIcon changed, 0x4 a new view
     * model was set, and 0x8 a full invalidate. The field starts at -1 (all bits) until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView idText;

    public LiveUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the seven tagged views of the layout into an array, indexed as the private
        // constructor expects; there are no included layouts and no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, includedViews));
    }
    private LiveUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, userInfo as 0 and avatarIcon as 1, matching onFieldChange
        // and updateRegistration. It hands views 1 and 6 to the superclass as the avatar and the
        // follow button.
        super(bindingComponent, root, 2
                , (RoundImageView) bindings[1]
                , (NoDoubleClickTextView) bindings[6]
        );
        this.userAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.idText = (TextView) bindings[5];
        this.idText.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside every mask executeBindings tests (0xf,
                // 0xd and 0xc), so any bits it overwrites are covered anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the userInfo field and 1 is the avatarIcon int, as registered in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMData((ObservableField<VideoSearchVideoUserInfo.RecordsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id equal to BR._all marks a rebind. Other ids return false and
     * leave the flags unchanged.
     */
    private boolean onChangeViewModelMData(ObservableField<VideoSearchVideoUserInfo.RecordsBean> ViewModelMData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the userInfo handler, but bit 0x2 falls only inside the 0xf mask,
     * so a changed avatarIcon redraws just the avatar image.
     */
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, so generic callers learn whether this layout accepts
        // the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoSearchUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchUserItemViewModel ViewModel) {
        // Stores the model in the superclass field. Bit 0x4 is inside masks 0xf, 0xd and 0xc, so a
        // new model refreshes every view, including the click commands.
        this.playbackViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field, so branch bits ORed into it below only steer this pass
        // and leave no pending work for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean followFlagIsZero = false;
        int statusTextColor = 0;
        Drawable statusTextBackground = null;
        ActionCommand viewClickViewModelFollowCommand = null;
        String idString = null;
        int viewModelDefaultResIdGet = 0;
        String viewModelUserInfoHeadImage = null;
        int viewModelUserInfoFollowFlag = 0;
        int vipVisibility = 0;
        String viewModelUserInfoNickname = null;
        int statusTextVisibility = 0;
        String statusTextString = null;
        ActionCommand viewClickViewModelEditCommand = null;
        VideoSearchUserItemViewModel viewModel = playbackViewModel;

        // Runs when any bit is dirty. With a null view model both observables stay null, and the
        // user data is treated as absent.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<VideoSearchVideoUserInfo.RecordsBean> viewModelMData = null;
            ObservableInt viewModelDefaultResIdRef = null;
            if (viewModel != null) {
                // read viewModel.mData
                viewModelMData = viewModel.userInfo;
                // read viewModel.defaultResId
                viewModelDefaultResIdRef = viewModel.avatarIcon;
            }
            // Re-registering on every pass moves the listeners to whatever fields the current
            // model holds, or drops them when the model is null.
            updateRegistration(0, viewModelMData);
            updateRegistration(1, viewModelDefaultResIdRef);

            VideoSearchVideoUserInfo.RecordsBean viewModelMDataGet = null;
            if (viewModelMData != null) {
                // read viewModel.mData.get()
                viewModelMDataGet = viewModelMData.get();
            }
            if (viewModelDefaultResIdRef != null) {
                // read viewModel.defaultResId.get()
                viewModelDefaultResIdGet = viewModelDefaultResIdRef.get();
            }

            // 0xd leaves out only 0x2, so an avatarIcon change skips all text, status and follow
            // work. Without a userInfo value the defaults give living 0, follow flag 0, user id 0
            // and not VIP.
            if ((dirtyFlags & 0xdL) != 0) {
                int viewModelUserInfoLiving = 0;
                int viewModelUserInfoUserId = 0;
                boolean viewModelUserInfoIsVip = false;
                if (viewModelMDataGet != null) {
                    viewModelUserInfoLiving = viewModelMDataGet.getLiving();
                    viewModelUserInfoNickname = viewModelMDataGet.getNickname();
                    viewModelUserInfoFollowFlag = viewModelMDataGet.getFollowFlag();
                    viewModelUserInfoUserId = viewModelMDataGet.getUserId();
                    viewModelUserInfoIsVip = viewModelMDataGet.isVip();
                }

                // The high bits set from here on record which branch each condition took. Of
                // these, 0x40 and 0x400/0x4000 (set when the follow flag is not 0) gate the
                // follow-text and background blocks below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelUserInfoIsVip) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // Any non-zero living value counts as live, so 2 is treated like 1.
                boolean isLiving = viewModelUserInfoLiving != 0;
                followFlagIsZero = viewModelUserInfoFollowFlag == 0;
                // Formats the user id into the live_mine_id string; the id is 0 when userInfo is
                // absent.
                idString = idText.getResources().getString(R.string.live_mine_id, Integer.valueOf(viewModelUserInfoUserId));
                // INVISIBLE rather than GONE keeps the image's layout space for non-VIP users.
                vipVisibility = viewModelUserInfoIsVip ? View.VISIBLE : View.INVISIBLE;

                if ((dirtyFlags & 0xdL) != 0) {
                    if (isLiving) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (followFlagIsZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // A live user gets the live_loading label in white on a red background, and the
                // label is shown. Otherwise the label gets live_end in config_color_text_99 on a
                // grey background, but it is GONE.
                statusTextString = statusText.getResources().getString(isLiving ? R.string.live_loading : R.string.live_end);
                statusTextColor = isLiving ? getColorFromResource(statusText, R.color.white)
                        : getColorFromResource(statusText, R.color.config_color_text_99);
                statusTextVisibility = isLiving ? View.VISIBLE : View.GONE;
                statusTextBackground = getDrawableFromResource(statusText,
                        isLiving ? R.drawable.corners_solid_red_10 : R.drawable.corners_solid_gray_10);
            }
            // read viewModel.mData.get() == null ? null : viewModel.mData.get().headImage
            viewModelUserInfoHeadImage = viewModelMDataGet != null ? viewModelMDataGet.getHeadImage() : null;
            // The commands are not observed, so they are re-read only when the model is replaced
            // (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.editCommand
                viewClickViewModelEditCommand = viewModel.editCommand;
                // read viewModel.followCommand
                viewClickViewModelFollowCommand = viewModel.followCommand;
            }
        }

        String followText = null;
        // Runs only for a non-zero follow flag: 1 gives live_been_focus, and any other non-zero
        // value, such as 2, gives live_each_other_focus.
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.mData.get().followFlag == 1
            boolean followFlagIsOne = viewModelUserInfoFollowFlag == 1;
            if ((dirtyFlags & 0x40L) != 0) {
                if (followFlagIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            followText = followFlagIsOne ? userName.getResources().getString(R.string.live_been_focus)
                    : userName.getResources().getString(R.string.live_each_other_focus);
        }

        // the follow button is highlighted when not following yet or when following each other
        boolean highlightFollow = false;
        Drawable followBackground = null;
        // For a non-zero flag, 2 gives the highlight and the yellow background. 1, or any other
        // value, gives the grey background; for example, flag 1 ends as black text on grey.
        if ((dirtyFlags & 0x4400L) != 0) {
            // read viewModel.mData.get().followFlag == 2
            highlightFollow = viewModelUserInfoFollowFlag == 2;
            if ((dirtyFlags & 0x400L) != 0) {
                if (highlightFollow) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                followBackground = highlightFollow ? getDrawableFromResource(userName, R.drawable.corner_yellow_radis_13)
                        : getDrawableFromResource(userName, R.drawable.corner_gray_radis_13);
            }
        }

        int followTextColor = 0;
        // Flag 0 sets live_focus, the yellow background and the highlight, which the branches
        // above left unset because 0x40, 0x400 and 0x4000 are clear. The highlight picks white
        // text, otherwise default_text_black, so flags 0 and 2 both render white on yellow.
        if ((dirtyFlags & 0xdL) != 0) {
            if (followFlagIsZero) {
                followText = userName.getResources().getString(R.string.live_focus);
            }
            if (followFlagIsZero) {
                followBackground = getDrawableFromResource(userName, R.drawable.corner_yellow_radis_13);
            }
            if (followFlagIsZero) {
                highlightFollow = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (highlightFollow) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            followTextColor = getColorFromResource(userName, highlightFollow ? R.color.white : R.color.default_text_black);
        }
        else {
            followText = null;
            followTextColor = 0;
            followBackground = null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, passing the head image (null without userInfo), the default
            // resource id and three zero arguments to the image adapter.
            ViewAdapter.LivingListBean(this.userAvatar, viewModelUserInfoHeadImage, viewModelDefaultResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar fires the edit command and the follow button fires the follow command;
            // the false argument is passed through to ClickViewAdapter unchanged.
            ClickViewAdapter.onClickCommand(this.userAvatar, viewClickViewModelEditCommand, false);
            ClickViewAdapter.onClickCommand(this.userName, viewClickViewModelFollowCommand, false);
        }
        // All user-data views are written together, so any 0xd change rewrites the nickname, id,
        // status label, VIP image visibility and follow button.
        if ((dirtyFlags & 0xdL) != 0) {
            this.avatarView.setVisibility(vipVisibility);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
            this.statusText.setTextColor(statusTextColor);
            ViewBindingAdapter.setBackground(this.statusText, statusTextBackground);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelUserInfoNickname);
            TextViewBindingAdapter.setText(this.idText, idString);
            this.userName.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.userName, followText);
            ViewBindingAdapter.setBackground(this.userName, followBackground);
        }
    }

}
