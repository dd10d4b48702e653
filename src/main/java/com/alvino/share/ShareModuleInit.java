/*
 * Startup hook for the share module. The early phase logs and initializes ARouter with the
 * application so routes and injection work; the late phase only logs. Both phases return false.
 */
package com.alvino.share;

import android.app.Application;

import com.alvino.mvvm.base.ModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShareModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("分享模块初始化 -- onInitAhead");
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("分享模块初始化 -- onInitLow");
        return false;
    }
}
