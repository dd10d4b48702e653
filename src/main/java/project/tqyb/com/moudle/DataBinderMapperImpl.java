/*
 * Maps binding ids to names for a library with no layouts. Both getDataBinder overloads return
 * null and getLayoutId returns 0. Only convertBrIdToString gives a real answer, from a table of
 * two ids.
 */
package project.tqyb.com.moudle;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

/**
 * Mapper of the shared moudle library: it has no layouts, only the BR names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table, e.g. 1, gets SparseArray's default of null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested holder class, so the two entries are filled when a lookup first loads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }
}
