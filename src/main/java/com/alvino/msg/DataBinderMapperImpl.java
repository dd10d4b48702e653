/*
 * Maps this module's five data-binding layouts to their generated binding classes. A resource
 * layout id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * tag is then checked against the expected layout tag before the matching binding is built.
 * getLayoutId runs the reverse path, from tag to resource id, and convertBrIdToString resolves
 * binding variable ids to names. collectDependencies hands over the mappers of three other modules
 * so their layouts can be resolved too.
 */
package com.alvino.msg;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActiveMsgBinding;
import unnamed.MsgBinding;
import unnamed.MsgItemActiveBinding;
import unnamed.MsgItemSysBinding;
import unnamed.MsgSysBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTMSG = 1;

  private static final int LAYOUT_ACTIVEFRAGMENT = 2;

  private static final int LAYOUT_SYSFRAGMENT = 3;

  private static final int LAYOUT_ACTIVEITEM = 4;

  private static final int LAYOUT_SYSITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_active, LAYOUT_ACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_sys, LAYOUT_SYSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_active, LAYOUT_ACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_sys, LAYOUT_SYSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.alvino.mvvmhabit.DataBinderMapperImpl());
    result.add(new project.tqyb.com.moudle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.msg_item_sys maps to 5, so only a view tagged "layout/msg_item_sys_0"
    // yields a MsgItemSysBinding; an unknown layout id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of one of these layouts without a tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTMSG) {
        if("layout/fragment_msg_0".equals(tag)) {
          return new MsgBinding(bindingComponent, view);
        }
        // A tag from another layout means the view and the layout id disagree, so the mismatch is
        // reported with the received tag.
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      } else if (localizedLayoutId == LAYOUT_ACTIVEFRAGMENT) {
        if("layout/msg_fragment_active_0".equals(tag)) {
          return new ActiveMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_active is invalid. Received: " + tag);
      } else if (localizedLayoutId == LAYOUT_SYSFRAGMENT) {
        if("layout/msg_fragment_sys_0".equals(tag)) {
          return new MsgSysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_sys is invalid. Received: " + tag);
      } else if (localizedLayoutId == LAYOUT_ACTIVEITEM) {
        if("layout/msg_item_active_0".equals(tag)) {
          return new MsgItemActiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_active is invalid. Received: " + tag);
      } else if (localizedLayoutId == LAYOUT_SYSITEM) {
        if("layout/msg_item_sys_0".equals(tag)) {
          return new MsgItemSysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_sys is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that means not found in the lookup
    // above.
    if (tag == null) {
      return 0;
    }
    // The JVM initializes the holder class only on its first use, so the map is built lazily here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, since the tag is read from the first
    // view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built from the array,
    // so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/msg_fragment_active_0", R.layout.msg_fragment_active);
      sKeys.put("layout/msg_fragment_sys_0", R.layout.msg_fragment_sys);
      sKeys.put("layout/msg_item_active_0", R.layout.msg_item_active);
      sKeys.put("layout/msg_item_sys_0", R.layout.msg_item_sys);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unregistered id, e.g. 1 returns null while 2 returns
    // "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all" and id 2 is "viewModel". Any added entries must keep these ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }
}
