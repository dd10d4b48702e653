/*
 * Data-binding variable ids, mapped back to these names by DataBinderMapperImpl.
 */
package com.alvino.cloud;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;
}
