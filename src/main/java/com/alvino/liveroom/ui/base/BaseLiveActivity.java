package com.alvino.liveroom.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Handler;

import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseViewModel;

/**
 * Base of the live room screens.
 */
public abstract class BaseLiveActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    /**
     * Runs the screens' delayed work (hiding animations, pending refreshes) on the main thread.
     */
    protected Handler mHandler = new Handler();
}
