/*
 * Shows a form for putting points into a cloud warehouse item, bound to CreateWarehouseViewModel.
 * initParam injects the routed bean and the isAll flag. initData then copies the bean's integral,
 * warehouse ratio, image and goods id into the view model, shows either a fixed background or the
 * loaded image, and focuses the input with the keyboard raised. After that, view model events
 * drive the screen: apply opens a confirmation dialog that calls onWarehouseApply, finish hides
 * the keyboard, and top-up hides it and posts the view model's top-up fragment on RxBus.
 */
package com.alvino.home.ui.fragment;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.CreateWarehouseViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.GlideRoundedCornersTransform;
import com.alvino.mvvm.utils.KeyboardUtils;
import com.alvino.mvvm.widget.dialog.cloud.SubmitDialog;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.CreateWarehouseBinding;
import unnamed.FragmentEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

@Route(path = "/home/fragment/create/warehouse")
public class CreateWarehouseFragment extends BaseFragment<CreateWarehouseBinding, CreateWarehouseViewModel> {
    /**
     * Must arrive through the arguments before initData runs, since initData reads it with no null
     * check.
     */
    @Autowired
    CloudWarehouseIntegralBean cloudWarehouseIntegralBean;
    /**
     * When true, initData shows the fixed act_all_cloud background resource instead of loading the
     * bean's image.
     */
    @Autowired
    boolean isAll;
    /**
     * Toggles the soft keyboard only when KeyboardUtils reports it visible, so the toggle closes
     * the keyboard and never opens it.
     */
    public void hideImpliciyOnly() {
        if (KeyboardUtils.isSysKeyboardVisiable(getActivity())) {
            ((InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_frag_integral_storehouse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.pointsBalance.set(cloudWarehouseIntegralBean.getIntegral());
        viewModel. multiple.set(cloudWarehouseIntegralBean.getWarehouseRatio());
        // sizeText receives the bean's image value, which the non-isAll branch below loads with
        // Glide.
        viewModel.sizeText.set(cloudWarehouseIntegralBean.getImage());
        viewModel.goodsId.set(cloudWarehouseIntegralBean.getGoodsId());
        // The placeholder and the rounded-corner transform (radius argument 5, all corners) apply
        // only to the Glide load; the isAll branch sets a resource directly.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(me.alvino.mvvmhabit.R.mipmap.ic_default_goods_one);
        options.transform(new GlideRoundedCornersTransform(AppContextHolder.getContext(), 5, GlideRoundedCornersTransform.CornerType.ALL));
        if (isAll) {
            binding.backgroundImage.setBackgroundResource(R.mipmap.act_all_cloud);
        } else {
            Glide.with(AppContextHolder.getContext()).load(viewModel.sizeText.get()).apply(options).into(binding.backgroundImage);
        }
        // The points input is made focusable and focused first, so the keyboard toggled below
        // opens for that field.
        binding.integralInput.setFocusable(true);
        binding.integralInput.setFocusableInTouchMode(true);
        binding.integralInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.integralInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void initParam() {
        // Fills cloudWarehouseIntegralBean and isAll from the arguments. initData reads both, so
        // this injection has to happen first.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.applyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Goods id and amount are read when the event fires, so the dialog confirms
                // whatever the view model holds at that moment.
                showSubmitDialog(viewModel.goodsId.get(), viewModel.amount.get());
            }
        });
        viewModel.uiEvents.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                hideImpliciyOnly();
            }
        });
        viewModel.uiEvents.topUpEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                hideImpliciyOnly();
                // Chooses by the host activity's class name: inside an activity whose name
                // contains GoodsDetailActivity, the event also carries the value 1; otherwise only
                // the fragment is posted.
                if (getActivity().getClass().getName().contains("GoodsDetailActivity")) {
                    RxBus.getDefault().post(new FragmentEvent(viewModel.showLiveTopUpFragment(), 1));
                } else {
                    RxBus.getDefault().post(new FragmentEvent(viewModel.showLiveTopUpFragment()));
                }
            }
        });
    }
    /**
     * 云仓库充值积分
     *
     * @param goodsId 云仓库商品ID
     * @param amount  充值金额
     */
    public void showSubmitDialog(final long goodsId, int amount) {
        // Confirm forwards the captured goods id and amount to the view model, and close does
        // nothing. The amount is passed to the builder as text.
        Dialog dialog = new SubmitDialog.Builder(new LiveCallBackListener() {
            @Override
            public void onConfirm() {
                viewModel.onWarehouseApply(goodsId,amount);
            }

            @Override
            public void close() {

            }
        }, amount + "").build(getActivity());
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
