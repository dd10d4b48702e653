/*
 * Typed data binding for the liveav_liveroom_frag_me layout, holding final references to six child
 * views and a LiveMeViewModel. The views include the back button, the avatar, and the nickname and
 * ID texts. Static inflate methods build the view tree from the layout, and bind wraps a view
 * already built from it. Both fill in DataBindingUtil's default component when none is passed.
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
import com.alvino.liveroom.ui.viewModel.LiveMeViewModel;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class LiveMeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView idText;

  /**
   * Bindable view model field that getViewModel returns as it is; only the concrete subclass's
   * setViewModel writes it.
   */
  @Bindable
  protected LiveMeViewModel mViewModel;

  /**
   * Passes the first three arguments to the base class untouched and keeps the six views in final
   * fields.
   */
  protected LiveMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RoundImageView avatarImage, ImageView genderIcon,
      LinearLayout infoLayout, TextView nicknameText, TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.infoLayout = infoLayout;
    this.nicknameText = nicknameText;
    this.idText = idText;
  }

  public abstract void setViewModel(@Nullable LiveMeViewModel viewModel);

  @Nullable
  public LiveMeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which inflates
   * R.layout.liveav_liveroom_frag_me through the base class.
   */
  @Deprecated
  @NonNull
  public static LiveMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMeFragmentBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMeFragmentBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_me, null, false, component);
  }

  public static LiveMeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on this layout id mapping to this binding type.
   */
  @Deprecated
  public static LiveMeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMeFragmentBinding)bind(component, view, R.layout.liveav_liveroom_frag_me);
  }
}
