/*
 * Abstract base that holds typed references to fifteen views of one layout and its bindable view
 * model. A subclass finds the views and passes them to the constructor, which stores each in a
 * final field and forwards the binding component, root and local field count to ViewDataBinding.
 * The subclass must supply setViewModel, while getViewModel returns whatever mViewModel holds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that HomeMineIntegralBindingImpl binds.
 */
public abstract class HomeMineIntegralBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, and marked non-null so
     * callers can use it without checks.
     */
    @NonNull
    public final com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout refreshLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout clCloud;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView fireworksAnchor;
    @NonNull
    public final android.widget.ImageView coinImage;
    @NonNull
    public final android.widget.LinearLayout llCloud;
    @NonNull
    public final android.widget.LinearLayout tvTitleAction;
    @NonNull
    public final android.widget.RelativeLayout fireworksOverlay;
    @NonNull
    public final android.support.v7.widget.RecyclerView contentList;
    @NonNull
    public final android.support.v7.widget.RecyclerView emptyLayout;
    @NonNull
    public final com.alvino.mvvm.widget.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView integralText;
    @NonNull
    public final android.widget.TextView llWarehouse;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineView;

    /**
     * The Bindable mark gives this property a BR id, so a setter can report changes with
     * notifyPropertyChanged; it is protected so the subclass's setViewModel can write it directly.
     */
    @Bindable
    protected com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel mViewModel;

    /**
     * The local field count is the number of observables the subclass tracks and is passed to the
     * superclass unchanged.
     */
    protected HomeMineIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout refreshLayout, android.support.constraint.ConstraintLayout clCloud, android.widget.FrameLayout fragmentContainer, android.widget.ImageView fireworksAnchor, android.widget.ImageView coinImage, android.widget.LinearLayout llCloud, android.widget.LinearLayout tvTitleAction, android.widget.RelativeLayout fireworksOverlay, android.support.v7.widget.RecyclerView contentList, android.support.v7.widget.RecyclerView emptyLayout, com.alvino.mvvm.widget.bar.TitleBar titleBar, android.widget.TextView integralText, android.widget.TextView llWarehouse, android.view.View viewLine, android.view.View viewLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.clCloud = clCloud;
        this.fragmentContainer = fragmentContainer;
        this.fireworksAnchor = fireworksAnchor;
        this.coinImage = coinImage;
        this.llCloud = llCloud;
        this.tvTitleAction = tvTitleAction;
        this.fireworksOverlay = fireworksOverlay;
        this.contentList = contentList;
        this.emptyLayout = emptyLayout;
        this.titleBar = titleBar;
        this.integralText = integralText;
        this.llWarehouse = llWarehouse;
        this.viewLine = viewLine;
        this.viewLineView = viewLineView;
    }

    /**
     * Left abstract so the subclass can store the model, mark itself dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
}
