/*
 * Typed view binding for the liveav_liveroom_frag_modify_name layout. It exposes the nickname edit
 * field, clear icon, content container, title and save text as fields, alongside a
 * ModifyNickNameViewModel. Instances are created through inflate, which builds the layout, or
 * through bind, which attaches to a view already built from it. Each default-component overload
 * hands DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so each path supplies
 * the layout id in one place.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.ModifyNickNameViewModel;
import com.alvino.mvvm.widget.edittext.ClearEditText;

public abstract class ModifyNickNameBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText nickNameEdit;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView saveText;
    /**
     * Read back unchanged by getViewModel; protected so subclasses can assign it.
     */
    @Bindable
    protected ModifyNickNameViewModel viewModel;

    /**
     * The five views are assigned after the super call, which Java requires to come first. Each is
     * final, so none can be replaced after construction.
     */
    protected ModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ClearEditText nickNameEdit, ImageView clearImage, LinearLayout contentLayout, TextView titleText, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameEdit = nickNameEdit;
        this.clearImage = clearImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.saveText = saveText;
    }

    public static ModifyNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyNickNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModifyNickNameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.liveav_liveroom_frag_modify_name);
    }

    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated root to root, and the binding for the layout
        // is still returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModifyNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_frag_modify_name, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The single inflate path that takes a parent; the other parent-taking overload only fills
        // in the component.
        return (ModifyNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_frag_modify_name, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ModifyNickNameViewModel viewModel);

    @Nullable
    public ModifyNickNameViewModel getViewModel() {
        return viewModel;
    }
}
