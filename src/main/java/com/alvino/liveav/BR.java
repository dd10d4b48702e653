package com.alvino.liveav;

/**
 * Binding variable ids. The app has one id set: 0 stands for all properties of an observable and 2
 * for the view model a layout binds. The other names are the names this code reads for those ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;

  public static final int livePushVM = 2;

  public static final int state = 2;

  public static final int vm = 2;

  public static final int liveGiftVModel = 2;

  public static final int set_youth_viewModel = 2;

  public static final int model = 2;

  public static final int item = 2;

  public static final int taskItem = 2;

  public static final int position = 2;
}
