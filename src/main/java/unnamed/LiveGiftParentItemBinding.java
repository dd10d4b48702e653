/*
 * Binds the live_fg_item_gift_parent layout: it exposes one RecyclerView and holds a model typed
 * only as BaseViewModel, so any BaseViewModel can be set. The static bind and inflate methods pass
 * the layout id to ViewDataBinding and cast the result. The overloads without a component argument
 * use DataBindingUtil's default component. setViewModel is abstract, so a concrete subclass
 * decides how the model reaches the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;

public abstract class LiveGiftParentItemBinding extends ViewDataBinding {
   /**
    * The layout's RecyclerView, fixed at construction; this binding sets no adapter or layout
    * manager on it, so the caller must.
    */
   @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected BaseViewModel viewModel;

    protected LiveGiftParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static LiveGiftParentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveGiftParentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveGiftParentItemBinding) bind(component, view, R.layout.live_fg_item_gift_parent);
    }

    @NonNull
    public static LiveGiftParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveGiftParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveGiftParentItemBinding) inflateInternal(inflater, R.layout.live_fg_item_gift_parent, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static LiveGiftParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveGiftParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveGiftParentItemBinding) inflateInternal(inflater, R.layout.live_fg_item_gift_parent, null, false, component);
    }

    /**
     * Returns the base type, so callers needing a subclass's members must cast, and that cast
     * fails if a different subclass was set.
     */
    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
