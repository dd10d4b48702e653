/*
 * Typed view holder for the dialog_video_selected layout, built on the Android data binding
 * library. The bind and inflate overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. Those hand the layout id to the base class's
 * bind or inflateInternal and cast the result to this type. The constructor sets each of the five
 * final view fields once.
 */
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
import android.widget.TextView;

import com.alvino.main.R;

/**
 * 选择
 */
public abstract class DialogVideoSelectedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final View viewDivider;

    /**
     * Parameter order differs from field declaration order: llContainer and viewDivider come
     * before tvTitle and tvAction. The two TextViews share a type, so swapping them still compiles
     * but binds the wrong views.
     */
    protected DialogVideoSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llContainer, View viewDivider, TextView tvTitle, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;


    }

    /**
     * The view is expected to be the root of a dialog_video_selected layout, since the
     * two-argument bind casts the result to this type.
     */
    public static DialogVideoSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoSelectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogVideoSelectedBinding) bind(bindingComponent, view, R.layout.dialog_video_selected);
    }

    @Deprecated
    @NonNull
    public static DialogVideoSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogVideoSelectedBinding) inflateInternal(inflater, R.layout.dialog_video_selected, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogVideoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root unattached; the caller
        // must add it to a parent itself.
        return (DialogVideoSelectedBinding) inflateInternal(inflater, R.layout.dialog_video_selected, null, false, bindingComponent);
    }
}
