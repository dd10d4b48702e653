/*
 * Entry screen behind route "/shopping/shoppingMainActivity" that hosts a single fragment in
 * R.id.content. onCreate either recovers the fragment saved under FRAGMENT_TAG or builds the
 * "/shopping/carFragment" route with isShowBack set. onSaveInstanceState stores it again under the
 * same tag, so a recreated activity reuses it instead of building a new one.
 */
package com.alvino.shopping.ui.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import java.lang.ref.WeakReference;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingMainBinding;

/**
 * 购物入口
 * 类描述：主页面activity
 */
@Route(path = "/shopping/shoppingMainActivity")
public class ShoppingMainActivity extends BaseActivity<ShoppingMainBinding, BaseViewModel> {

    /**
     * Weak handle on the hosted fragment, read back when state is saved.
     */
    protected WeakReference<Fragment> mFragment;
    private static final String FRAGMENT_TAG = "car_fragment_tag";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.shopping_act_main;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate restores the fragment manager's fragments, which initFragment then looks
        // up from the saved bundle.
        initFragment(savedInstanceState);
    }

    private void initFragment(Bundle savedInstanceState) {
        Fragment fragment = null;
        FragmentManager mFragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            fragment = mFragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            // Reached on first creation or when nothing was saved; ARouter returns a fragment
            // instance for this route.
            fragment = (Fragment) ARouter.getInstance().build("/shopping/carFragment").navigation();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowBack", true);
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        // Allows the commit even if state has already been saved.
        transaction.commitAllowingStateLoss();
        mFragment = new WeakReference<>(fragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records the fragment under FRAGMENT_TAG for the lookup in initFragment.
        getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, mFragment.get());
    }

}
