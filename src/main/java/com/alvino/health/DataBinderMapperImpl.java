/*
 * Maps this module's layout ids and tags to generated binding classes. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, and the root view's tag then picks the binding.
 * Tags map back to layout ids through InnerLayoutIdLookup, and binding ids map to names through
 * InnerBrLookup. collectDependencies lists the mappers of the libraries this module uses.
 */
package com.alvino.health;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.view.View;

import unnamed.ActHealthBinding;
import unnamed.TextViewModelBinding;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  private static final int LAYOUT_ACTHEALTH = 1;

  private static final int LAYOUT_ITEMGRIDHEALTH = 2;

  /**
   * SparseIntArray.get returns 0 for keys it lacks, so only act_health and item_grid_health map to
   * a non-zero constant.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvino.health.R.layout.act_health, LAYOUT_ACTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvino.health.R.layout.item_grid_health, LAYOUT_ITEMGRIDHEALTH);
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View view, int layoutId) {
    // A layout from outside this module looks up as 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {

        case  LAYOUT_ACTHEALTH: {
          // The tag must equal the exact string. Any other non-null tag throws rather than
          // returning null.
          if ("layout/act_health_0".equals(tag)) {
            return new ActHealthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_health is invalid. Received: " + tag);
        }

        case  LAYOUT_ITEMGRIDHEALTH: {
          if ("layout/item_grid_health_0".equals(tag)) {
            // item_grid_health is bound with TextViewModelBinding, not a class named after the
            // layout.
            return new TextViewModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_health is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not one of the two keys gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered. Any other id, including 2, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and two library mappers, three in all.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/act_health_0", com.alvino.health.R.layout.act_health);
      sKeys.put("layout/item_grid_health_0", com.alvino.health.R.layout.item_grid_health);
    }
  }
}
