/*
 * Holds the nine views of a live grid row as final fields that the constructor sets once: cover
 * and anchor images, status and loading icons, texts, the cover container and a nested
 * RecyclerView. A concrete subclass implements setViewModel, and getViewModel returns the
 * protected field, which is null until it is assigned.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.RoundImageView;

/**
 * Binding for liveav_item_grid, a live grid row with the room cover, the anchor and the goods of
 * the room.
 */
public abstract class LiveavItemGridBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView roomImageView;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView liveStatusIcon;

  @NonNull
  public final RoundImageView anchorImageView;

  @NonNull
  public final RelativeLayout roomCoverView;

  @NonNull
  public final TextView roomCountText;

  @NonNull
  public final TextView maxEmsText;

  @Bindable
  protected LivingItemViewModel viewModel;

  /**
   * localFieldCount tells the base class how many observables the subclass registers. Each view
   * argument is stored as given, so callers reach the views directly instead of looking them up by
   * id.
   */
  protected LiveavItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView roomImageView, TextView roomNameText, ImageView loadingImage,
      RecyclerView recyclerView, ImageView liveStatusIcon, RoundImageView anchorImageView,
      RelativeLayout roomCoverView, TextView roomCountText, TextView maxEmsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomImageView = roomImageView;
    this.roomNameText = roomNameText;
    this.loadingImage = loadingImage;
    this.recyclerView = recyclerView;
    this.liveStatusIcon = liveStatusIcon;
    this.anchorImageView = anchorImageView;
    this.roomCoverView = roomCoverView;
    this.roomCountText = roomCountText;
    this.maxEmsText = maxEmsText;
  }

  public abstract void setViewModel(@Nullable LivingItemViewModel viewModel);

  @Nullable
  public LivingItemViewModel getViewModel() {
    return viewModel;
  }
}
