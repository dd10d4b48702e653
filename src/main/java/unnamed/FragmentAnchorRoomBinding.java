/*
 * Binds the fragment_anchor_room layout: it exposes the LiveAnchorRoomUI view as anchorRoom and
 * holds a RoomAnchorViewModel. The static bind and inflate methods pass the layout id to
 * ViewDataBinding and cast the result. The overloads without a component argument use
 * DataBindingUtil's default component. setViewModel is abstract, leaving it to the concrete
 * subclass how the model reaches the views.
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
import com.alvino.liveroom.ui.room.module.LiveAnchorRoomUI;
import com.alvino.liveroom.ui.room.ui.model.RoomAnchorViewModel;

/**
 * 主播直播中
 */
public abstract class FragmentAnchorRoomBinding extends ViewDataBinding {

    @NonNull
    public final LiveAnchorRoomUI anchorRoom;
    @Bindable
    protected RoomAnchorViewModel viewModel;

    /**
     * anchorRoom is final and set once here, so it keeps pointing at the view found when this
     * binding was built.
     */
    protected FragmentAnchorRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LiveAnchorRoomUI anchorRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorRoom = anchorRoom;
    }

    /**
     * Binds a view already inflated from fragment_anchor_room, using the default component.
     */
    public static FragmentAnchorRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAnchorRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAnchorRoomBinding) bind(component, view, R.layout.fragment_anchor_room);
    }

    /**
     * When attachToRoot is true the view is added to root; when false, root only supplies layout
     * params, as with LayoutInflater.
     */
    @NonNull
    public static FragmentAnchorRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAnchorRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAnchorRoomBinding) inflateInternal(inflater, R.layout.fragment_anchor_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAnchorRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAnchorRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAnchorRoomBinding) inflateInternal(inflater, R.layout.fragment_anchor_room, null, false, component);
    }

    @Nullable
    public RoomAnchorViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RoomAnchorViewModel viewModel);
}
