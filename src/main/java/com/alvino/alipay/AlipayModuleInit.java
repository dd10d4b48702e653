/*
 * Module startup hooks: onInitAhead logs and initialises ARouter with the application, which the
 * routing and field injection in this module rely on; onInitLow only logs. Both return false.
 */
package com.alvino.alipay;

import android.app.Application;

import com.alvino.mvvm.base.ModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class AlipayModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("工作模块初始化 -- onInitAhead");
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("工作模块初始化 -- onInitLow");
        return false;
    }
}
