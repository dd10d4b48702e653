/*
 * Resolves the generated binding object for each of this module's eighteen layouts. A layout
 * resource id is first turned into a small local code through LAYOUT_CODES. That code picks a
 * switch branch, and the branch checks the root view's tag string before building the matching
 * binding class; unknown layouts yield null. getLayoutId runs the reverse path, from tag string to
 * resource id, through LayoutIdLookup, and convertBrIdToString names binding variable ids through
 * BrNameLookup. collectDependencies returns the mappers of three other libraries so their layouts
 * can be resolved too. Each layout therefore appears in three places that must stay in step:
 * LAYOUT_CODES, the switch and LayoutIdLookup.
 */
package com.alvino.shopping;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityCouponsListBinding;
import unnamed.OrderItemBindingImpl;
import unnamed.OrderListActBinding;
import unnamed.CouponsListFragmentBindingImpl;
import unnamed.FragmentCarBindingImpl;
import unnamed.OrderListFragmentBindingImpl;
import unnamed.OrderConfirmBindingImpl;
import unnamed.OrderDetailBindingImpl;
import unnamed.ShoppingItemAddressBindingImpl;
import unnamed.CartGoodsItemBinding;
import unnamed.ShoppingOrderItemBinding;
import unnamed.ShoppingItemConfirmOrderBindingImpl;
import unnamed.OrderDetailItemBinding;
import unnamed.OrderGoodsItemBinding;
import unnamed.ActMainBinding;
import unnamed.PostageShowBinding;
import unnamed.ActPayOverBinding;
import unnamed.CouponItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 18 and must stay above zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats any value not greater than zero as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACT_MAIN = 1;

  private static final int LAYOUT_ACT_PAY_OVER = 2;

  private static final int LAYOUT_ACTIVITYCOUPONSLIST = 3;

  private static final int LAYOUT_ACTIVITYORDERLIST = 4;

  private static final int LAYOUT_FRAGMENTCAR = 5;

  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 6;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 7;

  private static final int LAYOUT_ITEMADAESS = 8;

  private static final int LAYOUT_ITEMCARGOODS = 9;

  private static final int LAYOUT_ITEMCHILDCONFIRMORDER = 10;

  private static final int LAYOUT_ITEMCONFIRMORDER = 11;

  private static final int LAYOUT_ORDERDETAILITEM = 12;

  private static final int LAYOUT_ORDERGOODSITEM = 13;

  private static final int LAYOUT_POSTAGESHOW = 14;

  private static final int LAYOUT_VIEWITEMCOUPONSLIST = 15;

  private static final int LAYOUT_VIEWITEMORDERLIST = 16;

  private static final int LAYOUT_VIEWPAGERCOUPONSLIST = 17;

  private static final int LAYOUT_VIEWPAGERORDERLIST = 18;

  /**
   * Keyed by R.layout resource id, with the local code as the value; the initial capacity of 18
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(18);

  static {
    // A new layout needs an entry here, a case in the switch of getDataBinder and a tag entry in
    // LayoutIdLookup; without this line getDataBinder returns null for the layout even if its case
    // exists.
    LAYOUT_CODES.put(R.layout.shopping_act_main, LAYOUT_ACT_MAIN);
    LAYOUT_CODES.put(R.layout.shopping_act_pay_over, LAYOUT_ACT_PAY_OVER);
    LAYOUT_CODES.put(R.layout.shopping_activity_coupons_list, LAYOUT_ACTIVITYCOUPONSLIST);
    LAYOUT_CODES.put(R.layout.shopping_activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    LAYOUT_CODES.put(R.layout.shopping_fragment_car, LAYOUT_FRAGMENTCAR);
    LAYOUT_CODES.put(R.layout.shopping_fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
    LAYOUT_CODES.put(R.layout.shopping_fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    LAYOUT_CODES.put(R.layout.shopping_item_adaress, LAYOUT_ITEMADAESS);
    LAYOUT_CODES.put(R.layout.shopping_item_car_goods, LAYOUT_ITEMCARGOODS);
    LAYOUT_CODES.put(R.layout.shopping_item_child_confirm_order, LAYOUT_ITEMCHILDCONFIRMORDER);
    LAYOUT_CODES.put(R.layout.shopping_item_confirm_order, LAYOUT_ITEMCONFIRMORDER);
    LAYOUT_CODES.put(R.layout.shopping_order_detail_item, LAYOUT_ORDERDETAILITEM);
    LAYOUT_CODES.put(R.layout.shopping_order_goods_item, LAYOUT_ORDERGOODSITEM);
    LAYOUT_CODES.put(R.layout.shopping_postage_show, LAYOUT_POSTAGESHOW);
    LAYOUT_CODES.put(R.layout.shopping_view_item_coupons_list, LAYOUT_VIEWITEMCOUPONSLIST);
    LAYOUT_CODES.put(R.layout.shopping_view_item_order_list, LAYOUT_VIEWITEMORDERLIST);
    LAYOUT_CODES.put(R.layout.shopping_view_pager_coupons_list, LAYOUT_VIEWPAGERCOUPONSLIST);
    LAYOUT_CODES.put(R.layout.shopping_view_pager_order_list, LAYOUT_VIEWPAGERORDERLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is the mapper of another library module, so layouts declared there can be
    // resolved alongside this module's own.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent from LAYOUT_CODES, so get returns 0, the
    // if is skipped and the method returns null at the end.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated for one of these layouts without a tag fails here with a RuntimeException
      // instead of getting a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACT_MAIN: {
          // The comparison is exact: the tag must be the layout path with the _0 suffix, and any
          // other tag on a view passed with this layout id throws IllegalArgumentException rather
          // than returning null.
          if("layout/shopping_act_main_0".equals(tag)) {
            return new ActMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACT_PAY_OVER: {
          if("layout/shopping_act_pay_over_0".equals(tag)) {
            return new ActPayOverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_act_pay_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONSLIST: {
          if("layout/shopping_activity_coupons_list_0".equals(tag)) {
            return new ActivityCouponsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_activity_coupons_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if("layout/shopping_activity_order_list_0".equals(tag)) {
            // Binding class names do not follow layout names one to one, so check this switch when
            // renaming; here the order list activity layout builds OrderListActBinding.
            return new OrderListActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAR: {
          if("layout/shopping_fragment_car_0".equals(tag)) {
            return new FragmentCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_fragment_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRM: {
          if("layout/shopping_fragment_order_confirm_0".equals(tag)) {
            return new OrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if("layout/shopping_fragment_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAESS: {
          // The tag must match the resource name exactly as spelled, since LayoutIdLookup keys on
          // the same string.
          if("layout/shopping_item_adaress_0".equals(tag)) {
            return new ShoppingItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_item_adaress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARGOODS: {
          if("layout/shopping_item_car_goods_0".equals(tag)) {
            return new CartGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_item_car_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDCONFIRMORDER: {
          if("layout/shopping_item_child_confirm_order_0".equals(tag)) {
            // The child confirm order item layout builds ShoppingOrderItemBinding, while the
            // confirm order item layout below builds ShoppingItemConfirmOrderBindingImpl.
            return new ShoppingOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_item_child_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDER: {
          if("layout/shopping_item_confirm_order_0".equals(tag)) {
            return new ShoppingItemConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_item_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILITEM: {
          if("layout/shopping_order_detail_item_0".equals(tag)) {
            return new OrderDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_order_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERGOODSITEM: {
          if("layout/shopping_order_goods_item_0".equals(tag)) {
            return new OrderGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_order_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTAGESHOW: {
          if("layout/shopping_postage_show_0".equals(tag)) {
            return new PostageShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_postage_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOUPONSLIST: {
          if("layout/shopping_view_item_coupons_list_0".equals(tag)) {
            return new CouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_view_item_coupons_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDERLIST: {
          if("layout/shopping_view_item_order_list_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_view_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERCOUPONSLIST: {
          if("layout/shopping_view_pager_coupons_list_0".equals(tag)) {
            return new CouponsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_view_pager_coupons_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERORDERLIST: {
          if("layout/shopping_view_pager_order_list_0".equals(tag)) {
            return new OrderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_view_pager_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout; unknown ids never throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, so callers see both as no match.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/shopping_fragment_car_0" gives R.layout.shopping_fragment_car; any string
    // outside the eighteen keys gives null, which is turned into 0 before unboxing so no
    // NullPointerException occurs.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; every other id returns null.
    String tmpVal = BrNameLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local code lookup as the single-view overload; an unknown layout id skips straight to
    // the null return.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of this module's layouts the method only enforces the
      // tag check on the first view and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class whose static block runs on first access to BR_NAMES, which is the first
   * convertBrIdToString call; the capacity of 2 matches its two entries.
   */
  private static class BrNameLookup {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);
    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "viewModel");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag; its keys are the same
   * tag strings the getDataBinder switch accepts, so a tag changed in one place must be changed in
   * the other.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(18);
    static {
      LAYOUT_IDS.put("layout/shopping_act_main_0", R.layout.shopping_act_main);
      LAYOUT_IDS.put("layout/shopping_act_pay_over_0", R.layout.shopping_act_pay_over);
      LAYOUT_IDS.put("layout/shopping_activity_coupons_list_0", R.layout.shopping_activity_coupons_list);
      LAYOUT_IDS.put("layout/shopping_activity_order_list_0", R.layout.shopping_activity_order_list);
      LAYOUT_IDS.put("layout/shopping_fragment_car_0", R.layout.shopping_fragment_car);
      LAYOUT_IDS.put("layout/shopping_fragment_order_confirm_0", R.layout.shopping_fragment_order_confirm);
      LAYOUT_IDS.put("layout/shopping_fragment_order_detail_0", R.layout.shopping_fragment_order_detail);
      LAYOUT_IDS.put("layout/shopping_item_adaress_0", R.layout.shopping_item_adaress);
      LAYOUT_IDS.put("layout/shopping_item_car_goods_0", R.layout.shopping_item_car_goods);
      LAYOUT_IDS.put("layout/shopping_item_child_confirm_order_0", R.layout.shopping_item_child_confirm_order);
      LAYOUT_IDS.put("layout/shopping_item_confirm_order_0", R.layout.shopping_item_confirm_order);
      LAYOUT_IDS.put("layout/shopping_order_detail_item_0", R.layout.shopping_order_detail_item);
      LAYOUT_IDS.put("layout/shopping_order_goods_item_0", R.layout.shopping_order_goods_item);
      LAYOUT_IDS.put("layout/shopping_postage_show_0", R.layout.shopping_postage_show);
      LAYOUT_IDS.put("layout/shopping_view_item_coupons_list_0", R.layout.shopping_view_item_coupons_list);
      LAYOUT_IDS.put("layout/shopping_view_item_order_list_0", R.layout.shopping_view_item_order_list);
      LAYOUT_IDS.put("layout/shopping_view_pager_coupons_list_0", R.layout.shopping_view_pager_coupons_list);
      LAYOUT_IDS.put("layout/shopping_view_pager_order_list_0", R.layout.shopping_view_pager_order_list);
    }
  }
}
