/*
 * Module initialiser that logs both init phases and sets up ARouter in the early phase.
 */
package com.alvino.work;

import android.app.Application;

import com.alvino.mvvm.base.ModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class HealthModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("工作模块初始化 -- onInitAhead");
        ARouter.init(application);
        // ARouter is initialised only in onInitAhead; both phases return false.
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("工作模块初始化 -- onInitLow");
        return false;
    }
}
