/*
 * Start-up hooks for the main business module: the early hook logs and sets up ARouter with the
 * application, the late hook only logs, and both return false.
 */
package com.alvino.main;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainModuleInitializer implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("主业务模块初始化 -- onInitAhead");
        // ARouter must be set up with the application before navigation through it; this is the
        // only setup this module does in either hook.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("主业务模块初始化 -- onInitLow");
        return false;
    }
}
