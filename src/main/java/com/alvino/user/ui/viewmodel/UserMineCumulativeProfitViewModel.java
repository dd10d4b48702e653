/*
 * Builds the tabs of a cumulative profit screen: one list fragment per status, with tab titles in
 * the same order. statusMap and titleMap share the keys 0 to 2, so tab i gets statusMap.get(i) and
 * titleMap.get(i). addTabLayoutTitle must run before getItemsTitle.
 */
package com.alvino.user.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.user.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserMineCumulativeProfitViewModel extends BaseViewModel {


    //分页统一使用:状态 0=全部; 1=收入; 2:支出
    private String[] titles;
    /**
     * Keys must stay consecutive integers from 0, because addFragment looks entries up by loop
     * index; a gap would make get return null and fail when unboxed.
     */
    LinkedHashMap<Integer, Integer> statusMap = new LinkedHashMap<Integer, Integer>() {{
        put(0, 0);
        put(1, 1);
        put(2, 2);
    }};

    LinkedHashMap<Integer, String> titleMap = new LinkedHashMap<Integer, String>() {{
        put(0, AppContextHolder.getContext().getString(R.string.us_income_expenditure));
        put(1, AppContextHolder.getContext().getString(R.string.us_income));
        put(2, AppContextHolder.getContext().getString(R.string.us_expenditure));
    }};

    public UserMineCumulativeProfitViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Each call builds new fragments through the "/profit/list" route with the status as the
     * "status" extra. The cast requires that route to resolve to a Fragment.
     */
    public List<Fragment> addFragment() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < statusMap.size(); i++) {
            list.add((Fragment) ARouter.getInstance().build("/profit/list")
                    .withInt("status", statusMap.get(i))
                    .navigation());
        }
        return list;
    }

    public void addTabLayoutTitle() {
        titles = new String[titleMap.size()];
        for (int i = 0; i < titleMap.size(); i++) {
            titles[i] = titleMap.get(i);
        }
    }

    /**
     * Returns null until addTabLayoutTitle has filled titles.
     */
    public String[] getItemsTitle() {
        return titles;
    }
}
