/*
 * Data-binding base for the liveav_invite_pk_frag layout, exposing its linear layout, avatar image
 * and relative content view as final fields beside a bindable view model. Each static factory
 * resolves to ViewDataBinding's inflateInternal or bind with that layout id, and the overloads
 * taking no component fill in DataBindingUtil's default. A concrete subclass implements
 * setViewModel and hands the found views to the constructor.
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
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveInvitePKViewModel;

public abstract class LiveInvitePkFragBinding extends ViewDataBinding {
  /**
   * The three view references are final and set once in the constructor, so they stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns whatever is
   * stored.
   */
  @Bindable
  protected LiveInvitePKViewModel mViewModel;

  protected LiveInvitePkFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView avatarImage, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable LiveInvitePKViewModel viewModel);

  @Nullable
  public LiveInvitePKViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveInvitePkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveInvitePkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveInvitePkFragBinding>inflateInternal(inflater, R.layout.liveav_invite_pk_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LiveInvitePkFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveInvitePkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<LiveInvitePkFragBinding>inflateInternal(inflater, R.layout.liveav_invite_pk_frag, null, false, component);
  }

  public static LiveInvitePkFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInvitePkFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view from liveav_invite_pk_frag rather than inflating a fresh one.
    return (LiveInvitePkFragBinding)bind(component, view, R.layout.liveav_invite_pk_frag);
  }
}
