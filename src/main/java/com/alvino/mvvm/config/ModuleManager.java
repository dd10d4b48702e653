package com.alvino.mvvm.config;

import android.app.Application;

import com.alvino.mvvm.base.IModuleInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the start-up hooks of every module. The init classes are found by name, so a module that is
 * not in the build is skipped.
 */
public class ModuleManager {
    private static final String[] MODULE_INITS = {
            "com.alvino.main.MainModuleInitializer",
            "com.alvino.home.HomeModuleInit",
            "com.alvino.shopping.ShoppoingModuleInit",
            "com.alvino.cloud.CloudModuleInit",
            "com.alvino.msg.MsgModuleInit",
            "com.alvino.sign.SignModuleInit",
            "com.alvino.user.UserModuleInit",
            "com.alvino.share.ShareModuleInit",
            "com.alvino.alipay.AlipayModuleInit",
            "com.alvino.work.HealthModuleInit",
            "com.alvino.health.HealthModuleInitializer",
    };

    private static volatile ModuleManager instance;

    private List<IModuleInit> moduleInits;

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        if (instance == null) {
            synchronized (ModuleManager.class) {
                if (instance == null) {
                    instance = new ModuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Early hooks: run first, for every module.
     */
    public void initModuleAhead(Application application) {
        for (IModuleInit init : moduleInits()) {
            init.onInitAhead(application);
        }
    }

    /**
     * Late hooks: run after every module's early hook.
     */
    public void initModuleLow(Application application) {
        for (IModuleInit init : moduleInits()) {
            init.onInitLow(application);
        }
    }

    /**
     * The init of every module in the build, created once.
     */
    private synchronized List<IModuleInit> moduleInits() {
        if (moduleInits == null) {
            moduleInits = new ArrayList<>();
            for (String name : MODULE_INITS) {
                IModuleInit init = create(name);
                if (init != null) {
                    moduleInits.add(init);
                }
            }
        }
        return moduleInits;
    }

    private static IModuleInit create(String className) {
        try {
            return (IModuleInit) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create module init " + className, e);
        }
    }
}
