package com.alvino.liveav;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the liveroom module's layouts (R package com.alvino.liveav) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>();

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static void map(int layoutId, String layoutName, BindingFactory factory) {
    FACTORIES.put(layoutId, factory);
    ROOT_TAGS.put(layoutId, "layout/" + layoutName + "_0");
    LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
  }

  static {
    // live rooms and the live square

    // in-room panels

    // anchor centre, goods, money, youth mode

    // short videos

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BindingFactory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!ROOT_TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + ROOT_TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper holds every module's mapper already.
    return new ArrayList<>();
  }
}
