/*
 * Binds a clickable-text view model to the home_item_search_relation layout. It exposes no view
 * fields, only the view model and the factory methods. The static inflate and bind overloads fill
 * in the default binding component and pass this layout's id to ViewDataBinding, which returns the
 * concrete subclass.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.ClickableTextViewModel;

/**
 * Abstract: a concrete subclass implements setViewModel, and callers use the static factories.
 */
public abstract class SearchRelationItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected ClickableTextViewModel viewModel;

    /**
     * Takes no view arguments, so the layout has no views exposed by id, and any access goes
     * through the root view.
     */
    protected SearchRelationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding decides how a null model affects the views.
     */
    public abstract void setViewModel(@Nullable ClickableTextViewModel viewModel);

    @Nullable
    public ClickableTextViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The root supplies layout parameters, and attachToRoot decides whether the new view is also
     * added to it.
     */
    @NonNull
    public static SearchRelationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRelationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // Inflates home_item_search_relation and casts the returned binding to this type.
        return (SearchRelationItemBinding) ViewDataBinding.<SearchRelationItemBinding>inflateInternal(inflater, R.layout
                        .home_item_search_relation,
                root, attachToRoot, component);
    }

    @NonNull
    public static SearchRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRelationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, not attached, matching the single-argument form.
        return (SearchRelationItemBinding) ViewDataBinding.<SearchRelationItemBinding>inflateInternal(inflater, R.layout.home_item_search_relation, null, false, component);
    }

    public static SearchRelationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchRelationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of home_item_search_relation.
        return (SearchRelationItemBinding) bind(component, view, R.layout.home_item_search_relation);
    }
}
