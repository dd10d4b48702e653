/*
 * Declares the views and view model of the binding for the web activity layout: a close ImageView
 * and a WebView. Both are final fields that the subclass constructor sets once, and subclasses
 * supply setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRoomActWebViewModel;

/**
 * Base binding for liveav_room_act_web: a close button over a web view.
 */
public abstract class LiveRoomActWebBinding extends ViewDataBinding {
    @Bindable
    protected LiveRoomActWebViewModel mViewModel;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final WebView webView;

    protected LiveRoomActWebBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView ivClose, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable LiveRoomActWebViewModel viewModel);

    /**
     * Binds an already inflated view of liveav_room_act_web using the default
     * DataBindingComponent.
     */
    public static LiveRoomActWebBinding bind(@NonNull View view) {
        return (LiveRoomActWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_room_act_web);
    }
}
