/*
 * Module startup hook that initialises ARouter with the application in its early stage and only
 * logs in its late stage.
 */
package com.alvino.shopping;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;
import com.alvino.mvvm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 模块的初始化类
 */
public class ShoppoingModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("购物车模块初始化 -- onInitAhead");
        // ARouter needs the Application before routes can be used.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("登录模块初始化 -- onInitLow");
        return false;
    }
}
