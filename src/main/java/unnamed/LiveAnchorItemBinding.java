/*
 * Binds one anchor grid cell to a LiveAnchorItem view model, filling an avatar image, a nickname
 * title, a live-status label and a follow button from the model's observables. Calls to
 * setViewModel and invalidateAll, and change notifications through onFieldChange, each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and rewrites only the views whose inputs changed. Three observables are watched
 * in slots 0, 1 and 2, and those slot numbers must match between the updateRegistration calls in
 * executeBindings and the cases in onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveAnchorItem;
import com.alvino.mvvm.entity.liveroom.LiveHomeResponse;

/**
 * Dirty bits used below: 0x1 subscribeStatus, 0x2 anchorBean, 0x4 imageRes, 0x8 the view model
 * reference and 0x10 a full invalidation. Each mask in executeBindings is a union of these; for
 * example 0x19 = 0x1|0x8|0x10 gates the follow button and 0x1a = 0x2|0x8|0x10 gates the status
 * label and title.
 */
public class LiveAnchorItemBinding extends RecommendedGridItemBinding {

    /**
     * Neither included layouts nor id-only views are used, so mapBindings resolves the views from
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Status label at bindings[4]; its text, text color and background all follow the anchor
     * bean's living flag.
     */
    @NonNull
    private final TextView mStatusText;
    // bit set of pending binding updates; all bits are set until the first invalidateAll()
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and returns an array of 5 views indexed by binding tag,
     * which the private constructor unpacks.
     */
    public LiveAnchorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LiveAnchorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register; the superclass fields
        // avatarImage, clickableTextView and titleText take array entries 3, 2 and 1.
        super(bindingComponent, root, 3
                , (com.alvino.mvvm.widget.RoundImageView) bindings[3]
                , (com.alvino.mvvm.widget.NoDoubleClickTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Each captured view has its binding tag cleared, and setRootTag then links the root view
        // to this binding.
        this.avatarImage.setTag(null);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[4];
        this.mStatusText.setTag(null);
        this.clickableTextView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-invalidation bit and schedules the
        // first executeBindings, which therefore fills every view.
        invalidateAll();
    }

    /**
     * Setting 0x10 alone forces a full refresh because every input mask tested in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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
        // only the variable keyed by BR.viewModel is accepted; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((LiveAnchorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets 0x8 so every view section reruns against the new reference, notifies
     * listeners of this binding, then requests a rebind. With null, the follow button reads as
     * status 0 and the status label as not living.
     */
    @Override
    public void setViewModel(@Nullable LiveAnchorItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot N to its handler; an unknown slot returns false so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubscribeStatus((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelAnchorListBean((ObservableField<LiveHomeResponse.AnchorListBean>) object, fieldId);
            case 2:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubscribeStatus(ObservableInt ViewModelSubscribeStatus, int fieldId) {
        // only a notification whose field id equals BR._all marks the value
        // dirty. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler: bit 0x2 reruns the title, status label and avatar sections.
     */
    private boolean onChangeViewModelAnchorListBean(ObservableField<LiveHomeResponse.AnchorListBean> ViewModelAnchorListBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler: bit 0x4 is only in the 0x1e avatar mask, so a new default image id leaves
     * the text views untouched.
     */
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a notification arriving mid-run is kept
     * for the next pass; it then evaluates each expression only when one of its input bits is set
     * and finally writes the results to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubscribeStatusEqualsTBeen = false;
        android.graphics.drawable.Drawable stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingCorners_solid_red_10ViewModel = null;
        android.graphics.drawable.Drawable viewModelSubscribeStatus0ClickableTextViewAndroidViewDataBindingGetDrawableFromResourceClickableTextViewViewModelSubscribeStatus0R_drawable_corners_green_radius_4R_drawable_corners_gray_radius_4 = null;
        java.lang.String stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingStatusTextRStringLiveLoadingRStringLiveEnd = null;
        java.lang.String viewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingTitleText = null;
        ActionCommand viewModelOnFollowCommand = null;
        java.lang.String viewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetHeadImage = null;
        int viewModelDefaultResIdGet = 0;
        java.lang.String clickableTextViewAndroidStringRStringLiveBeenFocusClickableTextViewAndroidStringRStringLiveEachOtherFocus = null;
        java.lang.String clickableTextViewAndroidStringNullViewModelSubscribeStatus01TextTextViewModelSubscribeStatusGet = null;
        int stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingStatusTextTextColor = 0;
        com.alvino.liveroom.ui.viewModel.LiveAnchorItem viewModel = this.viewModel;
        boolean viewModelAnchorListBeanGetLiving = false;
        boolean viewModelSubscribeStatus0 = false;
        int viewModelSubscribeStatusGet = 0;
        com.alvino.mvvm.entity.liveroom.LiveHomeResponse.AnchorListBean viewModelAnchorListBeanGet = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LiveHomeResponse.AnchorListBean> viewModelAnchorListBean = null;
        android.databinding.ObservableInt viewModelDefaultResId = null;
        android.databinding.ObservableInt viewModelSubscribeStatus = null;

        // 0x1f is the union of the five input bits; the later 0x80 sections depend on a bit that
        // only this block can set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscribeStatus
                    viewModelSubscribeStatus = viewModel.subscribeStatus;
                }
                // Registering in slot 0 makes later changes to this ObservableInt arrive as
                // onFieldChange case 0; with a null model null is passed and the status value
                // stays 0.
                updateRegistration(0, viewModelSubscribeStatus);


                if (viewModelSubscribeStatus != null) {
                    // read viewModel.subscribeStatus.get()
                    viewModelSubscribeStatusGet = viewModelSubscribeStatus.get();
                }


                // read viewModel.subscribeStatus.get() == 0
                viewModelSubscribeStatus0 = (viewModelSubscribeStatusGet) == (0);
                // Bits 0x100 and 0x80 record which branch of the == 0 test was taken; 0x80 later
                // enables the == 1 check for a non-zero status.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSubscribeStatus0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSubscribeStatus0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.subscribeStatus.get() == 0 ? @drawable/corners_green_radius_4 : @drawable/corners_gray_radius_4
                viewModelSubscribeStatus0ClickableTextViewAndroidViewDataBindingGetDrawableFromResourceClickableTextViewViewModelSubscribeStatus0R_drawable_corners_green_radius_4R_drawable_corners_gray_radius_4 = ((viewModelSubscribeStatus0) ? (ViewDataBinding.getDrawableFromResource(clickableTextView, R.drawable.corners_green_radius_4)) : (ViewDataBinding.getDrawableFromResource(clickableTextView, R.drawable.corners_gray_radius_4)));
            }
            // Avatar and text inputs: anchorBean (0x2), imageRes (0x4), the model or a full
            // refresh; both observables are re-read and re-registered in slots 1 and 2 together.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.anchorListBean
                    viewModelAnchorListBean = viewModel.anchorBean;
                    // read viewModel.defaultResId
                    viewModelDefaultResId = viewModel.imageRes;
                }
                updateRegistration(1, viewModelAnchorListBean);
                updateRegistration(2, viewModelDefaultResId);


                if (viewModelAnchorListBean != null) {
                    // read viewModel.anchorListBean.get()
                    viewModelAnchorListBeanGet = viewModelAnchorListBean.get();
                }
                if (viewModelDefaultResId != null) {
                    // read viewModel.defaultResId.get()
                    viewModelDefaultResIdGet = viewModelDefaultResId.get();
                }


                // 0x1a leaves out 0x4, so the living-dependent label and the nickname are
                // recomputed only when the bean, the model or everything changed.
                if ((dirtyFlags & 0x1aL) != 0) {



                    // With a null bean, living stays false and the nickname null, so the label
                    // gets live_end, config_color_text_99 and corners_solid_gray_10, and the title
                    // is cleared.
                    if (viewModelAnchorListBeanGet != null) {
                        // read viewModel.anchorListBean.get().isLiving()
                        viewModelAnchorListBeanGetLiving = viewModelAnchorListBeanGet.isLiving();
                        // read viewModel.anchorListBean.get().getNickname()
                        viewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingTitleText = viewModelAnchorListBeanGet.getNickname();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelAnchorListBeanGetLiving) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelAnchorListBeanGetLiving) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }

                    // read viewModel.anchorListBean.get().isLiving() ? @drawable/corners_solid_red_10 : @drawable/corners_solid_gray_10
                    stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingCorners_solid_red_10ViewModel = ((viewModelAnchorListBeanGetLiving) ? (ViewDataBinding.getDrawableFromResource(mStatusText, R.drawable.corners_solid_red_10)) : (ViewDataBinding.getDrawableFromResource(mStatusText, R.drawable.corners_solid_gray_10)));
                    // read viewModel.anchorListBean.get().isLiving() ? @color/white : @color/config_color_text_99
                    stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingStatusTextTextColor = ((viewModelAnchorListBeanGetLiving) ? (ViewDataBinding.getColorFromResource(mStatusText, R.color.white)) : (ViewDataBinding.getColorFromResource(mStatusText, R.color.config_color_text_99)));
                    // read viewModel.anchorListBean.get().isLiving() ? @string/live_loading : @string/live_end
                    stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingStatusTextRStringLiveLoadingRStringLiveEnd = ((viewModelAnchorListBeanGetLiving) ? (mStatusText.getResources().getString(R.string.live_loading)) : (mStatusText.getResources().getString(R.string.live_end)));

                }
                if ((dirtyFlags & 0x1eL) != 0) {

                    // The head image is read under 0x1e, so it is passed again with the default
                    // image id even when only imageRes changed.
                    if (viewModelAnchorListBeanGet != null) {
                        // read viewModel.anchorListBean.get().getHeadImage()
                        viewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetHeadImage = viewModelAnchorListBeanGet.getHeadImage();
                    }
                }
            }
            // The follow command depends only on the model reference, so it is re-read on 0x8 or
            // 0x10 and never on field changes.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFollowCommand
                    viewModelOnFollowCommand = viewModel.followCommand;
                }


            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Reached only when the status was non-zero (0x80). Example: status 1 gives
            // live_been_focus; status 2 or -1 gives live_each_other_focus.
            viewModelSubscribeStatusEqualsTBeen = (viewModelSubscribeStatusGet) == (1);
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelSubscribeStatusEqualsTBeen) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

            // read viewModel.subscribeStatus.get() == 1 ? @string/live_been_focus : @string/live_each_other_focus
            clickableTextViewAndroidStringRStringLiveBeenFocusClickableTextViewAndroidStringRStringLiveEachOtherFocus = ((viewModelSubscribeStatusEqualsTBeen) ? (clickableTextView.getResources().getString(R.string.live_been_focus)) : (clickableTextView.getResources().getString(R.string.live_each_other_focus)));
        }
        // Final follow text: status 0 gives live_focus on corners_green_radius_4; any other status
        // uses the string chosen above on corners_gray_radius_4.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.subscribeStatus.get() == 0 ? @string/live_focus : (viewModel.subscribeStatus.get() == 1 ? @string/live_been_focus : @string/live_each_other_focus)
            clickableTextViewAndroidStringNullViewModelSubscribeStatus01TextTextViewModelSubscribeStatusGet = ((viewModelSubscribeStatus0) ? (clickableTextView.getResources().getString(R.string.live_focus)) : (clickableTextViewAndroidStringRStringLiveBeenFocusClickableTextViewAndroidStringRStringLiveEachOtherFocus));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Hands the head image and the default resource id to the project image adapter, with
            // the three trailing arguments fixed at 0.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.avatarImage, viewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetHeadImage, viewModelDefaultResIdGet, 0, 0, 0);
        }
        // The label's text, color and background and the title text are written together because
        // they share the 0x1a inputs.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingStatusTextRStringLiveLoadingRStringLiveEnd);
            this.mStatusText.setTextColor(stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingStatusTextTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mStatusText, stringViewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingCorners_solid_red_10ViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAnchorListBeanGetLivingViewModelAnchorListBeanGetLivingTitleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.clickableTextView, clickableTextViewAndroidStringNullViewModelSubscribeStatus01TextTextViewModelSubscribeStatusGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.clickableTextView, viewModelSubscribeStatus0ClickableTextViewAndroidViewDataBindingGetDrawableFromResourceClickableTextViewViewModelSubscribeStatus0R_drawable_corners_green_radius_4R_drawable_corners_gray_radius_4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the follow button's click to the current command; the false argument is
            // passed unchanged to CommandBindingAdapter.onClickCommand.
            CommandBindingAdapter.onClickCommand(this.clickableTextView, viewModelOnFollowCommand, false);
        }
    }
}
