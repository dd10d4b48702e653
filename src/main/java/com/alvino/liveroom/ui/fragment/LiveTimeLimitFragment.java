/*
 * Lets the user pick a time limit from a three-entry scroll picker and passes the choice to the
 * view model. The routed time string becomes the hint text. When the view model fires
 * showDialogEvent, the entry at the centre of the picker is read from the item view provider, its
 * unit is stripped, and the result is sent to setPKConfig.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTimeLimitViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.widget.recyclerview.scrollpickerview.DefaultItemViewProvider;
import com.alvino.mvvm.widget.recyclerview.scrollpickerview.ScrollPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;
import unnamed.AbstractLiveTimeLimitBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/time/limit")
public class LiveTimeLimitFragment extends BaseFragment<AbstractLiveTimeLimitBinding, LiveTimeLimitViewModel> {

    @Autowired
    String time;
    /**
     * Holds the picker entries, each a number of seconds with an "s" suffix; initData fills it.
     */
    List<String> list = new ArrayList<>();
    /**
     * Kept as a field so the observer can later ask the provider which entry sits in the centre.
     */
    DefaultItemViewProvider viewProvider;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_time_limit;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.timeLimitHint.set(time);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.add("120s");
        list.add("300s");
        list.add("600s");
        viewProvider = new DefaultItemViewProvider();
        // The adapter is set up for three visible rows with a selected-item offset of 1, matching
        // the three entries in list.
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(getActivity())
                .setDataList(list)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#E5E5E5")
                .setItemViewProvider(viewProvider)
                .build();
        binding.recyclerView.setAdapter(adapter);



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.showDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The event's Boolean value is ignored and only the centred entry is used. For
                // example, "300s" becomes "300" before it reaches setPKConfig.
                String data = viewProvider.getCenterData() ;
                viewModel.setPKConfig(data.replace("s",""));
            }
        });
    }
}
