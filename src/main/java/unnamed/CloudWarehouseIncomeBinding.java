/*
 * Holds typed references to the views of the cloud_act_warehouse_income layout and to the
 * CloudWarehouseIncomeViewModel bound to it. Callers get an instance either by inflating that
 * layout or by binding a view that is already inflated. Both paths go through ViewDataBinding and
 * use DataBindingUtil's default binding component unless the caller passes one in. getViewModel
 * only reads the bindable field; the concrete subclass supplies setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class CloudWarehouseIncomeBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView monthText;

  @Bindable
  protected CloudWarehouseIncomeViewModel viewModel;

  /**
   * Each view arrives already found in the inflated hierarchy and is stored once in a final field;
   * the binding component, root and local field count pass to the superclass unchanged.
   */
  protected CloudWarehouseIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGARefreshLayout refreshLayout, ConstraintLayout constraintLayout,
      LinearLayout headerLayout, SimpleMultiStateView stateView, ImageView backImage,
      ImageView iconImage, LinearLayout incomeLayout, LinearLayout withdrawLayout,
      RecyclerView recyclerView, RelativeLayout titleLayout, TextView totalText, TextView todayText,
      TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.constraintLayout = constraintLayout;
    this.headerLayout = headerLayout;
    this.stateView = stateView;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.incomeLayout = incomeLayout;
    this.withdrawLayout = withdrawLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.totalText = totalText;
    this.todayText = todayText;
    this.monthText = monthText;
  }

  public abstract void setViewModel(@Nullable CloudWarehouseIncomeViewModel viewModel);

  @Nullable
  public CloudWarehouseIncomeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument inflate.
   */
  @NonNull
  public static CloudWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment by going through the two-argument overload with the
   * default component.
   */
  @NonNull
  public static CloudWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding returned here is for cloud_act_warehouse_income
    // whatever parent is given; attachToRoot matters only when root is non-null.
    return ViewDataBinding.<CloudWarehouseIncomeBinding>inflateInternal(inflater, R.layout.cloud_act_warehouse_income, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached, so no parent's layout parameters are
    // applied.
    return ViewDataBinding.<CloudWarehouseIncomeBinding>inflateInternal(inflater, R.layout.cloud_act_warehouse_income, null, false, component);
  }

  public static CloudWarehouseIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudWarehouseIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this binding type.
    return (CloudWarehouseIncomeBinding)bind(component, view, R.layout.cloud_act_warehouse_income);
  }
}
