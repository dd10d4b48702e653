package com.alvino.mvvm.base;

import android.app.Application;

/**
 * Start-up hooks of a module, run by ModuleManager from the Application: onInitAhead first for
 * every module, then onInitLow.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
