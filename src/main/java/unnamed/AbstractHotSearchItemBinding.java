/*
 * Holds final references to a hot search block's views: a clear button, a TagFlowLayout, a title
 * and a divider. Instead of a view model, it binds a TagGroup named hotSearchModel, so its setter
 * is setHotSearchModel. A subclass implements that setter. The getter returns the protected field,
 * which is null until it is set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that HotSearchItemBinding binds.
 */
public abstract class AbstractHotSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final com.alvino.mvvm.widget.flowlayout.TagFlowLayout tagFlowLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View divider;

    @Bindable
    protected com.alvino.home.model.TagGroup hotSearchModel;

    /**
     * The four views come after the base arguments, in the same order as the fields.
     */
    protected AbstractHotSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clearButton, com.alvino.mvvm.widget.flowlayout.TagFlowLayout tagFlowLayout, android.widget.TextView titleView, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.tagFlowLayout = tagFlowLayout;
        this.titleView = titleView;
        this.divider = divider;
    }

    /**
     * Accepts null, which leaves the block without tag data.
     */
    public abstract void setHotSearchModel(@Nullable com.alvino.home.model.TagGroup hotSearchModel);

    @Nullable
    public com.alvino.home.model.TagGroup getHotSearchModel() {
        return hotSearchModel;
    }
}
