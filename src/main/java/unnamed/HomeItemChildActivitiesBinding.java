/*
 * Abstract data-binding base for the home_item_child_activities layout, which declares no view
 * fields and one HomeActivityGoodsItemViewModel variable. Subclasses supply setViewModel. The
 * static factories resolve to ViewDataBinding.bind or inflateInternal with this layout id, and
 * fill in DataBindingUtil's default component when none is passed.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeActivityGoodsItemViewModel;

public abstract class HomeItemChildActivitiesBinding extends ViewDataBinding {
  /**
   * Bindable variable holding the item's model; protected so that the implementing subclass can
   * assign it.
   */
  @Bindable
  protected HomeActivityGoodsItemViewModel viewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable slots.
   */
  protected HomeItemChildActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static HomeItemChildActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemChildActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemChildActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept the component as Object and cast the library's result to this
   * type.
   */
  @Deprecated
  public static HomeItemChildActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
      return (HomeItemChildActivitiesBinding)bind(component, view, R.layout.home_item_child_activities);
  }

  @Deprecated
  @NonNull
  public static HomeItemChildActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeItemChildActivitiesBinding)inflateInternal(inflater, R.layout.home_item_child_activities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemChildActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with a null root and attachToRoot false.
    return (HomeItemChildActivitiesBinding)inflateInternal(inflater, R.layout.home_item_child_activities, null, false, component);
  }

  public abstract void setViewModel(@Nullable HomeActivityGoodsItemViewModel viewModel);

  /**
   * Returns the current model, or null if no subclass has stored one yet.
   */
  @Nullable
  public HomeActivityGoodsItemViewModel getViewModel() {
    return viewModel;
  }
}
