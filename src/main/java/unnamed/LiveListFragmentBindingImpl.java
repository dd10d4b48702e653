/*
 * Binds a LiveListViewModel to a live-list screen. The official cover image goes into a round
 * avatar, the viewer-count text goes into titleText, a flag hides the avatar and status row, and
 * three commands are attached to five tappable views. Each observable owns one bit of mDirtyFlags
 * (cover 0x1, viewer count 0x2, flag 0x4), while 0x8 marks a new view model and 0x10 a full
 * invalidation. Setters and onFieldChange only set bits and request a rebind. executeBindings
 * takes and clears the bits, re-reads just the dirty values and updates the views that depend on
 * them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveListViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.flytab.SlidingTabLayout;
import com.alvino.mvvm.widget.linear.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The five fields hold bound views the base class does not expose. mDirtyFlags is shared by every
 * method and always accessed under the instance lock.
 */
public class LiveListFragmentBindingImpl extends LiveListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views that have ids but no binding expressions fill slots 8 to 17, after the eight bound
     * views in slots 0 to 7. That is why mapBindings is asked for 18 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shopping_linearlayout, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cut_line, 10);
        sViewsWithIds.put(R.id.ptrFrameLayout, 11);
        sViewsWithIds.put(R.id.scrollableLayout, 12);
        sViewsWithIds.put(R.id.iv_living_status, 13);
        sViewsWithIds.put(R.id.rl_banner, 14);
        sViewsWithIds.put(R.id.banner_head, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    // views
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final RelativeLayout bannerLayout;
    @NonNull
    private final RelativeLayout tabLayout2;
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final LinearLayout statusLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public LiveListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Passes thirteen views, both bound and id-only, to the base constructor and keeps five bound
     * ones here. It then clears the tags of all eight bound views and starts with a full bind.
     */
    private LiveListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Banner) bindings[15]
                , (View) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (PtrClassicFrameLayout) bindings[11]
                , (RelativeLayout) bindings[14]
                , (ScrollableLayout) bindings[12]
                , (RelativeLayout) bindings[8]
                , (SlidingTabLayout) bindings[16]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[9]
                , (ViewPager) bindings[17]
        );
        this.headerImage.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bannerLayout = (RelativeLayout) bindings[1];
        this.bannerLayout.setTag(null);
        this.tabLayout2 = (RelativeLayout) bindings[3];
        this.tabLayout2.setTag(null);
        this.avatarImage = (RoundImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.statusLayout = (LinearLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is inside every mask executeBindings tests against the stored flags (0x19, 0x1a, 0x1c,
     * 0x18), so this forces every read and every write.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the one from the constructor, means a bind is still pending.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 also appears in every mask. A new or null view model therefore re-reads all three
     * observables, re-registers slots 0 to 2 and re-attaches the commands.
     */
    @Override
    public void setViewModel(@Nullable LiveListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slots match the updateRegistration calls: 0 cover, 1 viewer count, 2 flag. An unknown
     * slot falls through to false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImg((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCountLook((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLiveShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the cover bit only for BR._all, the id a plain observable reports for a new value; the
     * two handlers below follow the same rule.
     */
    private boolean onChangeViewModelImg(ObservableField<String> ViewModelImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountLook(ObservableField<String> ViewModelCountLook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveShow(ObservableBoolean ViewModelLiveShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags inside the lock lets a change that arrives mid-bind set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelImg = null;
        ActionCommand viewModelEnterRoomCommand = null;
        ObservableField<String> viewModelCountLook = null;
        String viewModelImgGet = null;
        LiveListViewModel viewModel = this.mViewModel;
        ActionCommand viewModelMeCommand = null;
        ObservableBoolean viewModelLiveShow = null;
        int viewModelLiveShowVisibility = 0;
        String viewModelCountLookGet = null;
        boolean viewModelLiveShowGet = false;
        ActionCommand viewModelFinishCommand = null;

        // 0x1f spans all five stored bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.img
                    viewModelImg = viewModel.officialCover;
                }
                updateRegistration(0, viewModelImg);


                if (viewModelImg != null) {
                    // read ViewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.countLook
                    viewModelCountLook = viewModel.viewerCount;
                }
                updateRegistration(1, viewModelCountLook);


                if (viewModelCountLook != null) {
                    // read ViewModel.countLook.get()
                    viewModelCountLookGet = viewModelCountLook.get();
                }
            }
            // A missing view model or observable reads as false, so the avatar and status row are
            // shown.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.liveShow
                    viewModelLiveShow = viewModel.noOfficialLive;
                }
                updateRegistration(2, viewModelLiveShow);


                // read ViewModel.liveShow.get()
                viewModelLiveShowGet = viewModelLiveShow != null ? viewModelLiveShow.get() : false;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLiveShowGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.liveShow.get() ? View.GONE : View.VISIBLE
                viewModelLiveShowVisibility = viewModelLiveShowGet ? View.GONE : View.VISIBLE;
            }
            // The commands are plain fields without listeners, so only a new view model or a full
            // invalidation refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelEnterRoomCommand = viewModel.enterRoomCommand;
                    viewModelMeCommand = viewModel.meCommand;
                    viewModelFinishCommand = viewModel.finishCommand;
                }
            }
        }
        // headerImage and bannerLayout both run finishCommand, tabLayout2 and closeButton both run
        // meCommand, and the avatar runs enterRoomCommand. A null view model attaches null
        // commands.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingCommandAdapter.onClickCommand(this.headerImage, viewModelFinishCommand, false);
            BindingCommandAdapter.onClickCommand(this.bannerLayout, viewModelFinishCommand, false);
            BindingCommandAdapter.onClickCommand(this.tabLayout2, viewModelMeCommand, false);
            BindingCommandAdapter.onClickCommand(this.avatarImage, viewModelEnterRoomCommand, false);
            BindingCommandAdapter.onClickCommand(this.closeButton, viewModelMeCommand, false);
        }
        // For example, noOfficialLive set to true gives View.GONE, which removes both views from
        // layout; false gives View.VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.avatarImage.setVisibility(viewModelLiveShowVisibility);
            this.statusLayout.setVisibility(viewModelLiveShowVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Loads the cover string into the avatar; the remaining arguments are all 0 here.
            ViewAdapter.LivingListBean(this.avatarImage, viewModelImgGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The viewer-count string is null when there is no view model or the observable holds
            // no value.
            TextViewBindingAdapter.setText(this.titleText, viewModelCountLookGet);
        }
    }

}
