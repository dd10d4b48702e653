/*
 * Sets up the tabs of the warehouse order screen: one list fragment per order status, built
 * through ARouter, and a matching array of tab titles read from string resources. Both loops look
 * up their maps by index from 0 to size-1, so the keys must stay contiguous from 0. The two maps
 * must also keep the same size so that fragments and titles line up.
 */
package com.alvino.cloud.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.cloud.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CloudApis;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WarehouseApi;
import unnamed.WarehouseApiService;

public class CloudMineWarehouseViewModel extends BaseViewModel<WarehouseApi> {

    /**
     * Maps each tab index to the status value passed to the list fragment as its status route
     * argument.
     */
    LinkedHashMap<Integer, Integer> statusValues = new LinkedHashMap<Integer, Integer>() {{
        put(0, 0);
        put(1, 1);
        put(2, 2);
    }};
    private String[] itemsTitle;
    LinkedHashMap<Integer, String> statusTitles = new LinkedHashMap<Integer, String>() {{
        put(0, AppContextHolder.getContext().getString(R.string.could_mine_status_1));
        put(1, AppContextHolder.getContext().getString(R.string.could_mine_status_2));
        put(2, AppContextHolder.getContext().getString(R.string.could_mine_status_3));
    }};

    public CloudMineWarehouseViewModel(@NonNull Application application) {
        super(application, WarehouseApi.getInstance(CloudApis.getInstance(ApiClient.getInstance().create(WarehouseApiService.class))));
    }

    /**
     * Builds the fragments in map order, so tab i shows the list for statusValues.get(i).
     */
    public List<Fragment> addFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        int size = statusValues.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/Cloud/mine/list")
                    .withInt("status", statusValues.get(i))
                    .navigation();
            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    /**
     * Must run before getItemsTitle, which returns null until the title array is built here.
     */
    public void addTabLayoutTitle() {
        int size = statusTitles.size();
        itemsTitle = new String[size];
        for (int i = 0; i < size; i++) {
            itemsTitle[i] = statusTitles.get(i);
        }
    }

    public String[] getItemsTitle() {
        return itemsTitle;
    }
}
