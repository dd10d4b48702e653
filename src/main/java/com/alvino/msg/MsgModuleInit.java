/*
 * Module startup hooks that log each phase and start ARouter with the application in the ahead
 * phase.
 */
package com.alvino.msg;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class MsgModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("消息模块初始化 -- onInitAhead");
        // ARouter.init runs in the ahead hook. Both hooks return false.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        // The low hook only logs and does no setup.
        LogUtils.e("消息模块初始化 -- onInitLow");
        return false;
    }
}
