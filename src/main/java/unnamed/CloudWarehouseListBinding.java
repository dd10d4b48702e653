/*
 * Data-binding class for the cloud_activity_warehouse_list layout. It exposes the layout's
 * indicator, title bar and view pager, and holds the bound view model. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout's id, and the result
 * is cast to this type. The overloads without a component pass the default binding component to
 * the deprecated overloads that take one. The concrete subclass created for the layout implements
 * setViewModel and the binding logic.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudMineWarehouseViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class CloudWarehouseListBinding extends ViewDataBinding
{

  @NonNull
  public final MagicIndicator indicator;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Starts null and is only read here; it changes only through an implementation of setViewModel.
   */
  @Bindable
  protected CloudMineWarehouseViewModel viewModel;

  /**
   * The views arrive already found in the inflated layout. localFieldCount is passed up so the
   * base class can size its tracking of observable fields.
   */
  protected CloudWarehouseListBinding (Object bindingComponent, View root,
      int localFieldCount, MagicIndicator indicator, TitleBar titleBar,
      ViewPager viewPager )
  {
    super( bindingComponent, root, localFieldCount );
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component for the common case and defers the lookup to the overload
   * that takes one.
   */
  public static CloudWarehouseListBinding bind (@NonNull View view )
  {
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static CloudWarehouseListBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot )
  {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  public abstract void setViewModel (@Nullable CloudMineWarehouseViewModel viewModel );

  @Nullable
  public CloudMineWarehouseViewModel getViewModel ()
  {
    return viewModel;
  }

  @Deprecated
  public static CloudWarehouseListBinding bind (@NonNull View view,
      @Nullable Object bindingComponent )
  {
    // Binds an already inflated view against this layout's id. The cast holds only when the view
    // really came from cloud_activity_warehouse_list.
    return (CloudWarehouseListBinding) bind( bindingComponent, view,
        R.layout.cloud_activity_warehouse_list );
  }

  @Deprecated
  @NonNull
  public static CloudWarehouseListBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent )
  {
    // Root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return (CloudWarehouseListBinding)
        inflateInternal( inflater, R.layout.cloud_activity_warehouse_list, root,
            attachToRoot, bindingComponent );
  }

  @NonNull
  public static CloudWarehouseListBinding inflate (
      @NonNull LayoutInflater inflater )
  {
    // Inflates with no parent, so the caller must add the root view to a hierarchy later.
    return inflate( inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static CloudWarehouseListBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent )
  {
    // Passing a null root with attachToRoot false leaves the view detached.
    return (CloudWarehouseListBinding)
        inflateInternal( inflater, R.layout.cloud_activity_warehouse_list, null,
            false, bindingComponent );
  }
}
