/*
 * Startup hook for the sign module: the early phase logs and initializes ARouter with the
 * application, the late phase only logs, and both return false.
 */
package com.alvino.sign;

import android.app.Application;

import com.alvino.mvvm.base.ModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class SignModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("登录模块初始化 -- onInitAhead");
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("登录模块初始化 -- onInitLow");
        return false;
    }
}
