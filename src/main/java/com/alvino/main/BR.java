package com.alvino.main;

/**
 * Binding variable ids. The app has one id set: 0 stands for all properties of an observable and 2
 * for the view model a layout binds. The other names are the names this code reads for those ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int extra = 2;

  public static final int viewModel = 2;
}
