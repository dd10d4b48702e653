/*
 * Binds the fragment_video_playback layout: it holds thirteen view references, among them a
 * TXCloudVideoView and a separate ImageView, plus a VideoPlaybackViewModel. The static bind and
 * inflate methods pass the layout id to ViewDataBinding and cast the result. The overloads without
 * a component argument use DataBindingUtil's default component. The model lives in mViewModel,
 * which getViewModel reads. The abstract setViewModel leaves it to a concrete subclass how the
 * model reaches the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel;
import com.alvino.mvvm.widget.RoundImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频回放界面
 */
public abstract class FragmentVideoPlaybackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStopPlay;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final ConstraintLayout constLayout;
    @NonNull
    public final FrameLayout flBottomFragment;

    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final ImageView ivListing;
    @NonNull
    public final ImageView ivVideoView;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNickname;
    /**
     * The only TXCloudVideoView here; ivVideoView above is a plain ImageView, not this view.
     */
    @NonNull
    public final TXCloudVideoView videoView;

    /**
     * Named mViewModel rather than viewModel; read it through getViewModel.
     */
    @Bindable
    protected VideoPlaybackViewModel mViewModel;


    /**
     * Arguments are assigned by position, and several share a type (four ImageViews, two
     * LinearLayouts, three TextViews). Swapping two of the same type still compiles but binds the
     * wrong view.
     */
    protected FragmentVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivStopPlay,
                                           LinearLayout llFollow,
                                           ConstraintLayout constLayout,
                                           FrameLayout flBottomFragment,
                                           RoundImageView ivAvatar,
                                           ImageView ivListing,
                                           ImageView ivVideoView,
                                           ImageView ivVip,
                                           LinearLayout llName,
                                           TextView tvContent,
                                           TextView tvFollow,
                                           TextView tvNickname,
                                           TXCloudVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStopPlay = ivStopPlay;
        this.llFollow = llFollow;
        this.constLayout = constLayout;
        this.flBottomFragment = flBottomFragment;

        this.ivAvatar = ivAvatar;
        this.ivListing = ivListing;
        this.ivVideoView = ivVideoView;
        this.ivVip = ivVip;
        this.llName = llName;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvNickname = tvNickname;
        this.videoView = videoView;
    }

    /**
     * Binds a view already inflated from fragment_video_playback, using the default component.
     */
    public static FragmentVideoPlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoPlaybackBinding) bind(component, view, R.layout.fragment_video_playback);
    }

    /**
     * When attachToRoot is true the view is added to root; when false, root only supplies layout
     * params.
     */
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoPlaybackBinding) inflateInternal(inflater, R.layout.fragment_video_playback, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoPlaybackBinding) inflateInternal(inflater, R.layout.fragment_video_playback, null, false, component);
    }

    @Nullable
    public VideoPlaybackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel returns null until an implementation stores a model in mViewModel.
     */
    public abstract void setViewModel(@Nullable VideoPlaybackViewModel viewModel);
}
