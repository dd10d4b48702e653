/*
 * Resolves data-binding classes for this module's single layout, share_common_web. getDataBinder
 * converts the layout resource id into a local code through LAYOUT_CODES. It then requires the
 * root view to carry the tag "layout/share_common_web_0" and creates a WebShareBinding. Layouts it
 * does not know produce null. getLayoutId does the reverse lookup from a tag to a resource id.
 * convertBrIdToString names binding variable ids, and collectDependencies lists the mappers of the
 * modules this one depends on.
 */
package com.alvino.share;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WebShareBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, because 0 is what SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ID_SHARE_COMMON_WEB = 1;

  private static final SparseIntArray LAYOUT_CODES;

  static {
    LAYOUT_CODES = new SparseIntArray(1);
    LAYOUT_CODES.put(R.layout.share_common_web, LAYOUT_ID_SHARE_COMMON_WEB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alvino.alipay.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.share_common_web maps to 1 and reaches the switch; any other layout id
    // gives 0 and falls through to return null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_SHARE_COMMON_WEB: {
          // A known layout with a different tag is an error rather than a null result, so a view
          // inflated from a changed layout fails fast.
          if("layout/share_common_web_0".equals(tag)) {
            return new WebShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_common_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This variant handles multi-root layouts. None are registered, so the empty switch falls
    // through to null; a known layout whose first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    Integer tmpVal = InnerLayoutIds.LAYOUT_IDS.get(tag);
    // An unknown tag maps to 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 ("_all") and 2 ("viewModel") are registered; id 1, BindingVariables.VIEW_MODEL,
    // has no entry and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIds {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(1);

    static {
      LAYOUT_IDS.put("layout/share_common_web_0", R.layout.share_common_web);
    }
  }
}
