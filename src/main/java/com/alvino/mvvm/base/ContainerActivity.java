/*
 * Hosts one fragment, chosen by a route string in the launching intent, inside R.id.content. When
 * the activity is recreated, it restores the fragment saved in onSaveInstanceState instead of
 * building a new one. It keeps a weak reference to that fragment for the next save. Back presses
 * go to a BackPressedFragment first, and the keyboard is hidden on back and on destroy.
 */
package com.alvino.mvvm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;

import me.alvino.mvvmhabit.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class ContainerActivity extends RxAppCompatActivity {
    /**
     * Intent extra keys: FRAGMENT holds the route string and BUNDLE holds the fragment arguments.
     */
    public final static String FRAGMENT = "fragment_router";
    public final static String BUNDLE = "bundle";
    private final static String CONTENT_FRAGMENT_TAG = "content_fragment_tag";

    protected WeakReference<Fragment> fragmentRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );
        setContentView(R.layout.activity_container);
        initStatus(true,null);
        Fragment mFragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A saved fragment takes priority over the intent, so the intent's arguments are not
        // applied again on recreation.
        if (savedInstanceState != null) {
            mFragment = fragmentManager.getFragment(savedInstanceState, CONTENT_FRAGMENT_TAG);
        }

        if (mFragment == null) {
            mFragment = createFragment(getIntent());
        }

        //load fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int containerResId = R.id.content;
        ft.replace(containerResId, mFragment);
        // Allowing state loss avoids an exception when the commit runs after the state has already
        // been saved.
        ft.commitAllowingStateLoss();

        fragmentRef = new WeakReference<Fragment>(mFragment);
    }

    /**
     * Subclasses change the bar colors by overriding setStatusBarColor and setNavigationBarColor,
     * which return color resource ids.
     */
    protected void initStatus(boolean darkFont , View viewById) {
        ImmersionBar.with(this)
                .statusBarDarkFont(  darkFont)//控制状态栏图标颜色
                .keyboardEnable(true)
                    .transparentStatusBar()//透明状态栏不写底色
                .fitsSystemWindows(false)
                .statusBarColor(setStatusBarColor())
                .navigationBarColor(setNavigationBarColor())
                .init();
    }

    /**
     * 设置状态栏颜色
     *
     * @return
     */
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * 设置底部导航条颜色
     *
     * @return
     */
    protected int setNavigationBarColor() {
        return R.color.white;
    }
    /**
     * 根据路由信息创建fragment
     *
     * @param intent 页面路由信息
     * @return
     */
    protected Fragment createFragment(Intent intent) {
        // Throws on a missing intent, and wraps any failure in routing, casting or setting
        // arguments in a RuntimeException, so a bad route stops the activity instead of showing an
        // empty page.
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        try {
            String fragmentRouter = intent.getStringExtra(FRAGMENT);
            Fragment mFragment = (Fragment) ARouter.getInstance().build(fragmentRouter)
                    .navigation();
            Bundle b = intent.getBundleExtra(BUNDLE);
            if (b != null) {
                mFragment.setArguments(b);
            }
            return mFragment;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("fragment initialization failed!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a page started with request code 1003 returns result 1003, this page sets result
        // 1002 and closes too, passing the outcome up one more level.
        if(requestCode==1003&&resultCode==1003){
            setResult(1002);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showKeyboard(false);
    }

    @Override
    public void onBackPressed() {
        showKeyboard(false);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof BackPressedFragment) {
            // isBackPressed returning true means the fragment handled the press, so the activity
            // stays open.
            if (!((BackPressedFragment) fragment).isBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();
        // Saves the hosted fragment under the tag that onCreate looks up.
        manager.putFragment(outState, CONTENT_FRAGMENT_TAG, fragmentRef.get());

    }

    /**
     * 显示或隐藏键盘
     * @param showKeyboard 是否展示键盘
     */
    public void showKeyboard(boolean showKeyboard) {
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // To show the keyboard with no focused view, it falls back to a forced toggle; hiding
        // needs a focused view for its window token and does nothing otherwise.
        if (showKeyboard) {
            //显示键盘
            if (getCurrentFocus() == null) {
                systemService.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                systemService.showSoftInput(getCurrentFocus(), 0);
            }

        } else {
            //隐藏键盘
            if (getCurrentFocus() != null) {
                systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
