/*
 * Abstract data-binding class for a room list item: it holds the room image, the root
 * RelativeLayout and the room name text found in the layout, and a bindable
 * HomeLiveAnchorItemViewModel that a subclass sets through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that RoomItemBinding binds.
 */
public abstract class RoomItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.alvino.mvvm.widget.CustomRoundAngleImageView roomImageView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView roomNameView;

    @Bindable
    protected com.alvino.home.ui.viewmodel.HomeLiveAnchorItemViewModel viewModel;

    /**
     * _localFieldCount is the number of observable registration slots the concrete subclass uses;
     * the views come from its inflated layout.
     */
    protected RoomItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.alvino.mvvm.widget.CustomRoundAngleImageView roomImageView, android.widget.RelativeLayout rootLayout, android.widget.TextView roomNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomImageView = roomImageView;
        this.rootLayout = rootLayout;
        this.roomNameView = roomNameView;
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeLiveAnchorItemViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.HomeLiveAnchorItemViewModel getViewModel() {
        // Null until the subclass stores a view model.
        return viewModel;
    }
}
