/*
 * Application used when the module runs on its own in debug builds: after the base setup it runs
 * the ahead module pass before the low pass.
 */
package com.alvino.mvvm.debug;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.config.ModuleManager;

/**
 * debug 组件 Application
 */
public class DebugApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleManager.getInstance().initModuleAhead(this);
        ModuleManager.getInstance().initModuleLow(this);
    }

}
