/*
 * Concrete binding for the common web screen. A static map assigns the title bar to binding slot 1
 * and the web view to slot 2, and the root layout takes slot 0. The constructor fills these slots
 * through mapBindings and hands them to the superclass. Dirty bits start all set, invalidateAll
 * narrows them to 0x2, and executeBindings clears them. No view is written, and no rebind is
 * requested when the view model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.mvvm.ui.WebCommonViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.tencent.smtt.sdk.WebView;

import me.alvino.mvvmhabit.R;

public class WebCommonBindingImpl extends ActCommonWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.webView_view, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public WebCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root's view tree into a three-slot array: index 0 for the root and the
    // indices from sViewsWithIds for the other two views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }
  private WebCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (WebView) bindings[2]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag, then setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set; requestRebind then schedules executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not run since the last invalidation.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false to show the variable is not
    // part of this layout.
    if (me.alvino.mvvmhabit.BR.viewModel == variableId) {
      setViewModel((WebCommonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebCommonViewModel ViewModel) {
    // Only stores the model; dirtyFlags are untouched, so no rebind follows from this call.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever reported as handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all dirty bits without evaluating any expression or touching a view.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
