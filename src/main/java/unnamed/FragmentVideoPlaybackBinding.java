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
    /**
     * Every view field is non-null, so fragment_video_playback must contain each of these views.
     */
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout infoBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TXCloudVideoView videoView;

    @Bindable
    protected VideoPlaybackViewModel viewModel;


    /**
     * Several parameters share a type: four ImageViews, two LinearLayouts and three TextViews.
     * Callers must keep this exact order. Swapping two of the same type still compiles but wires
     * the wrong view to the field.
     */
    protected FragmentVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView backgroundImage,
                                           LinearLayout bottomBar,
                                           ConstraintLayout rootLayout,
                                           FrameLayout contentFrame,
                                           RoundImageView avatarImage,
                                           ImageView giftImage,
                                           ImageView closeImage,
                                           ImageView shareImage,
                                           LinearLayout infoBar,
                                           TextView titleText,
                                           TextView timeText,
                                           TextView countText,
                                           TXCloudVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bottomBar = bottomBar;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;

        this.avatarImage = avatarImage;
        this.giftImage = giftImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.infoBar = infoBar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
        this.videoView = videoView;
    }

    /**
     * The view must be the root of a view inflated from fragment_video_playback. This overload
     * uses the default binding component.
     */
    public static FragmentVideoPlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only because the layout id matches this binding.
        return (FragmentVideoPlaybackBinding) bind(component, view, R.layout.fragment_video_playback);
    }

    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has effect only when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoPlaybackBinding) inflateInternal(inflater, R.layout.fragment_video_playback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and its layout parameters are
        // not resolved against a container.
        return (FragmentVideoPlaybackBinding) inflateInternal(inflater, R.layout.fragment_video_playback, null, false, component);
    }

    @Nullable
    public VideoPlaybackViewModel getViewModel() {
        // Null until setViewModel is called.
        return viewModel;
    }

    /**
     * Implemented by a subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable VideoPlaybackViewModel viewModel);
}
