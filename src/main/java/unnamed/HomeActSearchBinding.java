/*
 * Holds typed references to the views of a search screen and a nullable HomeSearchViewModel
 * variable. A concrete subclass supplies every view once through the constructor and implements
 * setViewModel, while getViewModel only reads back mViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that HomeSearchBindingImpl binds.
 */
public abstract class HomeActSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView goodsSwitchImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView relatedWordsList;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.LinearLayout searchTop;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.LinearLayout comprehensiveLayout;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout salesLayout;
    @NonNull
    public final android.view.View viewLine;

    @Bindable
    protected com.alvino.home.ui.viewmodel.HomeSearchViewModel mViewModel;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order.
     * recyclerView and relatedWordsList share a type, as do the four LinearLayouts, so a swap
     * still compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected HomeActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout content, android.widget.ImageView backImage, android.widget.ImageView goodsSwitchImage, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView relatedWordsList, android.widget.EditText searchInput, android.widget.LinearLayout searchTop, android.widget.TextView cancelText, android.widget.LinearLayout comprehensiveLayout, android.widget.LinearLayout filterLayout, android.widget.LinearLayout priceLayout, android.widget.LinearLayout salesLayout, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.backImage = backImage;
        this.goodsSwitchImage = goodsSwitchImage;
        this.recyclerView = recyclerView;
        this.relatedWordsList = relatedWordsList;
        this.searchInput = searchInput;
        this.searchTop = searchTop;
        this.cancelText = cancelText;
        this.comprehensiveLayout = comprehensiveLayout;
        this.filterLayout = filterLayout;
        this.priceLayout = priceLayout;
        this.salesLayout = salesLayout;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeSearchViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.HomeSearchViewModel getViewModel() {
        return mViewModel;
    }
}
