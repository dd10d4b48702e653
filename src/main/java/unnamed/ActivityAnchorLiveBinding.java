/*
 * Binds the activity_anchor_live layout: it exposes the layout's FrameLayout container and a
 * ViewStubProxy, and keeps the RoomAnchorParentViewModel bound to it. Callers get an instance from
 * the static bind or inflate methods, which pass the layout id to ViewDataBinding and cast what
 * comes back. The overloads without a component argument supply DataBindingUtil's default
 * component. setViewModel is abstract, so a concrete subclass decides how the model reaches the
 * views, while getViewModel only reads the field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.ui.model.RoomAnchorParentViewModel;

/**
 * 主播直播中
 */
public abstract class ActivityAnchorLiveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Stands in for a ViewStub in activity_anchor_live; the stub's layout, and any binding for it,
     * exist only after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @Bindable
    protected RoomAnchorParentViewModel viewModel;

    protected ActivityAnchorLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout container, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.viewStub = viewStub;
    }

    /**
     * Binds a view already inflated from activity_anchor_live, using the default binding
     * component.
     */
    public static ActivityAnchorLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnchorLiveBinding) bind(component, view, R.layout.activity_anchor_live);
    }

    /**
     * When attachToRoot is true the new view is added to root; when false, root only supplies
     * layout params, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAnchorLiveBinding) inflateInternal(inflater, R.layout.activity_anchor_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAnchorLiveBinding) inflateInternal(inflater, R.layout.activity_anchor_live, null, false, component);
    }

    @Nullable
    public RoomAnchorParentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RoomAnchorParentViewModel viewModel);
}
