/*
 * Data-binding variable ids: `viewModel` is the activity's view model, and `item` is each grid
 * row.
 */
package com.alvino.health;

public class BindingVariables {

  public static final int all = 0;

  public static final int viewModel = 1;

  public static final int item = 2;

  public BindingVariables() {
  }
}
