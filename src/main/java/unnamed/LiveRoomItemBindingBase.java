/*
 * Base binding for one grid item of the room drawer, holding its five views and a
 * LivingItemViewModel. The generated subclass passes the views to the constructor and implements
 * setViewModel; getViewModel reads the field that the subclass fills.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

/**
 * Binding for liveav_drawer_item_grid, one room of the room drawer: cover, live status, name and
 * viewers.
 */
public abstract class LiveRoomItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView roomImageView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView viewCountView;

  @NonNull
  public final TextView roomNameView;

  @Bindable
  protected LivingItemViewModel mViewModel;

  protected LiveRoomItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView roomImageView, ImageView statusImageView, RelativeLayout itemLayout,
      TextView viewCountView, TextView roomNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomImageView = roomImageView;
    this.statusImageView = statusImageView;
    this.itemLayout = itemLayout;
    this.viewCountView = viewCountView;
    this.roomNameView = roomNameView;
  }

  /**
   * Implementations are expected to assign mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LivingItemViewModel viewModel);

  @Nullable
  public LivingItemViewModel getViewModel() {
    // Null before any model is set.
    return mViewModel;
  }
}
