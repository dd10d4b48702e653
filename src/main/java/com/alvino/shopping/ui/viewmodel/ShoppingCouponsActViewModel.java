/*
 * Backs the coupon screen's tabs in the same way the order tabs are built. Index-keyed maps give
 * each tab a coupon status code and a title. addFragment routes one coupon-list fragment per
 * index, and addTabLayoutTitle fills the title array that getItemsTitle returns. Both maps must
 * keep keys 0 to size minus 1 in step, since tab i uses key i of each.
 */
package com.alvino.shopping.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.shopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingOrderApi;
import unnamed.ShoppingRepository;
import unnamed.ShoppingServiceProxy;

public class ShoppingCouponsActViewModel extends BaseViewModel<ShoppingServiceProxy> {

    LinkedHashMap<Integer, Integer> couponStatusCodes = new LinkedHashMap<Integer, Integer>(){
        /**
         * tab 下标对应的优惠券状态码
         */
        {
            put(0, 0);
            put(1, 1);
            put(2, 2);
        }
    };
    /**
     * Titles are offset by one from the codes: index 0 has code 0 but shows shop_coupons_status_1.
     */
    LinkedHashMap<Integer, String> couponStatusTitles = new LinkedHashMap<Integer, String>(){
        {
            put(0, AppContextHolder.getContext().getString(R.string.shop_coupons_status_1));
            put(1, AppContextHolder.getContext().getString(R.string.shop_coupons_status_2));
            put(2, AppContextHolder.getContext().getString(R.string.shop_coupons_status_3));
        }
    };

    private String[] itemsTitle;

    public ShoppingCouponsActViewModel(@NonNull Application application) {
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(ApiClient.getInstance().create(ShoppingOrderApi.class))));
    }

    /**
     * get(i) relies on keys running from 0 to size minus 1, because a gap returns null, which
     * fails when unboxed for withInt.
     */
    public List<Fragment> addFragment() {
        List<Fragment> addList = new ArrayList<>();
        int num = couponStatusCodes.size();
        for (int i = 0; i < num; i++) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/coupons/fragment/coupons/list").withInt("couponsStatus", couponStatusCodes.get(i)).navigation();
            addList.add(fragment);
        }
        return addList;
    }

    /**
     * tabLayout数据
     */
    public void addTabLayoutTitle() {
        int num = couponStatusTitles.size();
        itemsTitle = new String[num];
        for (int i = 0; i < num; i++) {
            itemsTitle[i] = couponStatusTitles.get(i);
        }
    }

    public String[] getItemsTitle() {
        return itemsTitle;
    }

}
