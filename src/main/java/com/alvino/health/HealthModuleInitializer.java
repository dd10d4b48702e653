/*
 * Startup hooks for this module. The early hook sets up ARouter with the application, and the late
 * hook only logs. Both return false.
 */
package com.alvino.health;

import android.app.Application;

import com.alvino.mvvm.base.ModuleInitializer;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class HealthModuleInitializer implements ModuleInitializer {

    @Override
    public boolean onInitAhead(Application app) {
        LogUtils.e("工作模块初始化 -- onInitAhead");
        // Runs in the early phase so that routes such as "/health/health" can be resolved through
        // ARouter.
        ARouter.init(app);
        return false;
    }

    @Override
    public boolean onInitLow(Application app) {
        LogUtils.e("工作模块初始化 -- onInitLow");
        return false;
    }
}
