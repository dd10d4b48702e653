/*
 * Shows the shopping cart page. It links a pull-to-refresh layout and a multi-state view to
 * FragmentCarViewModel, then turns each uiEvents LiveData value into a UI change. initParam reads
 * isShowBack from the arguments, and initData passes it to the view model before starting a full
 * load. After that, pull-down calls loadData(true), and load-more calls loadData(false) only while
 * the last hasMore value was true. Delete confirmation and SKU choice each use one dialog that is
 * built on first use, reused with new content, and reports the user's choice back to the view
 * model.
 */
package com.alvino.shopping.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.bus.event.home.TabChangeEvent;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.dialog.confirm.ConfirmDialogCallBackListener;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.mvvm.widget.dialog.sku.SkuCallBackListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.mvvm.entity.shopping.sku.CarSkuChangeData;
import com.alvino.shopping.ui.viewmodel.FragmentCarViewModel;

import java.util.List;

import unnamed.FragmentCarBinding;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

/**
 * 购物车-车
 */
@Route(path = "/shopping/carFragment")
public class CarFragment extends BaseFragment<FragmentCarBinding, FragmentCarViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {
    /**
     * Holds the last value from uiEvents.hasMore. It starts true so a load-more gesture is allowed
     * before any page has reported.
     */
    private boolean mIsLoadMore = true;
    /**
     * Built on the first delete-confirm event and reused afterwards, so one dialog instance serves
     * every later message.
     */
    private DialogConfirm mDialogConfirm;
    /**
     * Built on the first SKU change event and reused afterwards. It is handed to
     * viewModel.updateSkuParams so the view model receives the open dialog with the chosen SKU.
     */
    public DialogSku mDialogSku;
    /**
     * Read from the isShowBack argument and false when no arguments exist. It sets the select-all
     * image visibility, decides what the empty state's retry button does, and is forwarded to the
     * view model.
     */
    private boolean isShowBack = false;

    /**
     * 提示框
     */
    private void showConfirm(String msg) {
        // The builder runs only once. The msg given to setContent is used only for that first
        // build; every call, including the first, replaces the text through setUpdateContent
        // below.
        if (mDialogConfirm == null) {
            mDialogConfirm = new DialogConfirm.Builder("", getActivity())
                    .setTitleVisible(View.GONE)
                    .setParentWidth(DensityUtils.dp2px(300.0f))
                    .setParentHeight(DensityUtils.dp2px(180.0f))
                    .setCancelBackgroundId(R.drawable.corners_gray_bottom_radius_10_left)
                    .setCancelColor(R.color.default_text_gray)
                    .setConfirmWords(AppContextHolder.getContext().getString(R.string.shop_delete_cancel))
                    .setCancelWord(AppContextHolder.getContext().getString(R.string.car_confirm_delete))
                    .setConfirmColor(R.color.config_color_white)
                    .setConfirmBackgroundId(R.drawable.corners_green_bottom_radius_10_right)
                    .setContent(msg)
                    .setCommPopupListener(new ConfirmDialogCallBackListener() {
                        @Override
                        public void onLeftClick() {
                            // The dialog is dismissed before the delete request, so it is already
                            // closed while the view model works.
                            mDialogConfirm.dismiss();
                            viewModel.onDeleteResultGoods();
                        }

                        @Override
                        public void onRightClick() {
                            mDialogConfirm.dismiss();
                        }
                    })
                    .build(getActivity());
        }
        // Updates the text on every event, but calls show only when the dialog is hidden, so a
        // second event while it is open just swaps the message.
        mDialogConfirm.setUpdateContent(msg);
        if (!mDialogConfirm.isShowing()) {
            mDialogConfirm.show();
        }
    }

    /**
     * 商品属性选择弹框
     */
    private void showSkuDialog(List<SkuBean> skuList, CarGoodsBean carGoodsBean) {
        // The first call's list and goods go to the builder; later calls reuse that dialog and
        // swap in fresh data through setUpdateContent.
        if (mDialogSku == null) {
            mDialogSku = new DialogSku.Builder(skuList, carGoodsBean)
                    .setmCarSkuCallBackListener(new SkuCallBackListener() {
                        @Override
                        public void onConfirm(long skuGoodsId, SkuBean mSkuBean, int num, String characters) {
                            // Only the selected SKU id and SkuBean are passed on; the num and
                            // characters values from the callback are not forwarded here.
                            viewModel.updateSkuParams(skuGoodsId, mSkuBean, mDialogSku);
                        }
                    }).build(getActivity());
        }
        mDialogSku.setUpdateContent(skuList, carGoodsBean);
        if (!mDialogSku.isShowing()) {
            mDialogSku.show();
        }
    }


    @Override
    public View getScrollableView() {
        // Returns null until the binding exists, so the scrolling container that asks for the view
        // must handle a missing one.
        if (binding != null) {
            return binding.scrollView;
        } else {
            return null;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shopping_fragment_car;
    }

    @Override
    public void initData() {
        super.initData();
        //  数据刷新加载 设置
        binding.refreshLayout.setDelegate(this);
        //设置下拉刷新样式
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true);
        binding.refreshLayout.setRefreshViewHolder(viewHolder);
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        // The retry listener is attached when the state view inflates a layout, because the button
        // exists only after inflation. Layouts without tv_retry_btn get no handler.
        binding.stateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View inflatedView) {
                if (inflatedView.findViewById(R.id.tv_retry_btn) != null) {
                    inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In any state other than empty, retry switches back to content and
                            // reloads from the start. In the empty state it leaves the cart
                            // instead: it routes to /main/Main when isShowBack is true, otherwise
                            // it posts TabChangeEvent(0) on RxBus.
                            if (CarFragment.this.binding.stateView.getViewState() != BaseMultiStateView.STATE_EMPTY) {
                                CarFragment.this.binding.stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                                viewModel.loadData(true);
                            } else {
                                if (isShowBack) {
                                    ARouter.getInstance().build("/main/Main").navigation();
                                } else {
                                    RxBus.getDefault().post(new TabChangeEvent(0));
                                }
                            }
                        }
                    });
                }
            }
        });
        //嵌套滚动
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The flag reaches the view model before the first load request below is issued.
        viewModel.setIsShowBack(isShowBack);
        binding.selectAllImage.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
        // The first load uses the same full-reload path as pull-down refresh.
        viewModel.loadData(true);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getBoolean returns false when the key is absent.
            isShowBack = bundle.getBoolean("isShowBack");
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //关闭加载
        viewModel.uiEvents.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noIntercept) {
                // Both loading indicators are closed, because the event does not say whether a
                // refresh or a load-more started; the Boolean value is not read.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        //切换页面样式
        viewModel.uiEvents.pageState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewStatus) {
                // The == comparison unboxes viewStatus, so a null posted value would throw. For
                // STATE_EMPTY the refresh layout is hidden and the state view shows the empty
                // icon.
                if (viewStatus == BaseMultiStateView.STATE_EMPTY) {
                    //空数据 隐藏原来布局
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    // The empty-cart text depends on login: no user info shows the login-sync
                    // string, otherwise the plain empty string, with the same icon in both cases.
                    if (UserManager.getUserInfo() == null) {
                        binding.stateView.setViewState(viewStatus, R.mipmap.cart_icon_empty, getResources().getString(R.string.shop_order_login_synchronous_car));
                    } else {
                        binding.stateView.setViewState(viewStatus, R.mipmap.cart_icon_empty, getResources().getString(R.string.shop_empty));
                    }
                } else {
                    //切换样式,显示隐藏
                    binding.stateView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.stateView.setViewState(viewStatus);
                }
            }
        });

        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMore) {
                // Assigning the Boolean to a primitive unboxes it; false makes later load-more
                // gestures stop at the check in onBGARefreshLayoutBeginLoadingMore.
                mIsLoadMore = isMore;
            }
        });

        viewModel.uiEvents.deleteConfirmTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showConfirm(msg);
            }
        });

        viewModel.uiEvents.skuChangeEvent.observe(this, new Observer<CarSkuChangeData>() {
            @Override
            public void onChanged(CarSkuChangeData data) {
                // The dialog opens only when both the goods and the SKU list are present;
                // otherwise the event is dropped.
                if (data.getCarGoodsBean() != null && data.getList() != null) {
                    showSkuDialog(data.getList(), data.getCarGoodsBean());
                }
            }
        });

        // unusedFlag is observed, but nothing happens on it.
        viewModel.uiEvents.unusedFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isReset) {
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing to load, so it does not enter
        // its loading-more state and no request is made.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.loadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down reloads from the start, the same call used by the initial load and by retry.
        viewModel.loadData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
