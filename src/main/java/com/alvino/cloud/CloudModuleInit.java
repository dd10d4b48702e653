/*
 * Module startup hooks. The early hook logs and initializes ARouter with the application, the late
 * hook only logs, and both return false.
 */
package com.alvino.cloud;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("云仓模块初始化 -- onInitAhead");
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("云仓模块初始化 -- onInitLow");
        return false;
    }
}
