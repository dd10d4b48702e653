/*
 * Binds the dialog_item_comments_one layout to eight typed views: two avatar images, a container,
 * a nested RecyclerView for comments, and four text fields. There is no view model, so callers
 * fill these views directly after bind or inflate. All static overloads reduce to two library
 * calls keyed on that layout id. The short forms fill in DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class DialogItemCommentsOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeText;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount goes unchanged to
   * ViewDataBinding. Several arguments share the TextView type, so swapping their order would
   * compile and silently mix up nameText, contentText, timeText and likeText.
   */
  protected DialogItemCommentsOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, RoundImageView avatar, LinearLayout container,
      RecyclerView commentList, TextView nameText, TextView contentText, TextView timeText,
      TextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatar = avatar;
    this.container = container;
    this.commentList = commentList;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.likeText = likeText;
  }

  public static DialogItemCommentsOneBinding bind(@NonNull View view) {
    // Nothing is inflated here; the view tree must already exist and come from the
    // dialog_item_comments_one layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemCommentsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemCommentsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemCommentsOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another type.
    return (DialogItemCommentsOneBinding)bind(component, view, R.layout.dialog_item_comments_one);
  }

  @Deprecated
  @NonNull
  public static DialogItemCommentsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params, and the
    // inflated view is not added to it.
    return (DialogItemCommentsOneBinding)inflateInternal(inflater, R.layout.dialog_item_comments_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogItemCommentsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogItemCommentsOneBinding)inflateInternal(inflater, R.layout.dialog_item_comments_one, null, false, component);
  }
}
