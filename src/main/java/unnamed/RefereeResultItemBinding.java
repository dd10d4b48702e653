/*
 * Typed view binding for the item_referee_result layout. It exposes two constraint containers, a
 * bar layout, a rounded avatar, and the name, score and result texts, with a
 * LiveRefereeResultItemViewModel as model. Instances are built by the inflate overloads or
 * attached to an existing view by bind. The component-free overloads forward DataBindingUtil's
 * default component to the deprecated ones, which make one library call per path with this
 * layout's id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeResultItemViewModel;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class RefereeResultItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout barLayout;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView resultText;
    /**
     * Bindable, so the property has a BR id; getViewModel returns it as stored.
     */
    @Bindable
    protected LiveRefereeResultItemViewModel viewModel;

    /**
     * Argument order must match the field order used here. rootLayout and contentLayout share a
     * type, as do the three TextViews, so a swap would not be caught at compile time.
     */
    protected RefereeResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout barLayout, RoundImageView avatarImage, TextView nameText, TextView scoreText, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.barLayout = barLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.resultText = resultText;
    }

    public static RefereeResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefereeResultItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from item_referee_result instead of creating a new one.
        return (RefereeResultItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_referee_result);
    }

    @NonNull
    public static RefereeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefereeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root, when given, supplies layout parameters for
        // the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefereeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RefereeResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_referee_result, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RefereeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the library's ViewDataBinding result to this type.
        return (RefereeResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_referee_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract: each concrete subclass decides how the model is stored and applied.
     */
    public abstract void setViewModel(@Nullable LiveRefereeResultItemViewModel viewModel);

    @Nullable
    public LiveRefereeResultItemViewModel getViewModel() {
        return viewModel;
    }
}
