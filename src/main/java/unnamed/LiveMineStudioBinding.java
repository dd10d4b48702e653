/*
 * Base binding for a layout that holds a cover, an avatar, a tag row, a title bar and three
 * labels. inflate and bind create the concrete subclass through the default binding component, and
 * the view references are final once the constructor sets them. The subclass writes the view model
 * through setViewModel, and getViewModel reads it back.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineStudioOrEditMeViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.bar.TitleBar;

/**
 * Binding of liveav_liveroom_frag_me_studio_or_edit_mine: the studio (cover, room name) or the
 * profile editor (avatar, nickname, tags, bio, certification). The subclass implements
 * setViewModel.
 */
public abstract class LiveMineStudioBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView coverImage;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Row that holds one text view per tag.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView coverLabel;

  @NonNull
  public final TextView tvTitleTree;

  @NonNull
  public final TextView nameLabel;

  /**
   * Stays null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected LiveMineStudioOrEditMeViewModel viewModel;

  protected LiveMineStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView coverImage, RoundImageView avatarImage, LinearLayout bottomLayout,
      TitleBar titleBar, TextView coverLabel, TextView tvTitleTree, TextView nameLabel) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.titleBar = titleBar;
    this.coverLabel = coverLabel;
    this.tvTitleTree = tvTitleTree;
    this.nameLabel = nameLabel;
  }

  public abstract void setViewModel(@Nullable LiveMineStudioOrEditMeViewModel viewModel);

  @Nullable
  public LiveMineStudioOrEditMeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveMineStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LiveMineStudioBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_me_studio_or_edit_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveMineStudioBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated from this same layout.
    return (LiveMineStudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_liveroom_frag_me_studio_or_edit_mine);
  }
}
