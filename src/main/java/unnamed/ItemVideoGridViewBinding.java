/*
 * Data-binding wrapper for the item_video_grid_view layout. It holds a single ImageView and a
 * VideoMineInformationItemViewModel slot. Instances come from bind on an existing view or from
 * inflate. Each path that omits a component supplies DataBindingUtil's default component and
 * resolves through ViewDataBinding with this layout's resource id.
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
import android.widget.ImageView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationItemViewModel;

public abstract class ItemVideoGridViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected VideoMineInformationItemViewModel viewModel;

  protected ItemVideoGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable VideoMineInformationItemViewModel viewModel);

  @Nullable
  public VideoMineInformationItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemVideoGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the base bind with item_video_grid_view's id and casts the result. The view therefore
   * has to belong to that layout for the cast to fit.
   */
  @Deprecated
  public static ItemVideoGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoGridViewBinding)bind(component, view, R.layout.item_video_grid_view);
  }

  @NonNull
  public static ItemVideoGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_grid_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view has no parent until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemVideoGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVideoGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_grid_view, null, false, component);
  }
}
