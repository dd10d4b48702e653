/*
 * Binding for the profile header background layout. It holds only the video profile information
 * view model and has no view fields. Every bind and inflate overload uses video_mine_head_bg.
 * Overloads without a component delegate with DataBindingUtil's default component.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;

public abstract class VideoMineHeadBgBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can assign it; it stays null until then.
     */
    @Bindable
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    protected VideoMineInformationViewModel viewModel;

    /**
     * Takes no view arguments because no named views are exposed.
     */
    protected VideoMineHeadBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Shorthand for bind with the default component.
     */
    public static VideoMineHeadBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoMineHeadBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VideoMineInformationViewModel getViewModel() {
        // The model last set through setViewModel, or null.
        return viewModel;
    }

    @Deprecated
    public static VideoMineHeadBgBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The cast holds only if the view came from video_mine_head_bg.
        return (VideoMineHeadBgBinding) bind(bindingComponent, view, R.layout.video_mine_head_bg);
    }

    @NonNull
    public static VideoMineHeadBgBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Forwards root and attachToRoot, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the model and applies it to the header.
     */
    public abstract void setViewModel(@Nullable VideoMineInformationViewModel viewModel);

    @Deprecated
    @NonNull
    public static VideoMineHeadBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root with false, so the layout is returned detached and without parent layout
        // params.
        return (VideoMineHeadBgBinding) inflateInternal(inflater, R.layout.video_mine_head_bg, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoMineHeadBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the header is added to root before the binding is returned.
        return (VideoMineHeadBgBinding) inflateInternal(inflater, R.layout.video_mine_head_bg, root, attachToRoot, bindingComponent);
    }

}
