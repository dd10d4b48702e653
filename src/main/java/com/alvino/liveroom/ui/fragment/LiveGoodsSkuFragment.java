/*
 * Shows the SKU choices of a live-room goods item as tags and keeps the chosen SKU's price, title,
 * stock and record ids in the view model. initParam fills the three routed fields, and initData
 * passes them to the view model and builds the tag layout. Each tag click replaces
 * viewModel.selectedSku and redraws the tags, and the tag drawing writes the selected SKU's
 * details back into the view model. Dismiss and order events from the view model post the goods
 * state on RxBus and open the shopping screen or the order-confirm screen, but only when
 * showFloatView allows it.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsSkuViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.flowlayout.FlowLayout;
import com.alvino.mvvm.widget.flowlayout.TagAdapter;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import unnamed.LiveavGoodsSkuBinding;
import unnamed.LiveRecordGoodsState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

@Route(path = "/live/live/goods/sku")
public class LiveGoodsSkuFragment extends BaseFragment<LiveavGoodsSkuBinding, LiveGoodsSkuViewModel> {
    @Autowired
    LiveRecordGoodsResponse liveRecordGoodsResponse;
    @Autowired
    int liveRecordId;
    @Autowired
    int liveRecordStatus;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_goods_sku;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Copies the route arguments into the three @Autowired fields through the matching
        // injector; initData reads those fields.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // The goods are stored even when null, so the view model can see that the item is missing.
        // The early return then skips building the tags and setting the record id and status.
        viewModel.goods.set(liveRecordGoodsResponse);
        if(null == liveRecordGoodsResponse){
            return;
        }

        initTablayout();
        viewModel.liveRecordId.set(liveRecordId);
        viewModel.liveRecordStatus.set(liveRecordStatus);
    }

    public void initTablayout() {

        // Keeps any selection the view model already holds. Otherwise the first SKU becomes the
        // default, so the SKU list must have at least one entry.
        if (viewModel.selectedSku.get() == null) {
            viewModel.selectedSku.set(liveRecordGoodsResponse.getSkuList().get(0));
        }

        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LiveRecordGoodsResponse.SkuListBean skuListBean = liveRecordGoodsResponse.getSkuList().get(position);
                // Clicking the SKU that is already selected returns false and leaves the view
                // model and the tags untouched.
                if (skuListBean.getId() == viewModel.selectedSku.get().getId()) {
                    return false;
                }
                viewModel.selectedSku.set(skuListBean);
                // The price, title, subtitle and stock fields are written only inside getView, so
                // this redraw is what moves the newly selected SKU's details into the view model.
                binding.tagLayout.getAdapter().notifyDataChanged();

                return true;
            }
        });

        // The adapter is created only once. Later calls ask the existing adapter to redraw with
        // the current selection.
        if (binding.tagLayout.getAdapter() == null) {
            binding.tagLayout.setAdapter(new TagAdapter<LiveRecordGoodsResponse.SkuListBean>(liveRecordGoodsResponse.getSkuList()) {
                @Override
                public View getView(FlowLayout parent, int position, LiveRecordGoodsResponse.SkuListBean skuListBean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(me.alvino.mvvmhabit.R.layout.sku_flow_tv, binding.tagLayout, false);
                    // Only the tag whose id matches the selection gets the highlighted look and
                    // writes its price, spec values and stock into the view model. For example,
                    // with three SKUs and the second one selected, only the second tag's call sets
                    // priceText and stock.
                    if (viewModel.selectedSku.get().getId() == skuListBean.getId()) {
                        textView.setBackgroundResource(me.alvino.mvvmhabit.R.drawable.rect_green_flow_selected_5);
                        textView.setTextColor(AppContextHolder.getContext().getResources().getColor(me.alvino.mvvmhabit.R.color.config_color_bg_FF7700));
                        viewModel.priceText.set(NumberUtils.getSpannableString(NumberUtils.formatPrice(skuListBean.getSalesPrice())));
                        viewModel.goodsTitle.set(AppContextHolder.getContext().getString(me.alvino.mvvmhabit.R.string.sign_sku_selected, skuListBean.getSpecValues()));
                        viewModel.goodsSubtitle.set(AppContextHolder.getContext().getString(me.alvino.mvvmhabit.R.string.sign_sku_stock, skuListBean.getStock()));
                        viewModel.stock.set(skuListBean.getStock());
                    } else {
                        textView.setBackgroundResource(me.alvino.mvvmhabit.R.drawable.rect_gray_flow_5);
                        textView.setTextColor(AppContextHolder.getContext().getResources().getColor(me.alvino.mvvmhabit.R.color.default_text_gray));
                    }
                    textView.setText(skuListBean.getSpecValues());

                    return textView;
                }
            });
        } else {
            binding.tagLayout.getAdapter().notifyDataChanged();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On dismiss, nothing happens unless showFloatView returns true for the host activity. In
        // that case the goods are posted on RxBus with the flag true, and then the shopping main
        // screen is opened.
        viewModel.events.dismissEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewModel.showFloatView(getActivity())) {
                    RxBus.getDefault().post(new LiveRecordGoodsState(true, liveRecordGoodsResponse));
                    ARouter.getInstance().build("/shopping/shoppingMainActivity").navigation();
                }
            }
        });
        viewModel.events.orderEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {
                // A null bundle is ignored before any other check. Otherwise the order-confirm
                // screen opens with this bundle, after the same float-view check and RxBus post as
                // the dismiss case.
                if (bundle == null) {
                    return;
                }
                if (viewModel.showFloatView(getActivity())) {
                    RxBus.getDefault().post(new LiveRecordGoodsState(true, liveRecordGoodsResponse));
                    viewModel.startContainerActivity("/shopping/order/confirm", bundle);
                }
            }
        });
    }
}
