package com.alvino.sign;

/**
 * Data binding property identifiers.
 */
public class BindingIds {
  /**
   * All properties
   */
  public static final int ALL;

  /**
   * Must equal the "viewModel" key in DataBinderMapperImpl's BR lookup.
   */
  public static final int VIEW_MODEL = 2;

  public static final int VALUE_TWO;

  static {
    ALL = 0;
    VALUE_TWO = 2;
  }
}
