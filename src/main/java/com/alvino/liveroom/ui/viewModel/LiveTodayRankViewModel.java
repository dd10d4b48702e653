/*
 * Backs the in-room ranking header with two bound commands. rulesCommand builds the rules web
 * fragment through ARouter and posts it on the RxBus inside a FragmentEvent. topUpCommand posts an
 * empty FragmentHolder for a bus subscriber to act on.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveroom.ui.fragment.LiveRoomActWebFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

/**
 * 功能/用途：房间内信息
 */
public class LiveTodayRankViewModel extends BaseViewModel<LiveRoomApiProxy2> {



    public LiveTodayRankViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * 点击跳转规则页面
     */
    public BindingCommand rulesCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // The fragment is created right when the command runs, and only then wrapped and
            // posted.
            RxBus.getDefault().post(new FragmentEvent(showLiveRoomActWebFragment()));
        }
    });


    public BindingCommand topUpCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });



    /**
     * The common_dev_release preference picks the production base when it is true or missing (the
     * default is true) and the dev base otherwise; "#/liveRules" is then appended as the route
     * fragment.
     */
    public Fragment showLiveRoomActWebFragment() {

        String goodsUrl = "http://h5.app.example/";
        if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release",true)){
            //生产环境
            goodsUrl="http://h5.app.example/";

        }else{
            //DEV测试环境
            goodsUrl="http://devh5.app.example/";

        }
        // navigation returns an Object, so the cast throws ClassCastException if the route
        // resolves to another type. A null result passes through as null.
        LiveRoomActWebFragment fragment = (LiveRoomActWebFragment)
                ARouter.getInstance().build("/live/liveav/room/web")
                        .withString("url", goodsUrl+"#/liveRules").navigation();


        return fragment;

    }

}
