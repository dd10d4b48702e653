/*
 * Binds the liveav_liveroom_act_end layout to nine typed views and holds a LiveEndViewModel. The
 * views are avatar and icon images, a round cover avatar, a container, a divider, and title,
 * duration, count and summary texts. All static bind and inflate overloads pass this layout id to
 * one of two library calls. The shorter overloads fill in DataBindingUtil's default component and,
 * where omitted, a null root with attachToRoot false. setViewModel is abstract, so a concrete
 * subclass wires the model to these views.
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
import com.alvino.liveroom.ui.viewModel.LiveEndViewModel;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class LiveEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView coverAvatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView summaryText;

  /**
   * Null until a subclass sets it; getViewModel returns whatever is stored.
   */
  @Bindable
  protected LiveEndViewModel mViewModel;

  /**
   * The view arguments must follow this order. Several share a type, so the compiler cannot catch
   * a swap such as titleText with durationText.
   */
  protected LiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView iconImage, RoundImageView coverAvatar, LinearLayout container,
      View divider, TextView titleText, TextView durationText, TextView countText,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.coverAvatar = coverAvatar;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.durationText = durationText;
    this.countText = countText;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(@Nullable LiveEndViewModel viewModel);

  @Nullable
  public LiveEndViewModel getViewModel() {
    return mViewModel;
  }

  public static LiveEndBinding bind(@NonNull View view) {
    // Works on an existing view tree; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveEndBinding)bind(component, view, R.layout.liveav_liveroom_act_end);
  }

  @Deprecated
  @NonNull
  public static LiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If the layout produces another binding type, the cast throws ClassCastException.
    return (LiveEndBinding)inflateInternal(inflater, R.layout.liveav_liveroom_act_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view comes back detached, and the caller must add it to a parent.
    return (LiveEndBinding)inflateInternal(inflater, R.layout.liveav_liveroom_act_end, null, false, component);
  }
}
