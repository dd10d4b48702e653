/*
 * Typed view binding for the liveav_item_recommended_grid layout. It holds the rounded avatar, a
 * NoDoubleClickTextView and a title text, with a LiveAnchorItem as the bound model. Code gets an
 * instance by inflating the layout or by binding a view already inflated from it. The overloads
 * without a component pass the default one to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result.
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
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveAnchorItem;
import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class RecommendedGridItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final NoDoubleClickTextView clickableTextView;
    @NonNull
    public final TextView titleText;
    /**
     * Although named viewModel, the field is typed LiveAnchorItem, so each binding instance holds
     * one item object.
     */
    @Bindable
    protected LiveAnchorItem viewModel;

    /**
     * Stores the three child views after the superclass has recorded the component, root and local
     * field count.
     */
    protected RecommendedGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RoundImageView avatarImage, NoDoubleClickTextView clickableTextView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.clickableTextView = clickableTextView;
        this.titleText = titleText;
    }

    public static RecommendedGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendedGridItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type depends on the library returning the binding registered for
        // liveav_item_recommended_grid.
        return (RecommendedGridItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.liveav_item_recommended_grid);
    }

    @NonNull
    public static RecommendedGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendedGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendedGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and does not attach, so the caller must attach the root view
        // later.
        return (RecommendedGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_item_recommended_grid, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecommendedGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecommendedGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_item_recommended_grid, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable LiveAnchorItem viewModel);

    @Nullable
    public LiveAnchorItem getViewModel() {
        // Null before any item is set.
        return viewModel;
    }
}
