/*
 * Binds the item_link_mic_list layout to typed views and keeps a LiveLinkMicListItemViewModel. The
 * views are two ConstraintLayouts, an avatar, and name, state, time and action texts. Every bind
 * and inflate overload reaches one of two library calls with this layout id. The shorter overloads
 * supply DataBindingUtil's default component, a null root or attachToRoot false. The view model is
 * set through the abstract setViewModel and read through getViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicListItemViewModel;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class LinkMicListItemBinding extends ViewDataBinding {
  /**
   * root and container share the ConstraintLayout type, so only the constructor's argument order
   * decides which view lands in which field; a swap would still compile.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  /**
   * Stays null until a subclass assigns it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected LiveLinkMicListItemViewModel mViewModel;

  protected LinkMicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ConstraintLayout container, TextView nameText, RoundImageView avatar,
      TextView stateText, TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
    this.nameText = nameText;
    this.avatar = avatar;
    this.stateText = stateText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable LiveLinkMicListItemViewModel viewModel);

  @Nullable
  public LiveLinkMicListItemViewModel getViewModel() {
    return mViewModel;
  }

  public static LinkMicListItemBinding bind(@NonNull View view) {
    // Nothing is inflated here; the given view must already hold the item_link_mic_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkMicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkMicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkMicListItemBinding)bind(component, view, R.layout.item_link_mic_list);
  }

  @Deprecated
  @NonNull
  public static LinkMicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A view of a different layout makes the cast throw ClassCastException. A non-null root with
    // attachToRoot false only supplies layout params.
    return (LinkMicListItemBinding)inflateInternal(inflater, R.layout.item_link_mic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinkMicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LinkMicListItemBinding)inflateInternal(inflater, R.layout.item_link_mic_list, null, false, component);
  }
}
