/*
 * Binds the liveav_item_grid_video layout to typed views and holds a LivingItemViewModel. The
 * views are a root LinearLayout, cover and avatar images, an icon, and title, name and count
 * texts. The static bind and inflate overloads differ only in which defaults they fill in before
 * the layout id reaches the library. setViewModel is abstract and left to a concrete subclass, and
 * callers read the current model back through getViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class GridVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomRoundAngleImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView countText;

  /**
   * Null until a subclass stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected LivingItemViewModel mViewModel;

  protected GridVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView titleText, CustomRoundAngleImageView coverImage,
      TextView nameText, ImageView icon, RoundImageView avatar, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.icon = icon;
    this.avatar = avatar;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable LivingItemViewModel viewModel);

  @Nullable
  public LivingItemViewModel getViewModel() {
    return mViewModel;
  }

  public static GridVideoItemBinding bind(@NonNull View view) {
    // No inflation happens. The view must come from the liveav_item_grid_video layout, or the cast
    // in the two-argument bind fails with ClassCastException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridVideoItemBinding)bind(component, view, R.layout.liveav_item_grid_video);
  }

  @Deprecated
  @NonNull
  public static GridVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GridVideoItemBinding)inflateInternal(inflater, R.layout.liveav_item_grid_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GridVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the view comes back detached and the caller must add
    // it to a parent itself.
    return (GridVideoItemBinding)inflateInternal(inflater, R.layout.liveav_item_grid_video, null, false, component);
  }
}
