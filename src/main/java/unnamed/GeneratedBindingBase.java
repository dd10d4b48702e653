/*
 * Abstract binding that exposes a row's avatar image and follow button as final fields and keeps
 * the bindable row view model. The generated subclass passes in the views it found and implements
 * setViewModel, while getViewModel only reads the stored field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveroom.ui.viewModel.LiveFocusFansItemViewModel;
import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.RoundImageView;

/**
 * Binding for liveav_item_focus_fans, one row of the following or fans list: avatar, name, id,
 * live badge and the follow button.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final NoDoubleClickTextView focusButton;

  @Bindable
  protected LiveFocusFansItemViewModel viewModel;

  /**
   * The views must be passed in parameter order; the superclass keeps the root and the count of
   * observed fields.
   */
  protected GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, NoDoubleClickTextView focusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.focusButton = focusButton;
  }

  public abstract void setViewModel(@Nullable LiveFocusFansItemViewModel viewModel);

  @Nullable
  public LiveFocusFansItemViewModel getViewModel() {
    return viewModel;
  }
}
