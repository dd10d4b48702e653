/*
 * Abstract binding for the home_item_education list item. It exposes an avatar, an icon and a
 * cover image as final fields and holds a bindable VideoItemViewModel. Subclasses supply the view
 * references through the constructor and implement setViewModel. The static bind and inflate
 * methods resolve the layout with DataBindingUtil's default component unless a component is passed
 * in.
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

import com.alvino.home.R;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class HomeItemEducationBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RoundImageView ivCover;

    @Bindable
    protected VideoItemViewModel viewModel;

    /**
     * Keeps the three image views exactly as passed; the two RoundImageView arguments are the
     * avatar and the cover.
     */
    protected HomeItemEducationBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivAvatar, ImageView ivIcon, RoundImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.ivCover = ivCover;
    }

    public abstract void setViewModel(@Nullable VideoItemViewModel viewModel);

    public static HomeItemEducationBinding bind(@NonNull View view) {
        // The view is expected to be the root of home_item_education.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable
    VideoItemViewModel getViewModel() {
        return viewModel;
    }
    @Deprecated
    public static HomeItemEducationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeItemEducationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.home_item_education);
    }

    @Deprecated
    @NonNull
    public static HomeItemEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeItemEducationBinding)ViewDataBinding.<HomeItemEducationBinding>inflateInternal(inflater, R.layout.home_item_education, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeItemEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeItemEducationBinding)ViewDataBinding.<HomeItemEducationBinding>inflateInternal(inflater, R.layout.home_item_education, root, attachToRoot, bindingComponent);
    }
}
