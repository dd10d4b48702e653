/*
 * Resolves the main module's data-binding layouts to their binding classes. A layout resource id
 * is first mapped to a small local constant; the root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding is built, and a missing or wrong tag
 * throws. getLayoutId does the reverse lookup from tag to layout id, and convertBrIdToString maps
 * binding ids to names. collectDependencies returns the mappers of five other modules, so layouts
 * this mapper does not list can be resolved by them.
 */
package com.alvino.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryParentBindingImpl;
import unnamed.LiveRoomDataBinding;
import unnamed.MainActBinding;
import unnamed.SplashActBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITY_MAIN = 1;

  private static final int LAYOUT_ACTIVITY_SPLASH = 2;

  private static final int LAYOUT_DIALOG_VIDEO_SELECTED = 3;

  private static final int LAYOUT_FG_CATEGORY_PARENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_selected, LAYOUT_DIALOG_VIDEO_SELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_category_parent, LAYOUT_FG_CATEGORY_PARENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch, so any of the four layouts inflated without a tag fails here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_MAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_VIDEO_SELECTED: {
          if("layout/dialog_video_selected_0".equals(tag)) {
            return new LiveRoomDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FG_CATEGORY_PARENT: {
          if("layout/fg_category_parent_0".equals(tag)) {
            return new CategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_category_parent is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This variant has no cases, so a known layout id with a tagged first view still returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five module mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alvino.health.DataBinderMapperImpl());
    result.add(new com.alvino.sign.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids match BR._all and BR.viewModel.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so a tag it accepts maps back to
     * the same layout here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_video_selected_0", R.layout.dialog_video_selected);
      sKeys.put("layout/fg_category_parent_0", R.layout.fg_category_parent);
    }
  }
}
