package com.alvino.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.crash.CrashConfig;
import com.alvino.mvvm.crash.CustomActivityOnCrash;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.UserManager;

/**
 * The app's Application: holds the application context for the utilities, keeps the stack of open
 * activities, and the push alias of the logged-in user.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * The alias the logged-in user is reached under by push messages; null when none is set.
     */
    private String pushAlias;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
        CustomActivityOnCrash.install(this, new CrashConfig());
    }

    public static synchronized void setApplication(Application application) {
        if (application instanceof BaseApplication) {
            instance = (BaseApplication) application;
        }
        AppContextHolder.init(application);
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Starts push for the logged-in user: the user's id becomes the push alias.
     */
    public void initJPush() {
        UserInfoResponse userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            pushAlias = String.valueOf(userInfo.getId());
        }
    }

    /**
     * Removes the push alias of a user who logs out.
     */
    public void deleteAlias(int userId) {
        if (String.valueOf(userId).equals(pushAlias)) {
            pushAlias = null;
        }
    }

    public String getPushAlias() {
        return pushAlias;
    }
}
