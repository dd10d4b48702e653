package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.MsgActiveViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Abstract binding for msg_fragment_active. The view fields are fixed at construction, and a
 * subclass must implement setViewModel to store and bind the view model.
 */
public abstract class MsgActiveBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MsgActiveViewModel viewModel;

  protected MsgActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, ImageView backImage, LinearLayout contentLayout,
      ScrollView scrollView, LinearLayout bottomLayout, SimpleMultiStateView stateView,
      TextView firstText, TextView secondText, RecyclerView recyclerView) {
    // The local field count is how many observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.stateView = stateView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public MsgActiveViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MsgActiveViewModel viewModel);

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding of the inflated hierarchy.
   */
  @NonNull
  public static MsgActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

   /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The bindingComponent to be used for this inflation.
   * @return The binding of the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static MsgActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout params are not generated from a parent, and the
    // caller must attach the view.
    return (MsgActiveBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.msg_fragment_active,  null, false, bindingComponent);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent that the resulting views will be attached to. This method will
   * not do the attachment.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the
   * root parameter.
   * @return The binding of the inflated hierarchy.
   */
  @NonNull
  public static MsgActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent that the resulting views will be attached to. This method will
   * not do the attachment.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the
   * root parameter.
   * @param bindingComponent The bindingComponent to be used for this inflation.
   * @return The binding of the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static MsgActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout params.
    return (MsgActiveBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.msg_fragment_active, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind an inflated view into the data binding object
   *
   * @param view the root view of the inflated layout
   * @return the bound data binding object
   */
  public static MsgActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an inflated view into the data binding object
   *
   * @param view the root view of the inflated layout
   * @param bindingComponent the bindingComponent to be used for this binding
   * @return the bound data binding object
   */
  @Deprecated
  public static MsgActiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the binding class, so the view must be the root of msg_fragment_active
    // for the cast to hold.
    return (MsgActiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.msg_fragment_active);
  }
}
