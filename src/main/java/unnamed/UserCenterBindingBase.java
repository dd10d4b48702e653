/*
 * Holds typed references to the seven views of the user centre header and the
 * VideoMineInformationViewModel they show. The header views are two layouts, three images, a title
 * and a RoundProgressBar. A concrete subclass passes the found views to the constructor, which
 * stores them in final fields. The subclass also implements setViewModel to set the viewModel
 * field that getViewModel reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.widget.RoundProgressBar;

/**
 * Binding for the user centre title bar: avatar, title, progress, settings and messages.
 */
public abstract class UserCenterBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final ImageView settingImage;

  @Bindable
  protected VideoMineInformationViewModel viewModel;

  protected UserCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerLayout, RelativeLayout rootLayout, ImageView avatarImage,
      TextView titleText, ImageView msgImage, RoundProgressBar progressBar,
      ImageView settingImage) {
    // The superclass must be set up first, and _localFieldCount tells it how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.msgImage = msgImage;
    this.progressBar = progressBar;
    this.settingImage = settingImage;
  }

  /**
   * This method has no body here, so the subclass decides how a new model is stored and when the
   * views are redrawn.
   */
  public abstract void setViewModel(@Nullable VideoMineInformationViewModel viewModel);

  @Nullable
  public VideoMineInformationViewModel getViewModel() {
    return viewModel;
  }
}
