/*
 * Binds one list row to a LiveLinkMicListItemViewModel: an avatar loaded from a head-image string
 * with a placeholder resource, a nickname, two count texts that hide when empty, a VIP icon, a
 * remark with its own visibility flag, and a status button whose text, color, background and click
 * command come from the model. Each of the ten observables and the model itself owns one bit in
 * mDirtyFlags, from 0x1 to 0x400, and 0x800 means refresh everything. executeBindings takes and
 * clears those bits, rereads only the groups whose mask matches and writes only those views. Bits
 * from 0x1000 up are set only on the local copy, to record which branch each condition took.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicListItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

public class LiveLinkMicListItemBinding extends LinkMicListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two layout ids are looked up directly, landing in slots 8 and 9, which are the two
        // ConstraintLayouts passed to the super constructor. Slots 0 to 7 are found by tag.
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.liveav_constraintlayout2, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LiveLinkMicListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array must cover index 9, the highest slot used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveLinkMicListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super receives 10 observable slots (ids 0 to 9 in onFieldChange) plus seven views. In
        // executeBindings, nameText (bindings[1]) shows the status button, stateText shows the
        // nickname, timeText shows the audience count and actionText shows the remark.
        super(bindingComponent, root, 10
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.alvino.mvvm.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.avatar.setTag(null);
        this.stateText.setTag(null);
        this.timeText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view is assigned so the first pass finds them all. It
        // also replaces the all-ones field initializer with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone triggers every group, because every read and write mask in
                // executeBindings includes 0xc00.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the 0x800 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted. Any other id returns false and
        // leaves the binding unchanged. A value of the wrong type fails with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveLinkMicListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveLinkMicListItemViewModel ViewModel) {
        // A null model still binds: texts go null, the VIP icon goes INVISIBLE, both counts and
        // the remark go GONE, and status 0 gives the red text and red stroke background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 statusBackground, 1 hasRemark, 2
        // cloudCountText, 3 placeholderImage, 4 vip, 5 viewCountText, 6 headImage, 7 statusText, 8
        // nickName, 9 remark. Each handler sets bit 1 << id, so id 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusBtnDrawableObs((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowType((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCloudWaveCountObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultHeadResId((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAudienceCountObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnchorHeadImgObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusBtnContentObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAnchorNameObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowTypeContentObs((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusBtnDrawableObs(android.databinding.ObservableInt ViewModelStatusBtnDrawableObs, int fieldId) {
        // Only a notification with id BR._all marks the row stale. Any other id
        // returns false and triggers no rebind; the same rule holds for every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowType(android.databinding.ObservableBoolean ViewModelIsShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudWaveCountObs(android.databinding.ObservableField<java.lang.String> ViewModelCloudWaveCountObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultHeadResId(android.databinding.ObservableInt ViewModelDefaultHeadResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(android.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudienceCountObs(android.databinding.ObservableField<java.lang.String> ViewModelAudienceCountObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorHeadImgObs(android.databinding.ObservableField<java.lang.String> ViewModelAnchorHeadImgObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBtnContentObs(android.databinding.ObservableField<java.lang.String> ViewModelStatusBtnContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorNameObs(android.databinding.ObservableField<java.lang.String> ViewModelAnchorNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTypeContentObs(android.databinding.ObservableField<java.lang.CharSequence> ViewModelShowTypeContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change during the view writes sets a
            // fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        LiveLinkMicListItemViewModel viewModel = mViewModel;
        int viewModelStatusBtnDrawableObsGet = 0;
        boolean viewModelStatusBtnDrawableObsGetEqualsOne = false;
        String viewModelCloudWaveCountObsGet = null;
        String viewModelAnchorNameObsGet = null;
        String viewModelStatusBtnContentObsGet = null;
        String viewModelAnchorHeadImgObsGet = null;
        int viewModelCloudWaveCountObsEmptyViewGONEViewVISIBLE = 0;
        int viewModelDefaultHeadResIdGet = 0;
        String viewModelAudienceCountObsGet = null;
        ActionCommand viewModelBtnStatusClickCommand = null;
        int viewModelAudienceCountObsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsVipGetViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsShowTypeGetViewVISIBLEViewGONE = 0;
        CharSequence viewModelShowTypeContentObsGet = null;

        // 0xfff covers all twelve bits mDirtyFlags can hold. The higher bits only ever exist on
        // this local copy.
        if ((dirtyFlags & 0xfffL) != 0) {
                // 0xc01 is statusBackground plus the two model-level bits. The int is kept for the
                // equals-2 check further down as well as the equals-1 test here.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableInt viewModelStatusBtnDrawableObs = null;
                        if (viewModel != null) {
                            // read viewModel.statusBtnDrawableObs
                            viewModelStatusBtnDrawableObs = viewModel.statusBackground;
                        }
                        updateRegistration(0, viewModelStatusBtnDrawableObs);

                        if (viewModelStatusBtnDrawableObs != null) {
                            // read viewModel.statusBtnDrawableObs.get()
                            viewModelStatusBtnDrawableObsGet = viewModelStatusBtnDrawableObs.get();
                        }

                        // read viewModel.statusBtnDrawableObs.get() == 1
                        viewModelStatusBtnDrawableObsGetEqualsOne = viewModelStatusBtnDrawableObsGet == 1;
                    // Value 1 sets 0x20000 and 0x200000. Any other value sets 0x10000 and
                    // 0x100000, which makes the color and background block below run its equals-2
                    // check.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelStatusBtnDrawableObsGetEqualsOne) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // hasRemark only decides the remark's visibility. Its text comes from the separate
                // remark observable under 0xe00.
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableBoolean viewModelIsShowType = null;
                        boolean viewModelIsShowTypeGet = false;
                        if (viewModel != null) {
                            // read viewModel.isShowType
                            viewModelIsShowType = viewModel.hasRemark;
                        }
                        updateRegistration(1, viewModelIsShowType);

                        if (viewModelIsShowType != null) {
                            // read viewModel.isShowType.get()
                            viewModelIsShowTypeGet = viewModelIsShowType.get();
                        }
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelIsShowTypeGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.isShowType.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowTypeGetViewVISIBLEViewGONE = viewModelIsShowTypeGet ? View.VISIBLE : View.GONE;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing model, a null
                // observable or an empty string all hide mboundView6. Example: "12" shows it as
                // VISIBLE.
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<String> viewModelCloudWaveCountObs = null;
                        if (viewModel != null) {
                            // read viewModel.cloudWaveCountObs
                            viewModelCloudWaveCountObs = viewModel.cloudCountText;
                        }
                        updateRegistration(2, viewModelCloudWaveCountObs);

                        if (viewModelCloudWaveCountObs != null) {
                            // read viewModel.cloudWaveCountObs.get()
                            viewModelCloudWaveCountObsGet = viewModelCloudWaveCountObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.cloudWaveCountObs.get())
                        boolean viewModelCloudWaveCountObsEmpty = TextUtils.isEmpty(viewModelCloudWaveCountObsGet);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelCloudWaveCountObsEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.cloudWaveCountObs.get()) ? View.GONE : View.VISIBLE
                        viewModelCloudWaveCountObsEmptyViewGONEViewVISIBLE = viewModelCloudWaveCountObsEmpty ? View.GONE : View.VISIBLE;
                }
                // placeholderImage and headImage share mask 0xc48 because both feed the one avatar
                // call, so a change to either rereads both and reloads the image.
                if ((dirtyFlags & 0xc48L) != 0) {
                        ObservableInt viewModelDefaultHeadResId = null;
                        ObservableField<String> viewModelAnchorHeadImgObs = null;
                        if (viewModel != null) {
                            // read viewModel.defaultHeadResId
                            viewModelDefaultHeadResId = viewModel.placeholderImage;
                            // read viewModel.anchorHeadImgObs
                            viewModelAnchorHeadImgObs = viewModel.headImage;
                        }
                        // Two slots are registered in the same pass, so both observables stay tied
                        // to their ids, 3 and 6, whichever one changed.
                        updateRegistration(3, viewModelDefaultHeadResId);
                        updateRegistration(6, viewModelAnchorHeadImgObs);

                        if (viewModelDefaultHeadResId != null) {
                            // read viewModel.defaultHeadResId.get()
                            viewModelDefaultHeadResIdGet = viewModelDefaultHeadResId.get();
                        }
                        if (viewModelAnchorHeadImgObs != null) {
                            // read viewModel.anchorHeadImgObs.get()
                            viewModelAnchorHeadImgObsGet = viewModelAnchorHeadImgObs.get();
                        }
                }
                // VIP false, or a null model, yields INVISIBLE rather than GONE.
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableBoolean viewModelIsVip = null;
                        boolean viewModelIsVipGet = false;
                        if (viewModel != null) {
                            // read viewModel.isVip
                            viewModelIsVip = viewModel.vip;
                        }
                        updateRegistration(4, viewModelIsVip);

                        if (viewModelIsVip != null) {
                            // read viewModel.isVip.get()
                            viewModelIsVipGet = viewModelIsVip.get();
                        }
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelIsVipGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read viewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsVipGetViewVISIBLEViewINVISIBLE = viewModelIsVipGet ? View.VISIBLE : View.INVISIBLE;
                }
                // Same emptiness rule as the cloud count. A null or "" viewCountText hides
                // timeText with GONE.
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<String> viewModelAudienceCountObs = null;
                        if (viewModel != null) {
                            // read viewModel.audienceCountObs
                            viewModelAudienceCountObs = viewModel.viewCountText;
                        }
                        updateRegistration(5, viewModelAudienceCountObs);

                        if (viewModelAudienceCountObs != null) {
                            // read viewModel.audienceCountObs.get()
                            viewModelAudienceCountObsGet = viewModelAudienceCountObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.audienceCountObs.get())
                        boolean viewModelAudienceCountObsEmpty = TextUtils.isEmpty(viewModelAudienceCountObsGet);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelAudienceCountObsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.audienceCountObs.get()) ? View.GONE : View.VISIBLE
                        viewModelAudienceCountObsEmptyViewGONEViewVISIBLE = viewModelAudienceCountObsEmpty ? View.GONE : View.VISIBLE;
                }

                // clickCommand is read without registration, so only a model change or full
                // refresh picks up a different command.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                        // read viewModel.btnStatusClickCommand
                        viewModelBtnStatusClickCommand = viewModel.clickCommand;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<String> viewModelStatusBtnContentObs = null;
                        if (viewModel != null) {
                            // read viewModel.statusBtnContentObs
                            viewModelStatusBtnContentObs = viewModel.statusText;
                        }
                        updateRegistration(7, viewModelStatusBtnContentObs);

                        if (viewModelStatusBtnContentObs != null) {
                            // read viewModel.statusBtnContentObs.get()
                            viewModelStatusBtnContentObsGet = viewModelStatusBtnContentObs.get();
                        }
                }
                // 0xd00 is nickName plus the model bits. The value goes to stateText.
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<String> viewModelAnchorNameObs = null;
                        if (viewModel != null) {
                            // read viewModel.anchorNameObs
                            viewModelAnchorNameObs = viewModel.nickName;
                        }
                        updateRegistration(8, viewModelAnchorNameObs);

                        if (viewModelAnchorNameObs != null) {
                            // read viewModel.anchorNameObs.get()
                            viewModelAnchorNameObsGet = viewModelAnchorNameObs.get();
                        }
                }
                // remark holds a CharSequence, so styled text can reach actionText unchanged.
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableField<CharSequence> viewModelShowTypeContentObs = null;
                        if (viewModel != null) {
                            // read viewModel.showTypeContentObs
                            viewModelShowTypeContentObs = viewModel.remark;
                        }
                        updateRegistration(9, viewModelShowTypeContentObs);

                        if (viewModelShowTypeContentObs != null) {
                            // read viewModel.showTypeContentObs.get()
                            viewModelShowTypeContentObsGet = viewModelShowTypeContentObs.get();
                        }
                }
        }

        // text color and background of the status button, chosen by viewModel.statusBtnDrawableObs.get()
        int btnStatusLinkTextColor = 0;
        Drawable btnStatusLinkBackground = null;
        // The 0x110000 bits exist only when the status is not 1. Example: 2 picks
        // config_color_white and corners_green_gray_14, while any other value such as 0 or 3 picks
        // default_text_red and corner_stroke_red_radius_14.
        if ((dirtyFlags & 0x110000L) != 0) {
                // read viewModel.statusBtnDrawableObs.get() == 2
                boolean viewModelStatusBtnDrawableObsGetEqualsTwo = viewModelStatusBtnDrawableObsGet == 2;
            // 0x10000 and 0x100000 are always set together, so both the color and the background
            // are chosen whenever this block runs.
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelStatusBtnDrawableObsGetEqualsTwo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewModelStatusBtnDrawableObsGetEqualsTwo) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // Colors and drawables are resolved through nameText, the view that receives them.
                btnStatusLinkTextColor = getColorFromResource(this.nameText,
                        viewModelStatusBtnDrawableObsGetEqualsTwo ? R.color.config_color_white : R.color.default_text_red);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModelStatusBtnDrawableObsGetEqualsTwo) {
                    btnStatusLinkBackground = getDrawableFromResource(this.nameText, R.drawable.corners_green_gray_14);
                }
                else {
                    btnStatusLinkBackground = getDrawableFromResource(this.nameText, R.drawable.corner_stroke_red_radius_14);
                }
            }
        }
        // Status 1 takes config_color_bg_FF7700 with corner_stroke_green_radius_14. For other
        // values both checks fail, and the values chosen in the equals-2 block survive.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (viewModelStatusBtnDrawableObsGetEqualsOne) {
                btnStatusLinkTextColor = getColorFromResource(this.nameText, R.color.config_color_bg_FF7700);
            }
            if (viewModelStatusBtnDrawableObsGetEqualsOne) {
                btnStatusLinkBackground = getDrawableFromResource(this.nameText, R.drawable.corner_stroke_green_radius_14);
            }
        }
        else {
            // Resetting here has no visible effect, because the write below uses the same 0xc01
            // mask and is skipped.
            btnStatusLinkBackground = null;
            btnStatusLinkTextColor = 0;
        }

        if ((dirtyFlags & 0xc01L) != 0) {
            // Background and text color are applied together, so the status button never shows one
            // from an old status and the other from a new one.
            ViewBindingAdapter.setBackground(this.nameText, btnStatusLinkBackground);
            this.nameText.setTextColor(btnStatusLinkTextColor);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelStatusBtnContentObsGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The click command goes onto nameText, the same view that shows the status text.
            BindingCommandAdapter.onClickCommand(this.nameText, viewModelBtnStatusClickCommand, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // INVISIBLE keeps the icon's space reserved in the layout when the user is not VIP.
            this.mboundView3.setVisibility(viewModelIsVipGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCloudWaveCountObsGet);
            // Text and visibility come from the same read, so an empty count is both cleared and
            // hidden in one pass.
            this.mboundView6.setVisibility(viewModelCloudWaveCountObsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc48L) != 0) {
            // Both values come from the 0xc48 group. With a null model this passes a null URL and
            // placeholder 0.
            ViewAdapter.LivingListBean(this.avatar, viewModelAnchorHeadImgObsGet, viewModelDefaultHeadResIdGet, 20, 5, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, viewModelAnchorNameObsGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelAudienceCountObsGet);
            // timeText shows the audience count and, like mboundView6, is GONE when that text is
            // null or empty.
            this.timeText.setVisibility(viewModelAudienceCountObsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The remark text is written even while the row hides actionText, so it is already
            // current when hasRemark turns true.
            TextViewBindingAdapter.setText(this.actionText, viewModelShowTypeContentObsGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // actionText's visibility follows isShowType while its text follows showTypeContentObs.
            // Each one updates on its own bit.
            this.actionText.setVisibility(viewModelIsShowTypeGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
