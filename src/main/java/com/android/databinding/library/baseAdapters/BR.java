package com.android.databinding.library.baseAdapters;

/**
 * Binding variable ids of the data-binding adapters library. The app uses one id set, so the
 * values are the same as in every module's ids class.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  /**
   * The shortened name some screens return from initVariableId; it is the viewModel id.
   */
  public static final int c = viewModel;
}
