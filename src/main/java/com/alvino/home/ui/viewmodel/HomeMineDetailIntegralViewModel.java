/*
 * Supplies the pages and tab titles for a three-tab points-detail screen. addFragment creates one
 * fragment per entry in statusKeys through the "/integral/detail" route, passing the status as the
 * int extra "status". addTabLayoutTitle fills titles from statusTitles using the same indexes, so
 * tab i's title matches page i. getItemsTitle returns null until addTabLayoutTitle has run.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.IntegralApiProxy;
import unnamed.IntegralApi;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopApiDelegate;

public class HomeMineDetailIntegralViewModel extends BaseViewModel<IntegralApiProxy> {
    private String[] titles;

    public HomeMineDetailIntegralViewModel(@NonNull Application application) {
        super(application, IntegralApiProxy.getInstance(ShopApiDelegate.getInstance(ApiClient.getInstance().create(IntegralApi.class))));
    }

    /**
     * Maps each tab index to the status passed to its fragment. Both loops look entries up with
     * get(i), so the keys must stay 0 through size minus 1.
     */
    LinkedHashMap<Integer, Integer> statusKeys = new LinkedHashMap<Integer, Integer>() {
        {
            put(0, 0);
            put(1, 1);
            put(2, 2);
        }
    };


    /**
     * Titles use the same index keys as statusKeys; the two maps need the same size for the titles
     * to line up with the pages.
     */
    LinkedHashMap<Integer, String> statusTitles = new LinkedHashMap<Integer, String>() {
        {
            put(0, AppContextHolder.getContext().getString(R.string.live_detail_status_1));
            put(1, AppContextHolder.getContext().getString(R.string.live_detail_status_2));
            put(2, AppContextHolder.getContext().getString(R.string.live_detail_status_3));
        }
    };


    public List<Fragment> addFragment() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0, size = statusKeys.size(); i < size; i++) {
            // The fragment comes from navigating to the route, then is cast to Fragment.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/integral/detail")
                    .withInt("status", statusKeys.get(i))
                    .navigation();
            list.add(fragment);
        }
        return list;
    }

    public void addTabLayoutTitle() {
        titles = new String[statusTitles.size()];
        for (int i = 0, size = statusTitles.size(); i < size; i++) {
            titles[i] = statusTitles.get(i);
        }
    }


    public String[] getItemsTitle() {
        // Returns null if addTabLayoutTitle has not been called yet.
        return titles;
    }


}
