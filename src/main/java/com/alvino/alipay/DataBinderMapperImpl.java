/*
 * Resolves data binding objects for this module's four layouts. A layout resource id is first
 * mapped through LAYOUT_CODES to a small local code. The root view's tag is then checked against
 * the expected "layout/<name>_0" string, and the matching binding class is built. getLayoutId runs
 * the reverse lookup from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies hands the other modules' mappers to the framework for layouts not listed
 * here.
 */
package com.alvino.alipay;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActPayBinding;
import unnamed.AliPayBinding;
import unnamed.AlipayBinding;
import unnamed.LiveConfirmPaymentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACT_PAY = 1;

  private static final int LAYOUT_LIVEAV_CONFIRM_PAY = 2;

  private static final int LAYOUT_ACT_PAY_RESULT = 3;

  private static final int LAYOUT_PAY_RESULT = 4;

  /**
   * Maps layout resource ids to the local codes 1 to 4. SparseIntArray.get yields 0 for an id that
   * was not put here, which is why getDataBinder tests for a positive code.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(4);

  static {
    LAYOUT_CODES.put(R.layout.alipay_act_pay, LAYOUT_ACT_PAY);
    LAYOUT_CODES.put(R.layout.alipay_liveav_frag_confirm_pay, LAYOUT_LIVEAV_CONFIRM_PAY);
    LAYOUT_CODES.put(R.layout.shopping_fragment_act_pay_result, LAYOUT_ACT_PAY_RESULT);
    LAYOUT_CODES.put(R.layout.shopping_fragment_pay_result, LAYOUT_PAY_RESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; layouts and variables outside this
    // module are resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are known; any other id gets null from the SparseArray.
    return BrNameLookup.BR_NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.alipay_act_pay gives 1, so the tag must equal "layout/alipay_act_pay_0"
    // and an AlipayBinding is returned. A layout id from another module gives 0 and falls through
    // to null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view for one of these layouts with no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACT_PAY: {
          if("layout/alipay_act_pay_0".equals(tag)) {
            return new AlipayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alipay_act_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEAV_CONFIRM_PAY: {
          if("layout/alipay_liveav_frag_confirm_pay_0".equals(tag)) {
            return new LiveConfirmPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alipay_liveav_frag_confirm_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACT_PAY_RESULT: {
          if("layout/shopping_fragment_act_pay_result_0".equals(tag)) {
            return new ActPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopping_fragment_act_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAY_RESULT: {
          if("layout/shopping_fragment_pay_result_0".equals(tag)) {
            return new AliPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopping_fragment_pay_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 both for a null tag and for a tag not among the four keys, so 0 means no layout of
    // this module.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a known layout. For all four layouts this
    // overload ends by returning null, so no binding is built from a views array.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/alipay_act_pay_0", R.layout.alipay_act_pay);
      sKeys.put("layout/alipay_liveav_frag_confirm_pay_0", R.layout.alipay_liveav_frag_confirm_pay);
      sKeys.put("layout/shopping_fragment_act_pay_result_0", R.layout.shopping_fragment_act_pay_result);
      sKeys.put("layout/shopping_fragment_pay_result_0", R.layout.shopping_fragment_pay_result);
    }
  }

  private static class BrNameLookup {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "viewModel");
    }
  }
}
