/*
 * Binds one VideoSearchItemViewModel to a video list row. The row has a cover image, a round
 * avatar with a fallback resource id, a VIP badge, title and nickname text, and a click command on
 * the whole row. The row's data lives in an ObservableField of VideoRecordsBean. Replacing the
 * bean, changing the fallback id, setting a new view model or invalidating sets a bit in
 * mDirtyFlags. executeBindings then snapshots and clears those bits, reads the bean once and
 * writes only the views whose masks match. Bit 0x1 is the video field, 0x2 the fallback id, 0x4
 * the view model and 0x8 full invalidation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

public class VideoRecordBinding extends VideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no untagged views: every bound view is found by its binding tag, so viewIds is
     * null.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView nicknameView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 6 slots hold the root, the three views passed to the superclass and the two text views
     * kept here.
     */
    public VideoRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private VideoRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the video ObservableField and 1 is the fallback resource
        // id.
        super(bindingComponent, root, 2
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[1]
            , (com.alvino.mvvm.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.angleImageView.setTag(null);
        this.roundImageView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[5];
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so one full pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 appears in masks 0xd, 0xf and 0xc, so a new view model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the video field and slot 1 the icon resource id, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((ObservableField<VideoRecordsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(ObservableField<VideoRecordsBean> ViewModelObservableField, int fieldId) {
        // Reacts only to BR._all, which an ObservableField reports when it is set to a new bean.
        // Changes inside the bean itself are not registered by this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        // Sets 0x2; only the avatar block, mask 0xf, depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVipVisibility = 0;
        java.lang.String viewModelVideoGetTitle = null;
        java.lang.String viewModelVideoGetNickname = null;
        int viewModelDefaultResIdGet = 0;
        ActionCommand viewModelClickCommand = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.video.VideoRecordsBean> viewModelVideo = null;
        VideoSearchItemViewModel viewModel = this.viewModel;
        boolean viewModelVideoIsVip = false;
        android.databinding.ObservableInt viewModelDefaultResId = null;
        java.lang.String viewModelVideoGetCover = null;
        com.alvino.mvvm.entity.video.VideoRecordsBean viewModelVideoGet = null;
        java.lang.String viewModelVideoGetHeadImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // This is always true inside the outer check, so the video field and icon id are read
            // and re-registered on every pass, whatever bit caused it.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.video;
                        // read viewModel.defaultResId
                        viewModelDefaultResId = viewModel.iconRes;
                    }
                updateRegistration(0, viewModelVideo);
                updateRegistration(1, viewModelDefaultResId);


                    if (viewModelVideo != null) {
                        // read viewModel.video.get()
                        viewModelVideoGet = viewModelVideo.get();
                    }
                    if (viewModelDefaultResId != null) {
                        // read viewModel.defaultResId.get()
                        viewModelDefaultResIdGet = viewModelDefaultResId.get();
                    }
            }
            // Mask 0xd covers the video field, the view model and invalidation. A null bean leaves
            // the title, cover and nickname null and isVip false, so the badge becomes INVISIBLE,
            // which keeps its space in the row.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelVideoGet != null) {
                    // read viewModel.video.get().getTitle()
                    viewModelVideoGetTitle = viewModelVideoGet.getTitle();
                    // read viewModel.video.get().isVip()
                    viewModelVideoIsVip = viewModelVideoGet.isVip();
                    // read viewModel.video.get().getCover()
                    viewModelVideoGetCover = viewModelVideoGet.getCover();
                    // read viewModel.video.get().getNickname()
                    viewModelVideoGetNickname = viewModelVideoGet.getNickname();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVideoIsVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.video.get().isVip() ? View.VISIBLE : View.INVISIBLE
                    viewModelVipVisibility = ((viewModelVideoIsVip) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The head image is needed whenever the avatar is redrawn, and mask 0xf redraws it on
            // any bit, including a change of the fallback id alone.
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelVideoGet != null) {
                    // read viewModel.video.get().getHeadImage()
                    viewModelVideoGetHeadImage = viewModelVideoGet.getHeadImage();
                }
            }
            // Mask 0xc: the click command is a plain field, reloaded only for a new view model or
            // an invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

                // The cover goes to angleImageView with all numeric arguments 0, unlike the avatar
                // call below.
                ViewAdapter.LivingListBean(this.angleImageView, viewModelVideoGetCover, 0, 0, 0, 0);
                this.imageView.setVisibility(viewModelVipVisibility);
                TextViewBindingAdapter.setText(this.titleView, viewModelVideoGetTitle);
                TextViewBindingAdapter.setText(this.nicknameView, viewModelVideoGetNickname);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // The avatar gets the head image, the fallback id (0 when absent) and the fixed
                // values 30, 5 and 0, passed as they are.
                ViewAdapter.LivingListBean(this.roundImageView, viewModelVideoGetHeadImage, viewModelDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The whole row is made clickable through rootLayout.
                unnamed.BindingCommandAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, (boolean) false);
        }
    }
}
