package com.alvino.mvvm.base;

import android.databinding.ViewDataBinding;

/**
 * A BaseFragment, for the fragments declared under this name.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
}
