/*
 * Maps the sign module's six layouts to their binding classes for Android data binding.
 * getDataBinder first turns an R.layout id into a local code through layoutIdMap. It then checks
 * the root view's tag against the expected layout/<name>_0 string before building the binding.
 * getLayoutId goes the other way, from tag to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup. Both lookup
 * tables must list the same layouts, or the two directions disagree.
 */
package com.alvino.sign;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AgreementActBinding;
import unnamed.ForgetPasswordBinding;
import unnamed.LoginActBinding;
import unnamed.PsdLoginBindingImpl;
import unnamed.RegisterActBinding;
import unnamed.SignInActBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not part of this module.
   */
  private static final int LAYOUT_AGREEMENT = 1;

  private static final int LAYOUT_FORGET = 2;

  private static final int LAYOUT_LOGIN = 3;

  private static final int LAYOUT_PSDLOGIN = 4;

  private static final int LAYOUT_REGISTER = 5;

  private static final int LAYOUT_LOGINTYPE = 6;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.sign_act_agreement, LAYOUT_AGREEMENT);
    layoutIdMap.put(R.layout.sign_act_forget, LAYOUT_FORGET);
    layoutIdMap.put(R.layout.sign_act_login, LAYOUT_LOGIN);
    layoutIdMap.put(R.layout.sign_act_psd_login, LAYOUT_PSDLOGIN);
    layoutIdMap.put(R.layout.sign_act_register, LAYOUT_REGISTER);
    layoutIdMap.put(R.layout.sign_act_login_type, LAYOUT_LOGINTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from layoutIdMap gives 0, which skips the switch and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException here. A tag that is present but names the wrong
      // layout throws IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGREEMENT: {
          if ("layout/sign_act_agreement_0".equals(tag)) {
            return new AgreementActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGET: {
          if ("layout/sign_act_forget_0".equals(tag)) {
            return new ForgetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/sign_act_login_0".equals(tag)) {
            return new LoginActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PSDLOGIN: {
          if ("layout/sign_act_psd_login_0".equals(tag)) {
            return new PsdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_psd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTER: {
          if ("layout/sign_act_register_0".equals(tag)) {
            return new RegisterActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTYPE: {
          if ("layout/sign_act_login_type_0".equals(tag)) {
            return new SignInActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_login_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even a known layout with a valid tag ends in null,
      // because no case here builds a binding from several views.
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
      return 0;
    }
    // An unknown tag maps to 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper holds every module's mapper already.
    return new ArrayList<>();
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids must stay equal to BR._all and BR.viewModel.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings compared in getDataBinder; otherwise a tag accepted
     * there would map to 0 in getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/sign_act_agreement_0", R.layout.sign_act_agreement);
      sKeys.put("layout/sign_act_forget_0", R.layout.sign_act_forget);
      sKeys.put("layout/sign_act_login_0", R.layout.sign_act_login);
      sKeys.put("layout/sign_act_psd_login_0", R.layout.sign_act_psd_login);
      sKeys.put("layout/sign_act_register_0", R.layout.sign_act_register);
      sKeys.put("layout/sign_act_login_type_0", R.layout.sign_act_login_type);
    }
  }
}
