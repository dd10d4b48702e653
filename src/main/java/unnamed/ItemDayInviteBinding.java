/*
 * Abstract base for the generated binding of layout user_item_day_invite. It exposes an avatar
 * image and a day text view, and holds a DayInviteItemViewModel that subclasses set through
 * setViewModel. The static inflate and bind methods create or attach the binding. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants.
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
import android.widget.TextView;

import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.DayInviteItemViewModel;

public abstract class ItemDayInviteBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView dayText;

  @Bindable
  protected DayInviteItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemDayInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dayText = dayText;
  }

  public abstract void setViewModel(@Nullable DayInviteItemViewModel viewModel);

  @Nullable
  public DayInviteItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemDayInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding class generated for this layout
    // id.
    return (ItemDayInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_day_invite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDayInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false inflates a detached view tree.
    return (ItemDayInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_day_invite, null, false, bindingComponent);
  }

  public static ItemDayInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayInviteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already-inflated view, which must come from user_item_day_invite for the cast to
    // hold.
    return (ItemDayInviteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.user_item_day_invite);
  }
}
