/*
 * Binds a video grid item to a VideoMineInformationItemViewModel: a cover image, a formatted play
 * count, a play icon and a click command. Three observables are registered under local ids 0 to 2
 * and set bits 1, 2 and 4 when they change. A new viewModel sets bit 8 and invalidateAll sets bit
 * 16. executeBindings consumes the bits under the lock and reapplies only the views whose mask
 * shares a set bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class VideoListItemBinding extends ItemVideoGridViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: every one of the four slots is assigned to a field in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 video, 2 playIcon, 4 destroyIcon, 8 viewModel replaced, 16 full invalidation. The
     * all-ones start marks everything dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CustomRoundAngleImageView coverImage;
    @NonNull
    private final TextView playNumberText;

    public VideoListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local id 2 (viewModel.destroyIcon). A BR._all notification sets bit 4 and returns
     * true so a rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeViewModelDefaultResId(ObservableInt mViewModelDefaultResId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0 (viewModel.video) by setting bit 1 on a BR._all notification.
     */
    private boolean onChangeViewModelItemData(ObservableField<VideoRecordsBean> mViewModelItemData, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 1 (viewModel.playIcon) by setting bit 2 on a BR._all notification.
     */
    private boolean onChangeViewModelVideoPlayResId(ObservableInt mViewModelVideoPlayResId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            mDirtyFlags = 0;
        }
        int ViewModelItemDataDefaultResIdGet = 0;
        ObservableInt ViewModelDefaultResId = null;
        int videoPlayNumber = 0;
        String videoPlayNumberStr = null;
        ObservableInt ViewModelVideoPlayResId = null;
        String ViewModelItemDataCover = null;
        ActionCommand ViewModelClickCommand = null;
        ObservableField<VideoRecordsBean> ViewModelItemData = null;


        VideoMineInformationItemViewModel viewModel = this.viewModel;
        int videoPlayResId = 0;

        // 24 = 16 + 8 covers the click command. 29 adds video (1) and destroyIcon (4), 26 adds
        // playIcon (2), and 25 adds video alone.
        if ((dirtyFlags & 31L) != 0) {

                if ((dirtyFlags & 24L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            ViewModelClickCommand = viewModel.clickCommand;
                        }
                }
                // video and destroyIcon are read together because the cover call needs both the
                // URL and the fallback resource id, so a change to either re-registers both.
                if ((dirtyFlags & 29L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.video
                            ViewModelItemData = viewModel.video;
                            // read viewModel.destroyIcon
                            ViewModelDefaultResId = viewModel.destroyIcon;
                        }
                        updateRegistration(0, ViewModelItemData);
                        updateRegistration(2, ViewModelDefaultResId);


                        VideoRecordsBean LivingListBeanViewModelItemDataGet = null;
                        if (ViewModelItemData != null) {
                            // read viewModel.video.get()
                            LivingListBeanViewModelItemDataGet = ViewModelItemData.get();
                        }
                        if (ViewModelDefaultResId != null) {
                            // read viewModel.destroyIcon.get()
                             ViewModelItemDataDefaultResIdGet = ViewModelDefaultResId.get();
                        }
                        // This nested check keeps the play count from being recomputed when only
                        // destroyIcon changed: flags of 4 pass mask 29 but fail 25. A null bean
                        // leaves videoPlayNumber at 0, which is still passed to
                        // NumberUtils.intChange2Str.
                        if ((dirtyFlags & 25L) != 0) {
                            if (LivingListBeanViewModelItemDataGet != null) {
                                videoPlayNumber = LivingListBeanViewModelItemDataGet.getPlayNumber();
                            }
                            videoPlayNumberStr = NumberUtils.intChange2Str(videoPlayNumber);
                        }
                        if (LivingListBeanViewModelItemDataGet != null) {
                            ViewModelItemDataCover = LivingListBeanViewModelItemDataGet.getCover();
                        }
                }
                if ((dirtyFlags & 26L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.playIcon
                            ViewModelVideoPlayResId = viewModel.playIcon;
                        }
                        updateRegistration(1, ViewModelVideoPlayResId);


                        if (ViewModelVideoPlayResId != null) {
                            // read viewModel.playIcon.get()
                            videoPlayResId = ViewModelVideoPlayResId.get();
                        }
                }
        }
        if ((dirtyFlags & 26L) != 0) {
            // The play icon is bound as a resource id with a null URL, and it is reloaded only
            // when bit 2, 8 or 16 is set.
            ViewAdapter.LivingListBean(this.imageView, null, videoPlayResId, 0, 0, 0);
        }
        if ((dirtyFlags & 24L) != 0) {
            // A null viewModel leaves the command null, and that null is passed to the adapter.
            CommandBindingAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 29L) != 0) {
            // With a null bean the URL is null and only the destroyIcon resource id reaches the
            // adapter. That id is 0 when destroyIcon is absent.
            ViewAdapter.LivingListBean(this.coverImage, ViewModelItemDataCover, ViewModelItemDataDefaultResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.playNumberText, videoPlayNumberStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is part of every mask, so assigning it alone forces a full pass.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls and the count of 3 given to the superclass;
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((ObservableField<VideoRecordsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoPlayResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((VideoMineInformationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoMineInformationItemViewModel ViewModel) {
        // The viewModel is stored before bit 8 is set, so the pass scheduled by requestRebind
        // reads the new one.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }


    /**
     * The superclass gets the local observable count 3 and the play icon ImageView at slot 2.
     * Slots 0, 1 and 3 become this class's own fields.
     */
    private VideoListItemBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage =  (CustomRoundAngleImageView) bindings[1];
        this.coverImage.setTag(null);
        this.playNumberText =  (TextView) bindings[3];
        this.playNumberText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 16 and schedules the first full pass.
        invalidateAll();
    }

}
