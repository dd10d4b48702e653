/*
 * Typed data binding for one rank list item layout, holding a LiveTheListRankItem as its view
 * model. It exposes a badge image, a cover image and a rank text. An item is built through the
 * static inflate methods or attached to an existing item view through bind. Each path falls back
 * to DataBindingUtil's default component.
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
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankItem;

public abstract class LiveTheRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView rankText;

  /**
   * Typed as LiveTheListRankItem. getViewModel returns it directly, and the concrete setViewModel
   * writes it.
   */
  @Bindable
  protected LiveTheListRankItem mViewModel;

  /**
   * Forwards the first three arguments to the base class and keeps the three views in final
   * fields.
   */
  protected LiveTheRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankBadge, ImageView coverImage, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankBadge = rankBadge;
    this.coverImage = coverImage;
    this.rankText = rankText;
  }

  public abstract void setViewModel(@Nullable LiveTheListRankItem viewModel);

  @Nullable
  public LiveTheListRankItem getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the item view to root during inflation.
   */
  @NonNull
  public static LiveTheRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTheRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTheRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTheRankItemBinding>inflateInternal(inflater, R.layout.liveav_item_live_the_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveTheRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveTheRankItemBinding>inflateInternal(inflater, R.layout.liveav_item_live_the_rank, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing item view.
   */
  public static LiveTheRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on liveav_item_live_the_rank mapping to this binding type.
   */
  @Deprecated
  public static LiveTheRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveTheRankItemBinding)bind(component, view, R.layout.liveav_item_live_the_rank);
  }
}
