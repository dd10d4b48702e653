/*
 * Data-binding class for the user_act_mine_day_invite layout. It exposes the refresh layout,
 * recycler view, multi-state view and title bar, and holds a UserMineDayInviteViewModel. The
 * static bind and inflate overloads without a component pass the default binding component on. The
 * deprecated overloads call ViewDataBinding's bind or inflateInternal with this layout's id and
 * cast the result to this type. A concrete subclass implements setViewModel and the binding work.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineDayInviteViewModel;

public abstract class UserActMineDayInviteBinding extends ViewDataBinding
{

  @NonNull
  public final BGARefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SimpleMultiStateView stateView;
  @NonNull
  public final TitleBar titleBar;
  /**
   * Stays null until an implementation of setViewModel stores a model; getViewModel only reads it.
   */
  @Bindable
  protected UserMineDayInviteViewModel viewModel;

  /**
   * The views are given in the order refreshLayout, stateView, titleBar, recyclerView, which
   * differs from the field order above. Implementations must pass arguments in this parameter
   * order, or views end up in the wrong fields without any error.
   */
  protected UserActMineDayInviteBinding (Object bindingComponent, View root,
      int localFieldCount, BGARefreshLayout refreshLayout,
      SimpleMultiStateView stateView, TitleBar titleBar, RecyclerView recyclerView )
  {
    // localFieldCount tells the base class how many observable fields to track.
    super( bindingComponent, root, localFieldCount );
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public static UserActMineDayInviteBinding bind (@NonNull View view )
  {
    // The view must come from user_act_mine_day_invite, or the cast in the overload below fails.
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static UserActMineDayInviteBinding inflate (@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot )
  {
    // Forwards root and attachToRoot unchanged, with the default component.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  public abstract void setViewModel (@Nullable UserMineDayInviteViewModel viewModel );

  @Nullable
  public UserMineDayInviteViewModel getViewModel ()
  {
    return viewModel;
  }

  @Deprecated
  public static UserActMineDayInviteBinding bind (@NonNull View view,
      @Nullable Object bindingComponent )
  {
    // The layout id lets the data-binding runtime choose the matching concrete binding for the
    // view.
    return (UserActMineDayInviteBinding) bind( bindingComponent, view,
        R.layout.user_act_mine_day_invite );
  }

  @Deprecated
  @NonNull
  public static UserActMineDayInviteBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent )
  {
    // With attachToRoot true, the screen's root view is added to root immediately; otherwise root
    // only supplies layout parameters.
    return (UserActMineDayInviteBinding)
        inflateInternal( inflater, R.layout.user_act_mine_day_invite, root, attachToRoot,
            bindingComponent );
  }

  @NonNull
  public static UserActMineDayInviteBinding inflate (
      @NonNull LayoutInflater inflater )
  {
    // This overload inflates without a parent and defers to the component-taking version.
    return inflate( inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static UserActMineDayInviteBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent )
  {
    // The view is inflated detached, so the caller must set it as content or add it to a parent
    // itself.
    return (UserActMineDayInviteBinding)
        inflateInternal( inflater, R.layout.user_act_mine_day_invite, null, false,
            bindingComponent );
  }
}
