/*
 * Favourites list with pull-to-refresh and load-more paging, driven by UserCollectionViewModel.
 * loadData(true) fetches the first page: on entry, on pull-down and on retry. loadData(false)
 * fetches the next page. The view model's uiState events end the refresh animations, switch the
 * state view, toggle paging, and open either a delete confirmation or a SKU picker. The picker's
 * choice goes back through addCarGoods and the confirmation through onDeleteResultGoods.
 * getScrollableView hands the scroll view to an enclosing ScrollableHelper container.
 */
package com.alvino.user.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.dialog.confirm.ConfirmDialogCallBackListener;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.mvvm.widget.dialog.sku.SkuCallBackListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.UserCollectionViewModel;

import java.util.List;

import unnamed.UserCollectionBindingBase;

@Route(path = "/user/collection")
public class UserCollectionFragment extends BaseFragment<UserCollectionBindingBase, UserCollectionViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {

    private DialogSku mDialogSku;
    private DialogConfirm mDialogConfirm;
    /**
     * Holds whatever value the view model's isEmpty event last emitted. When that is false,
     * load-more requests are refused.
     */
    private boolean mIsLoadMore = true;

    @Override
    public View getScrollableView() {
        // Returns null before the binding exists, so the container gets no view to scroll.
        return binding == null ? null : binding.scrollableView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_fragment_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        //重试按钮重新加载
        binding.stateView.setOnInflateListener((viewState, inflatedView) -> {
            if (inflatedView.findViewById(R.id.tv_retry_btn) != null) {
                inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(view -> {
                    binding.stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                    viewModel.loadData(true);
                });
            }
        });
        // Turning off nested scrolling keeps the list from claiming nested scroll events from its
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        //进入页面拉取数据
        viewModel.loadData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both calls run whichever animation was active, so one event ends either a refresh or a
        // load-more.
        viewModel.uiState.loadingFinished.observe(this, b -> {
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();
        });
        // The empty and error states show the collection icon and the "no favourites" text.
        viewModel.uiState.pageState.observe(this, state -> binding.stateView.setViewState(state, R.mipmap.collection_icon_empty, "暂无收藏商品～"));
        viewModel.uiState.isEmpty.observe(this, aBoolean -> mIsLoadMore = aBoolean);
        // The emitted string becomes the confirmation dialog's message.
        viewModel.uiState.titleText.observe(this, this::showConfirm);
        viewModel.uiState.skuChange.observe(this, data -> {
            // Events missing either the goods bean or the SKU list are ignored.
            if (data.getCarGoodsBean() != null && data.getList() != null) {
                showSkuDialog(data.getList(), data.getCarGoodsBean());
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        viewModel.loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout that no load-more was started.
        if (!mIsLoadMore) return false;
        viewModel.loadData(false);
        return true;
    }

    /**
     * The dialog is built once, lazily. Later calls only replace its message via setUpdateContent.
     * It is shown only if hidden, so repeated events update the text in place. The right button
     * dismisses it and then asks the view model to delete.
     */
    private void showConfirm(String content) {
        if (mDialogConfirm == null) {
            mDialogConfirm = new DialogConfirm.Builder("", getActivity())
                    .setTitleVisible(View.GONE)
                    .setParentWidth(DensityUtils.dp2px(220f))
                    .setParentHeight(DensityUtils.dp2px(100f))
                    .setContent(content)
                    .setCommPopupListener(new ConfirmDialogCallBackListener() {
                        @Override
                        public void onLeftClick() {
                            mDialogConfirm.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            mDialogConfirm.dismiss();
                            viewModel.onDeleteResultGoods();
                        }
                    }).build(getActivity());
        }
        mDialogConfirm.setUpdateContent(content);
        if (!mDialogConfirm.isShowing()) {
            mDialogConfirm.show();
        }
    }

    /**
     * The dialog is built lazily, and the quantity range from setQuantity comes from the goods
     * bean of that first build only. Later calls swap in the new SKU list and bean. On confirm,
     * only the chosen SKU's id and the quantity are passed to addCarGoods.
     */
    private void showSkuDialog(List<SkuBean> skuList, CarGoodsBean gdsCb) {
        if (mDialogSku == null) {
            mDialogSku = new DialogSku.Builder(skuList, gdsCb).setQuantity(0, gdsCb.getQuantity())
                    .setSkuListener(new SkuCallBackListener() {
                        @Override
                        public void onConfirm(long goodsId, SkuBean skuBean, int quantity, String skuJson) {
                            viewModel.addCarGoods(skuBean.getId(), quantity);
                        }
                    }).build(getActivity());
        }
        mDialogSku.setUpdateContent(skuList, gdsCb);
        mDialogSku.setBtnContent(AppContextHolder.getContext().getString(R.string.home_detail_join_car));
        if (!mDialogSku.isShowing()) {
            mDialogSku.show();
        }
    }

}
