package com.alvino.alipay;

/**
 * Binding variable ids. The app has one id set: 0 stands for all properties of an observable and 2
 * for the view model a layout binds.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;
}
