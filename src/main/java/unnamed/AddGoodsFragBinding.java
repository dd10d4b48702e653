/*
 * Holds typed references to the ten views of the add-goods fragment layout, plus a bindable view
 * model. The static inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads. Those overloads hand this layout's id to
 * ViewDataBinding, which inflates or attaches the views. Because the class is abstract, the object
 * returned is a concrete subclass. That subclass fills the final view fields through the protected
 * constructor and supplies setViewModel.
 */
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveAddGoodsViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class AddGoodsFragBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveAddGoodsViewModel viewModel;

  /**
   * Only a subclass can reach this constructor. Each view argument is stored unchanged in its
   * matching final field. The component, root and local field count go to ViewDataBinding, which
   * tracks that many observable fields.
   */
  protected AddGoodsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, View contentView, ImageView imageView,
      LinearLayout topLayout, LinearLayout bottomLayout, ScrollView scrollView,
      SimpleMultiStateView stateView, TextView titleText, TextView subtitleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveAddGoodsViewModel viewModel);

  @Nullable
  public LiveAddGoodsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddGoodsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating new views. The view should be the
   * root of this same layout, because the lookup goes by its layout id.
   */
  public static AddGoodsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path in this class ends here, so the layout id below decides which XML is
    // used. The bind path further down names the same id.
    return ViewDataBinding.<AddGoodsFragBinding>inflateInternal(inflater, R.layout.liveav_shopp_frag_add_goods, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AddGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to calling the overload above with a null root and attachToRoot set to false.
    return ViewDataBinding.<AddGoodsFragBinding>inflateInternal(inflater, R.layout.liveav_shopp_frag_add_goods, null, false, bindingComponent);
  }

  @Deprecated
  public static AddGoodsFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library's bind returns a plain ViewDataBinding, so the result is cast to this class.
    return (AddGoodsFragBinding)bind(bindingComponent, view, R.layout.liveav_shopp_frag_add_goods);
  }
}
