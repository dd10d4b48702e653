/*
 * Declares the abstract data-binding base for the act_video_playback layout. It holds the two
 * views the layout exposes, refreshLayout and viewPager, and the bindable view model that a
 * concrete subclass sets through setViewModel. Static inflate and bind factories create or attach
 * an instance. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the overloads that take one, and those call the ViewDataBinding helpers with
 * R.layout.act_video_playback.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackActViewModel;
import com.alvino.mvvm.widget.viewpager.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActVideoPlaybackBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final VerticalViewPager viewPager;

    /**
     * Returned by getViewModel. setViewModel is abstract here, so only a subclass writes this
     * field.
     */
    @Bindable
    protected VideoPlaybackActViewModel mViewModel;

    protected ActVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SmartRefreshLayout refreshLayout, VerticalViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }


    public abstract void setViewModel(@Nullable VideoPlaybackActViewModel viewModel);

    @Nullable
    public VideoPlaybackActViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not use the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActVideoPlaybackBinding>inflateInternal(inflater, R.layout.act_video_playback, root, attachToRoot, component);
    }

    @NonNull
    public static ActVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload it reaches inflates with a null parent and attachToRoot false, so the
        // caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActVideoPlaybackBinding>inflateInternal(inflater, R.layout.act_video_playback, null, false, component);
    }

    public static ActVideoPlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic binding that ViewDataBinding returns for R.layout.act_video_playback is cast
        // to this type without a check.
        return (ActVideoPlaybackBinding)bind(component, view, R.layout.act_video_playback);
    }
}
