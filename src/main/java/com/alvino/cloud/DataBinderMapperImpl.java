/*
 * Maps this module's layout resources to their binding classes. A layout id is first turned into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then equal the
 * expected "layout/<name>_0" string before the binding is built. An unknown id yields null, a
 * missing tag a RuntimeException, and a wrong tag an IllegalArgumentException. The reverse lookups
 * turn a tag back into a layout id and a BR id into its name, and collectDependencies returns
 * three further mappers for data binding to consult.
 */
package com.alvino.cloud;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.RemainingMoneyItemBinding;
import unnamed.CloudViewPagerWarehouseListBinding;
import unnamed.CloudWarehouseIncomeBindingImpl;
import unnamed.CloudActivityWarehouseListBinding;
import unnamed.CloudWarehouseConversionListBinding;
import unnamed.CloudWarehouseApplyBindingImpl;
import unnamed.CloudGoodsItemBinding;
import unnamed.CloudOrderItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks
   * a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTACTIVITYWAREHOUSELIST = 1;

  private static final int LAYOUT_ACTACTWAREHOUSEINCOME = 2;

  private static final int LAYOUT_ACTCONVERSIONWAREHOUSELIST = 3;

  private static final int LAYOUT_ACTFRAGMENTRESULT = 4;

  private static final int LAYOUT_ACTITEMEXCHANGE = 5;

  private static final int LAYOUT_ACTITEMWAREHOUSE = 6;

  private static final int LAYOUT_ACTITEMWAREHOUSEINCOME = 7;

  private static final int LAYOUT_ACTVIEWPAGERWAREHOUSELIST = 8;

  /**
   * Capacity 8 matches the eight layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Constants are paired with layouts here and in the switch, not by name. For example,
    // cloud_act_warehouse_income gets 1, and case 1 checks that layout's tag and builds
    // CloudWarehouseIncomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_act_warehouse_income, LAYOUT_ACTACTIVITYWAREHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_warehouse_list, LAYOUT_ACTACTWAREHOUSEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_conversion_warehouse_list, LAYOUT_ACTCONVERSIONWAREHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_fragment_result, LAYOUT_ACTFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_exchange, LAYOUT_ACTITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_warehouse, LAYOUT_ACTITEMWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_warehouse_income, LAYOUT_ACTITEMWAREHOUSEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_view_pager_warehouse_list, LAYOUT_ACTVIEWPAGERWAREHOUSELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up as 0, skips the switch and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view given, so a view inflated without its binding tag fails
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACTIVITYWAREHOUSELIST: {
          // The match is exact string equality, so a tag for any other layout or variant throws
          // instead of building a binding.
          if ("layout/cloud_act_warehouse_income_0".equals(tag)) {
            return new CloudWarehouseIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_act_warehouse_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTWAREHOUSEINCOME: {
          if ("layout/cloud_activity_warehouse_list_0".equals(tag)) {
            return new CloudActivityWarehouseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_warehouse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCONVERSIONWAREHOUSELIST: {
          if ("layout/cloud_conversion_warehouse_list_0".equals(tag)) {
            return new CloudWarehouseConversionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_conversion_warehouse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFRAGMENTRESULT: {
          if ("layout/cloud_fragment_result_0".equals(tag)) {
            return new CloudWarehouseApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTITEMEXCHANGE: {
          if ("layout/cloud_item_exchange_0".equals(tag)) {
            return new CloudGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTITEMWAREHOUSE: {
          if ("layout/cloud_item_warehouse_0".equals(tag)) {
            return new CloudOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTITEMWAREHOUSEINCOME: {
          if ("layout/cloud_item_warehouse_income_0".equals(tag)) {
            return new RemainingMoneyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_warehouse_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIEWPAGERWAREHOUSELIST: {
          if ("layout/cloud_view_pager_warehouse_list_0".equals(tag)) {
            return new CloudViewPagerWarehouseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_view_pager_warehouse_list is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a local constant with no case, though every constant put above has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and each path of this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a tag not listed below, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two BR ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Matches BR._all and BR.viewModel.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two tables must be
     * changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/cloud_act_warehouse_income_0", R.layout.cloud_act_warehouse_income);
      sKeys.put("layout/cloud_activity_warehouse_list_0", R.layout.cloud_activity_warehouse_list);
      sKeys.put("layout/cloud_conversion_warehouse_list_0", R.layout.cloud_conversion_warehouse_list);
      sKeys.put("layout/cloud_fragment_result_0", R.layout.cloud_fragment_result);
      sKeys.put("layout/cloud_item_exchange_0", R.layout.cloud_item_exchange);
      sKeys.put("layout/cloud_item_warehouse_0", R.layout.cloud_item_warehouse);
      sKeys.put("layout/cloud_item_warehouse_income_0", R.layout.cloud_item_warehouse_income);
      sKeys.put("layout/cloud_view_pager_warehouse_list_0", R.layout.cloud_view_pager_warehouse_list);
    }
  }
}
