package com.alvino.home;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import unnamed.Router;

public class HomeModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("首页模块初始化 -- onInitAhead");
        // Router is set up here so later Router.getInstance() navigation, such as goods clicks,
        // finds it initialised.
        Router.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("首页模块初始化 -- onInitLow");
        return false;
    }
}
