/*
 * Data binding class for the share_video_dialog layout. It keeps final references to the dialog's
 * close and poster images, ten share option rows, three texts and two dividers, and offers static
 * bind and inflate factories. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * that layout id and casts the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package unnamed;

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

import me.alvino.mvvmhabit.R;

public abstract class ShareVideoDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points to the
   * views it was built with.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout shareOptionLayout1;

  @NonNull
  public final LinearLayout shareOptionLayout2;

  @NonNull
  public final LinearLayout shareOptionLayout3;

  @NonNull
  public final LinearLayout shareOptionLayout4;

  @NonNull
  public final LinearLayout shareOptionLayout5;

  @NonNull
  public final LinearLayout shareOptionLayout6;

  @NonNull
  public final LinearLayout shareOptionLayout7;

  @NonNull
  public final LinearLayout shareOptionLayout8;

  @NonNull
  public final LinearLayout shareOptionLayout9;

  @NonNull
  public final LinearLayout shareOptionLayout10;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View bottomDivider;

  /**
   * The binding component, root view and local field count go to ViewDataBinding, and the view
   * arguments are stored in the order they are declared.
   */
  protected ShareVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView posterImage, LinearLayout shareOptionLayout1,
      LinearLayout shareOptionLayout2, LinearLayout shareOptionLayout3,
      LinearLayout shareOptionLayout4, LinearLayout shareOptionLayout5,
      LinearLayout shareOptionLayout6, LinearLayout shareOptionLayout7,
      LinearLayout shareOptionLayout8, LinearLayout shareOptionLayout9,
      LinearLayout shareOptionLayout10, View divider, TextView titleText, TextView subtitleText,
      TextView cancelText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.posterImage = posterImage;
    this.shareOptionLayout1 = shareOptionLayout1;
    this.shareOptionLayout2 = shareOptionLayout2;
    this.shareOptionLayout3 = shareOptionLayout3;
    this.shareOptionLayout4 = shareOptionLayout4;
    this.shareOptionLayout5 = shareOptionLayout5;
    this.shareOptionLayout6 = shareOptionLayout6;
    this.shareOptionLayout7 = shareOptionLayout7;
    this.shareOptionLayout8 = shareOptionLayout8;
    this.shareOptionLayout9 = shareOptionLayout9;
    this.shareOptionLayout10 = shareOptionLayout10;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cancelText = cancelText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Binds an already inflated view from this layout, using the default binding component.
   */
  public static ShareVideoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component and follows the usual parent and attach rules for root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from before the result is
    // cast to this class.
    return (ShareVideoDialogBinding)bind(component, view, R.layout.share_video_dialog);
  }

  @Deprecated
  @NonNull
  public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root also supplies the
    // layout parameters.
    return (ShareVideoDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_video_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's root view is not attached anywhere, and
    // the layout parameters declared on that root view are not applied.
    return (ShareVideoDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_video_dialog, null, false, component);
  }
}
