/*
 * Binds a VideoMineInformationViewModel to a layout of 19 binding slots, four of which hold
 * included layout bindings. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under a lock and recomputes
 * only the values whose inputs are dirty. It writes those values to the views and finally runs the
 * included bindings. The model's isVip, homeInfo and placeholderImage observables are registered
 * as local fields 2 to 4, so their changes re-enter through onFieldChange.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoUserHomeResponse;
import com.alvino.mvvm.widget.RoundImageView;

public class VideoMineInformationBinding extends ActivityVideoMineInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the CoordinatorLayout, holds the head content include in slot 10. Slot 2, the
        // CollapsingToolbarLayout, holds the bg, middle and title includes in slots 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"video_mine_head_content"},
            new int[] {10},
            new int[] {R.layout.video_mine_head_content});
        sIncludes.setIncludes(2, 
            new String[] {"video_mine_head_bg", "video_mine_head_middle", "video_mine_head_title"},
            new int[] {7, 8, 9},
            new int[] {R.layout.video_mine_head_bg,
                R.layout.video_mine_head_middle,
                R.layout.video_mine_head_title});
        // Views that have an id but no binding expression are placed in slots 11 to 18, so the
        // superclass constructor can pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.rl_avater, 13);
        sViewsWithIds.put(R.id.rl_dialog, 14);
        sViewsWithIds.put(R.id.iv_success_bac, 15);
        sViewsWithIds.put(R.id.iv_top_up_success, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.fl_replace, 18);
    }
    /**
     * Bits: 0x1 and 0x2 are include changes, 0x4 isVip, 0x8 homeInfo, 0x10 placeholderImage, 0x20
     * viewModel and 0x40 invalidate-all. Higher bits record branch choices inside executeBindings.
     * The value -1 is replaced by 0x40 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView3;
    @NonNull
    private final ImageView successImage;
    @NonNull
    private final ImageView topUpSuccessImage;
    @Nullable
    private final VideoMineHeadBgBinding mboundView10;
    @Nullable
    private final VideoMineHeadMiddleBinding mboundView101;
    @NonNull
    private final CollapsingToolbarLayout toolbarLayout;

    public VideoMineInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoMineInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange.
        // Each cast must match the view type in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[11]
            , (CoordinatorLayout) bindings[1]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (Toolbar) bindings[12]
            , (TextView) bindings[17]
            , (ImageView) bindings[5]
            , (VideoMineHeadContentBinding) bindings[10]
            , (VideoMineHeadTitleBinding) bindings[9]
            );
        // Clears the layout's binding tags once the views have been captured.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.successImage = (ImageView) bindings[4];
        this.successImage.setTag(null);
        this.topUpSuccessImage = (ImageView) bindings[6];
        this.topUpSuccessImage.setTag(null);
        this.mboundView10 = (VideoMineHeadBgBinding) bindings[7];
        setContainedBinding(this.mboundView10);
        this.mboundView101 = (VideoMineHeadMiddleBinding) bindings[8];
        setContainedBinding(this.mboundView101);
        this.moreButton.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.toolbarLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x40 alone dirties everything:
                // every mask in executeBindings includes it. The included bindings are invalidated
                // too, so a full rebind also refreshes them.
                mDirtyFlags = 0x40L;
        }
        mboundView10.invalidateAll();
        mboundView101.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VideoMineInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoMineInformationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 dirties every value derived from the model and, through mask 0x60, hands
            // the new model to the four included bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 to 4 follow the updateRegistration calls in executeBindings, and ids 0 and 1 are
        // the title and content includes. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoHeadTitle((VideoMineHeadTitleBinding) object, fieldId);
            case 1 :
                return onChangeVideoContent((VideoMineHeadContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDate((ObservableField<VideoUserHomeResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoContent(VideoMineHeadContentBinding VideoContent, int fieldId) {
        // Only the whole-object notification BR._all sets the bit; any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoHeadTitle(VideoMineHeadTitleBinding VideoHeadTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<VideoUserHomeResponse> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the flags under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoMineInformationViewModel viewModel = this.viewModel;
        String headImage = null;
        int moreButtonVisibility;
        boolean contest;
        int topUpSuccessVisibility;
        boolean living;
        int defaultResId;
        // The labeled block computes the values, and break values skips the fallback defaults at
        // its end once real values are set.
        values: {
            if ((0x7cL & dirtyFlags) != 0L) {
                // Mask 0x64 covers isVip, viewModel and invalidate-all. Re-reading viewModel.isVip
                // and re-registering it as field 2 keeps the observation on the current model's
                // observable.
                long vipDirty = dirtyFlags & 0x64L;
                if (vipDirty != 0L) {
                    ObservableBoolean isVip;
                    if (viewModel != null) {
                        isVip = viewModel.isVip;
                    } else {
                        isVip = null;
                    }
                    updateRegistration(2, isVip);
                    boolean vip;
                    if (isVip != null) {
                        vip = isVip.get();
                    } else {
                        vip = false;
                    }
                    if (vipDirty != 0L) {
                        dirtyFlags |= vip ? 1024L : 512L;
                    }
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE. The more button keeps its space
                    // but is hidden unless vip is true, and with no model vip is false.
                    if (!vip) {
                        moreButtonVisibility = 4;
                    } else {
                        moreButtonVisibility = 0;
                    }
                } else {
                    moreButtonVisibility = 0;
                }
                // Mask 0x78 covers homeInfo, placeholderImage, viewModel and invalidate-all, the
                // inputs to the avatar image.
                if ((dirtyFlags & 0x78L) != 0L) {
                    ObservableField<VideoUserHomeResponse> date;
                    ObservableInt defaultResIdField;
                    if (viewModel != null) {
                        date = viewModel.homeInfo;
                        defaultResIdField = viewModel.placeholderImage;
                    } else {
                        date = null;
                        defaultResIdField = null;
                    }
                    updateRegistration(3, date);
                    updateRegistration(4, defaultResIdField);
                    VideoUserHomeResponse response;
                    if (date != null) {
                        response = date.get();
                    } else {
                        response = null;
                    }
                    if (defaultResIdField != null) {
                        defaultResId = defaultResIdField.get();
                    } else {
                        defaultResId = 0;
                    }
                    if (response != null) {
                        headImage = response.getHeadImage();
                    }
                    // Mask 0x68 leaves out placeholderImage, because contest and living depend
                    // only on the homeInfo response. A null response counts as neither contest nor
                    // living.
                    if ((dirtyFlags & 0x68L) != 0L) {
                        int livingState;
                        if (response != null) {
                            contest = response.isContest();
                            livingState = response.getLiving();
                        } else {
                            livingState = 0;
                            contest = false;
                        }
                        if ((dirtyFlags & 0x100L) != 0L) {
                            dirtyFlags |= contest ? 4096L : 2048L;
                        }
                        if ((dirtyFlags & 0x68L) != 0L) {
                            dirtyFlags |= contest ? 16384L : 8192L;
                        }
                        // 8 is View.GONE, so the top-up success image shows only for a contest
                        // response.
                        topUpSuccessVisibility = contest ? 0 : 8;
                        // Only a living value of exactly 1 counts as living. Bit 0x100 or 0x80
                        // records the branch for the expression below.
                        living = livingState == 1;
                        if ((dirtyFlags & 0x68L) != 0L) {
                            if (living) {
                                dirtyFlags |= 0x100L;
                            } else {
                                dirtyFlags |= 0x80L;
                            }
                        }
                        break values;
                    }
                    // Reached when only placeholderImage changed; contestDirty is zero then, so
                    // these values are not applied.
                    living = false;
                    contest = false;
                    topUpSuccessVisibility = 0;
                    break values;
                }
                // Reached when only isVip changed, so the avatar values are left unset and not
                // applied.
                headImage = null;
            } else {
                headImage = null;
                moreButtonVisibility = 0;
            }
            living = false;
            contest = false;
            topUpSuccessVisibility = 0;
            defaultResId = 0;
        }
        long contestDirty = dirtyFlags & 0x68L;
        // When the contest inputs are dirty: living with contest gives 8 (GONE), living without
        // contest gives 0 (VISIBLE), and not living gives 8.
        int successVisibility = contestDirty != 0L ? living ? (dirtyFlags & 0x100L) != 0L && contest ? 8 : 0 : 8 : 0;
        if ((0x60L & dirtyFlags) != 0L) {
            this.mboundView10.setViewModel(viewModel);
            this.mboundView101.setViewModel(viewModel);
            this.headerBinding.setViewModel(viewModel);
            this.footerBinding.setViewModel(viewModel);
        }
        if ((0x78L & dirtyFlags) != 0L) {
            // Passes headImage and the placeholderImage value to the shared image adapter for the
            // round avatar view.
            ViewAdapter.LivingListBean(this.mboundView3, headImage, defaultResId, 0, 0, 0);
        }
        if (contestDirty != 0L) {
            this.successImage.setVisibility(successVisibility);
            this.topUpSuccessImage.setVisibility(topUpSuccessVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        // The included bindings run after this binding's own setters, so they apply the model
        // handed to them above in the same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView101);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
}
