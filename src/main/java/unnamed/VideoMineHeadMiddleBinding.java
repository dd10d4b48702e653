/*
 * Abstract data-binding class for the video_mine_head_middle layout. It exposes the layout's image
 * view and nested scroll view as final fields, and holds a bindable VideoMineInformationViewModel.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout id. The overloads without a component argument supply DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel, which stores the model that getViewModel
 * returns.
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
import android.widget.ImageView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.widget.scrollview.DisInterceptNestedScrollView;

public abstract class VideoMineHeadMiddleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final DisInterceptNestedScrollView scrollView;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected VideoMineInformationViewModel viewModel;

    protected VideoMineHeadMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, DisInterceptNestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable VideoMineInformationViewModel viewModel);

    @Nullable
    public VideoMineInformationViewModel getViewModel() {
        return viewModel;
    }

    public static VideoMineHeadMiddleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoMineHeadMiddleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (VideoMineHeadMiddleBinding)bind(component, view, R.layout.video_mine_head_middle);
    }

    @NonNull
    public static VideoMineHeadMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoMineHeadMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoMineHeadMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return (VideoMineHeadMiddleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_mine_head_middle, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoMineHeadMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout_ attributes on the layout's top view are dropped by
        // LayoutInflater.
        return (VideoMineHeadMiddleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_mine_head_middle, null, false, component);
    }
}
