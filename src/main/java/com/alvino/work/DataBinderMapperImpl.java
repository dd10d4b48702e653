/*
 * Maps data-binding layout IDs and view tags to binding classes for two layouts, fragment_health
 * and item_grid_health. getDataBinder turns the resource ID into a local type through layoutTypes,
 * then requires the root view's tag to equal the expected "layout/<name>_0" string before it
 * builds FragmentHealthBinding or TextViewModelBinding. getLayoutId does the reverse lookup from
 * tag to resource ID, convertBrIdToString names binding variable IDs, and collectDependencies
 * lists the mappers of other modules.
 */
package com.alvino.work;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentHealthBinding;
import unnamed.TextViewModelBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int fragmentHealthType = 1;

  private static final int itemGridHealthType = 2;

  private static final SparseIntArray layoutTypes = new SparseIntArray(2);

  static {
    layoutTypes.put(R.layout.fragment_health, fragmentHealthType);
    layoutTypes.put(R.layout.item_grid_health, itemGridHealthType);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered ID, so any other layout falls through to
    // null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag throws here; a tag that does not match throws
        // IllegalArgumentException with the received value.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  fragmentHealthType: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  itemGridHealthType: {
          if ("layout/item_grid_health_0".equals(tag)) {
            return new TextViewModelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_health is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For the multi-view form only the first view's tag is checked for presence, and every path
    // returns null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views == null || views.length == 0) {
        return null;
      }
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null or unknown tag maps to layout ID 0.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only BR IDs 0 ("_all") and 2 ("viewModel") have names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/item_grid_health_0", R.layout.item_grid_health);
    }
  }
}
