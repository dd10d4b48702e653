/*
 * A data-binding class for the share_common_web layout that keeps final references to a progress
 * bar, a title bar and a WebView, plus a bindable WebShareViewModel. A concrete subclass supplies
 * setViewModel and the code that pushes view-model values into the views. The static inflate
 * methods create the layout; the bind methods attach to a view already inflated from it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.share.R;
import com.alvino.share.ui.viewmodel.WebShareViewModel;
import com.tencent.smtt.sdk.WebView;

public abstract class ShareCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This WebView comes from the com.tencent.smtt.sdk package, not android.webkit, so its settings
   * and clients use that SDK's types.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected WebShareViewModel viewModel;

  /**
   * The views arrive already resolved from the inflated layout; the local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ShareCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * The subclass stores the model and schedules a rebind, so views refresh after this call.
   */
  public abstract void setViewModel(@Nullable WebShareViewModel viewModel);

  @Nullable
  public WebShareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShareCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates through the data-binding machinery; the cast holds because the
    // binding built for this layout extends this class.
    return (ShareCommonWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_common_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShareCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root view gets no layout parameters until it is added to a container.
    return (ShareCommonWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_common_web, null, false, bindingComponent);
  }

  public static ShareCommonWebBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCommonWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the binding machinery match the view to this binding class.
    return (ShareCommonWebBinding)bind(bindingComponent, view, R.layout.share_common_web);
  }
}
