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
    @NonNull
    public final com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout bgrLiveRefresh;
    @NonNull
    public final android.support.constraint.ConstraintLayout clCloud;
    @NonNull
    public final android.widget.FrameLayout flReplace;
    @NonNull
    public final android.widget.ImageView ivSuccessBac;
    @NonNull
    public final android.widget.ImageView ivTopUpSuccess;
    @NonNull
    public final android.widget.LinearLayout llCloud;
    @NonNull
    public final android.widget.LinearLayout tvTitleAction;
    @NonNull
    public final android.widget.RelativeLayout rlDialog;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGoods;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCloudGoods;
    @NonNull
    public final com.alvino.mvvm.widget.bar.TitleBar titleView;
    @NonNull
    public final android.widget.TextView tvCloudMoneyAct;
    @NonNull
    public final android.widget.TextView llWarehouse;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineView;

    @Bindable
    protected com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel mViewModel;

    protected HomeMineIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout bgrLiveRefresh, android.support.constraint.ConstraintLayout clCloud, android.widget.FrameLayout flReplace, android.widget.ImageView ivSuccessBac, android.widget.ImageView ivTopUpSuccess, android.widget.LinearLayout llCloud, android.widget.LinearLayout tvTitleAction, android.widget.RelativeLayout rlDialog, android.support.v7.widget.RecyclerView rvGoods, android.support.v7.widget.RecyclerView rvCloudGoods, com.alvino.mvvm.widget.bar.TitleBar titleView, android.widget.TextView tvCloudMoneyAct, android.widget.TextView llWarehouse, android.view.View viewLine, android.view.View viewLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgrLiveRefresh = bgrLiveRefresh;
        this.clCloud = clCloud;
        this.flReplace = flReplace;
        this.ivSuccessBac = ivSuccessBac;
        this.ivTopUpSuccess = ivTopUpSuccess;
        this.llCloud = llCloud;
        this.tvTitleAction = tvTitleAction;
        this.rlDialog = rlDialog;
        this.rvGoods = rvGoods;
        this.rvCloudGoods = rvCloudGoods;
        this.titleView = titleView;
        this.tvCloudMoneyAct = tvCloudMoneyAct;
        this.llWarehouse = llWarehouse;
        this.viewLine = viewLine;
        this.viewLineView = viewLineView;
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel getViewModel() {
        return mViewModel;
    }
}
