package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

/**
 * Binds a VideoPlaybackViewModel to fragment_video_playback: author, like, comment, follow,
 * contest logo and the screen's commands. It watches seven observable fields of the view model.
 */
public class VideoPlaybackItemBinding extends FragmentVideoPlaybackBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located by id rather than by tag.
        sViewsWithIds.put(R.id.video_view, 14);
        sViewsWithIds.put(R.id.iv_video_view, 15);
        sViewsWithIds.put(R.id.fl_replace, 16);
        sViewsWithIds.put(R.id.const_layout, 17);
        sViewsWithIds.put(R.id.ll_bottom_bar, 18);
        sViewsWithIds.put(R.id.ll_name, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
    }
    // one bit per observed field (0x1 - 0x40), 0x80 for the view model, 0x100 for a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ImageView likeIconView;
    @NonNull
    private final TextView followText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final ImageView searchIcon;
    @NonNull
    private final ImageView recordIcon;
    @NonNull
    private final TextView inputText;
    @NonNull
    private final ImageView commentIcon;

    public VideoPlaybackItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.alvino.mvvm.widget.RoundImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundImage.setTag(null);
        this.giftImage.setTag(null);
        this.shareImage.setTag(null);
        this.avatarImage.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.likeIconView = (ImageView) bindings[7];
        this.likeIconView.setTag(null);
        this.followText = (TextView) bindings[8];
        this.followText.setTag(null);
        this.nicknameText = (TextView) bindings[9];
        this.nicknameText.setTag(null);
        this.searchIcon = (ImageView) bindings[10];
        this.searchIcon.setTag(null);
        this.recordIcon = (ImageView) bindings[11];
        this.recordIcon.setTag(null);
        this.inputText = (TextView) bindings[12];
        this.inputText.setTag(null);
        this.commentIcon = (ImageView) bindings[13];
        this.commentIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((VideoPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        VideoPlaybackViewModel viewModel = this.viewModel;
        if (dirtyFlags == 0 || viewModel == null) {
            return;
        }
        ObservableInt praiseCount = viewModel.praiseCount;
        ObservableBoolean praised = viewModel.praised;
        ObservableInt commentCount = viewModel.commentCount;
        ObservableField<VideoRecordsBean> video = viewModel.video;
        ObservableInt subscribeStatus = viewModel.subscribeStatus;
        ObservableBoolean hasContest = viewModel.hasContest;
        ObservableField<String> contestLogo = viewModel.contestLogo;
        updateRegistration(0, praiseCount);
        updateRegistration(1, praised);
        updateRegistration(2, commentCount);
        updateRegistration(3, video);
        updateRegistration(4, subscribeStatus);
        updateRegistration(5, hasContest);
        updateRegistration(6, contestLogo);
        if ((dirtyFlags & 0x180L) != 0) {
            ClickViewAdapter.onClickCommand(this.backgroundImage, viewModel.closeCommand, false);
            ClickViewAdapter.onClickCommand(this.giftImage, viewModel.shareCommand, false);
            ClickViewAdapter.onClickCommand(this.shareImage, viewModel.moreCommand, false);
            ClickViewAdapter.onClickCommand(this.avatarImage, viewModel.replyCommand, false);
            ClickViewAdapter.onClickCommand(this.likeIconView, viewModel.praiseCommand, false);
            ClickViewAdapter.onClickCommand(this.timeText, viewModel.praiseCommand, false);
            ClickViewAdapter.onClickCommand(this.commentIcon, viewModel.commentListCommand, false);
            ClickViewAdapter.onClickCommand(this.countText, viewModel.commentListCommand, false);
            ClickViewAdapter.onClickCommand(this.followText, viewModel.subscribeCommand, false);
            ClickViewAdapter.onClickCommand(this.searchIcon, viewModel.searchCommand, false);
            ClickViewAdapter.onClickCommand(this.recordIcon, viewModel.recordCommand, false);
            ClickViewAdapter.onClickCommand(this.inputText, viewModel.inputCommand, false);
            this.backgroundImage.setImageResource(viewModel.backIconRes.get());
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModel.intChange2Str(praiseCount.get()));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.likeIconView.setImageResource(praised.get() ? viewModel.likedIconRes.get() : viewModel.likeIconRes.get());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModel.intChange2Str(commentCount.get()));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            VideoRecordsBean data = video.get();
            TextViewBindingAdapter.setText(this.nicknameText, data != null ? data.getNickname() : null);
            ViewAdapter.LivingListBean(this.avatarImage, data != null ? data.getHeadImage() : null, viewModel.avatarPlaceholderRes.get(), 0, 0, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The follow button shows only while the author is not followed yet.
            this.followText.setVisibility(subscribeStatus.get() == 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            this.giftImage.setVisibility(hasContest.get() ? View.VISIBLE : View.GONE);
            if (hasContest.get()) {
                ViewAdapter.LivingListBean(this.giftImage, contestLogo.get(), viewModel.placeholderImage.get(), 0, 0, 0);
            }
        }
    }
}
