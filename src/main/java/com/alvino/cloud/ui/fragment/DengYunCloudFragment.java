/*
 * Shows the result of a warehouse creation request passed in through routing. initData posts a
 * FragmentHolder event on the default RxBus and stores the injected response in the view model. It
 * then builds a title from the income, formatted to two decimals, plus a currency suffix.
 */
package com.alvino.cloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.DengYunCloudViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.CloudFragmentResultBinding;
import unnamed.FragmentHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

@Route(path = "/Cloud/create/warehouse/success")
public class DengYunCloudFragment extends BaseFragment<CloudFragmentResultBinding, DengYunCloudViewModel> {

    /**
     * Injected by ARouter in initParam; initData dereferences it, so the route must supply it.
     */
    @Autowired
    CloudWarehouseApplyResponse cloudWarehouseApplyResponse;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.cloud_fragment_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        RxBus.getDefault().post(new FragmentHolder());
        viewModel.applyInfo.set(cloudWarehouseApplyResponse);
        String yuan = "" + NumberUtils.formatPrice(cloudWarehouseApplyResponse.getIncome());
        // modifyPrice must contain a dot; with none, indexOf returns -1 and the substring calls
        // below throw.
        String modifyPrice = NumberUtils.formatDoubleDec2("" + yuan);

        // Splits at the dot and rejoins the parts; for example, "12.50" gives "12" and ".50", so
        // the title starts with "12.50".
        String iPrice = modifyPrice.substring(0, modifyPrice.indexOf("."));
        String dPrice = modifyPrice.substring(modifyPrice.indexOf("."));
        viewModel.title.set(iPrice + dPrice + AppContextHolder.getContext().getString(R.string.live_task_yuan));
    }
}
