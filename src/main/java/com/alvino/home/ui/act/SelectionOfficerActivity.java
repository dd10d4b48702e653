/*
 * Shows a page bound to SelectionOfficerViewModel. The title bar's left button closes the
 * activity, and touches on the content view stop the parent from intercepting the gesture until
 * the finger lifts. Each time the activity resumes, it asks the view model for the officer count.
 * The view model's coupon event then drives the reaction: a bean with receive flag 1 opens a
 * coupon dialog, and any other flag shows a short success toast.
 */
package com.alvino.home.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.SelectionOfficerViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import unnamed.CouponDialog;
import unnamed.SelectGoodsBinding;

/**
 * 页面描述：
 * <p>
 * 这个页面是 j经选商城 模块
 * <p>
 */
@Route(path = "/home/select/goods")
public class SelectionOfficerActivity extends BaseActivity<SelectGoodsBinding, SelectionOfficerViewModel> {
    /**
     * Created on the first coupon with receive flag 1 and reused for later ones, so repeated
     * events show the same dialog instance.
     */
    private CouponDialog selectionDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_select_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        //使用沉浸式状态栏
        initStatus(true, null);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // Returns false in every case, so the content view's own touch handling still runs. The
        // listener only changes parent interception: it is blocked on down and move and allowed
        // again on up.
        binding.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);//按下时禁止父控件拦截触摸事件
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);//滑动时禁止父控件拦截触摸事件
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //抬起手时允许父控件拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.couponEvent.coupon.observe(this, new Observer<OfficerCouponBean>() {
            @Override
            public void onChanged(@Nullable OfficerCouponBean mm) {
                // Flag 1 shows the dialog and then hands it the bean. Any other flag is treated as
                // a finished submission and only shows the toast.
                if(mm.getReceiveFlag()==1){
                    if(selectionDialog==null){
                        selectionDialog=new CouponDialog(SelectionOfficerActivity.this);
                    }
                    selectionDialog.show();
                    selectionDialog.setCouponData(mm);

                }else {
                    ToastUtils.showShort("提交成功！");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the count is fetched again after
        // returning from another screen.
        viewModel.getOfficerCount();
    }
}
