/*
 * Binds the fragment_gift_list layout. The inflate and bind methods hand
 * R.layout.fragment_gift_list to ViewDataBinding, whose concrete subclass passes the layout's
 * seven views to the constructor for the final fields. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). mViewModel holds the LiveGiftViewModel that a subclass's
 * setViewModel assigns and getViewModel returns, or null before any is set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftViewModel;

public abstract class FragmentGiftListBinding extends ViewDataBinding {
  @Bindable
  protected LiveGiftViewModel mViewModel;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ConstraintLayout giftRoot;

  @NonNull
  public final LinearLayout leftList;

  @NonNull
  public final LinearLayout rightList;

  @NonNull
  public final ViewPager giftPager;

  /**
   * Stores each found view once; _localFieldCount goes to ViewDataBinding, which sizes its table
   * of observed fields with it.
   */
  protected FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView ivClose, ImageView ivGiftIcon, ConstraintLayout giftRoot,
      LinearLayout leftList, LinearLayout rightList, ViewPager giftPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ivClose = ivClose;
    this.ivGiftIcon = ivGiftIcon;
    this.giftRoot = giftRoot;
    this.leftList = leftList;
    this.rightList = rightList;
    this.giftPager = giftPager;
  }

  public abstract void setViewModel(@Nullable LiveGiftViewModel viewModel);

  @Nullable
  public LiveGiftViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentGiftListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root view to a container.
    return (FragmentGiftListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_list, null, false, bindingComponent);
  }

  public static FragmentGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_gift_list; the cast relies on that layout
    // mapping to a subclass of this type.
    return (FragmentGiftListBinding)bind(bindingComponent, view, R.layout.fragment_gift_list);
  }
}
