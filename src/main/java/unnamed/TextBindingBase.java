package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Abstract binding for dialog_live_prompt: a title, a message and one commit button.
 */
public abstract class TextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvCommit;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommit, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
