/*
 * Ties the anchor application form layout to a LiveApplyAnchorViewModel through Android data
 * binding. A binding comes either from inflate, which builds a new view tree, or from bind, which
 * wraps a view already inflated from the same layout; both use the default binding component. The
 * constructor keeps six views of the form as final fields, and the view model sits in a bindable
 * field that only a subclass writes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveApplyAnchorViewModel;

/**
 * Binding of activity_live_apply_anchor, the anchor application form. The subclass implements
 * setViewModel.
 */
public abstract class ApplyAnchorBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View cutLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llApplyTitle;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass sets it; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected LiveApplyAnchorViewModel viewModel;

  protected ApplyAnchorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View cutLine, ImageView ivBack, LinearLayout llApplyTitle,
      ImageView tvEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cutLine = cutLine;
    this.ivBack = ivBack;
    this.llApplyTitle = llApplyTitle;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LiveApplyAnchorViewModel viewModel);

  @Nullable
  public LiveApplyAnchorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ApplyAnchorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ApplyAnchorBaseBinding>inflateInternal(inflater, R.layout.activity_live_apply_anchor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ApplyAnchorBaseBinding bind(@NonNull View view) {
    // Passes the same layout id that inflate uses, so the view is expected to come from that
    // layout.
    return (ApplyAnchorBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_apply_anchor);
  }
}
