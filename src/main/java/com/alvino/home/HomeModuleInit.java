package com.alvino.home;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("首页模块初始化 -- onInitAhead");
        // Router is set up here so later ARouter.getInstance() navigation, such as goods clicks,
        // finds it initialised.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("首页模块初始化 -- onInitLow");
        return false;
    }
}
