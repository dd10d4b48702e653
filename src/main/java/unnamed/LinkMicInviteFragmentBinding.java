/*
 * Binds the fragment_link_mic_invite layout to typed views and keeps a LiveLinkMicInviteViewModel
 * slot. The views are a ConstraintLayout root, a LinearLayout container, a divider, a title text,
 * and two plain views above and below. The static bind and inflate overloads form a chain in which
 * shorter forms add DataBindingUtil's default component. The one-argument inflate also adds a null
 * root with attachToRoot false. setViewModel is abstract, so the view model wiring lives in a
 * concrete subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicInviteViewModel;

public abstract class LinkMicInviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  /**
   * divider, topView and bottomView are typed as plain View, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  /**
   * Null until set by a subclass; getViewModel hands back the current value.
   */
  @Bindable
  protected LiveLinkMicInviteViewModel mViewModel;

  protected LinkMicInviteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, LinearLayout container, View divider,
      TextView titleText, View topView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  public abstract void setViewModel(@Nullable LiveLinkMicInviteViewModel viewModel);

  @Nullable
  public LiveLinkMicInviteViewModel getViewModel() {
    return mViewModel;
  }

  public static LinkMicInviteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkMicInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkMicInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicInviteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another type.
    return (LinkMicInviteFragmentBinding)bind(component, view, R.layout.fragment_link_mic_invite);
  }

  @Deprecated
  @NonNull
  public static LinkMicInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the return value is still this
    // binding, not root.
    return (LinkMicInviteFragmentBinding)inflateInternal(inflater, R.layout.fragment_link_mic_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinkMicInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LinkMicInviteFragmentBinding)inflateInternal(inflater, R.layout.fragment_link_mic_invite, null, false, component);
  }
}
