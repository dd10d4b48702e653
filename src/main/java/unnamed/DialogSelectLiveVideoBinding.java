package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.alvino.mvvmhabit.R;

/**
 * Binding for the dialog_select_live_video layout. The seven view fields are set once in the
 * constructor and never change.
 */
public abstract class DialogSelectLiveVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View dividerSecond;

    protected DialogSelectLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout llLeft, LinearLayout llRight, LinearLayout llTop, LinearLayout llBottom,
                                           View dividerFirst, ImageView ivClose, View dividerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.dividerFirst = dividerFirst;
        this.ivClose = ivClose;
        this.dividerSecond = dividerSecond;
    }

    /**
     * Uses the default binding component. The view must be the root of a dialog_select_live_video
     * layout.
     */
    public static DialogSelectLiveVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id here is dialog_select_live_video.
        return (DialogSelectLiveVideoBinding)bind(component, view, R.layout.dialog_select_live_video);
    }

    @Deprecated
    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSelectLiveVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_live_video, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSelectLiveVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_live_video, null, false, component);
    }
}
