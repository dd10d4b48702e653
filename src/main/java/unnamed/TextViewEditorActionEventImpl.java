/*
 * Immutable value describing one editor action on a TextView: the view, the action id and an
 * optional KeyEvent, compared by value.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

/** A value object representing a {@link TextView} editor action event. */
final class TextViewEditorActionEventImpl extends TextViewEditorActionEvent {
  private final TextView view;
  private final int actionId;
  private final KeyEvent keyEvent;

  /**
   * The view is required and checked here; the KeyEvent may be null.
   */
  TextViewEditorActionEventImpl(TextView view,
                            int actionId, @Nullable KeyEvent keyEvent) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.actionId = actionId;
    this.keyEvent = keyEvent;
  }

  @Override public int actionId() {
    return actionId;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TextViewEditorActionEvent through its accessors, not only this class. A null
    // KeyEvent equals only another null.
    if (o instanceof TextViewEditorActionEvent) {
      TextViewEditorActionEvent that = (TextViewEditorActionEvent) o;
      return this.view.equals(that.view())
          && this.actionId == that.actionId()
          && (this.keyEvent == null ? that.keyEvent() == null : this.keyEvent.equals(that.keyEvent()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each part is folded in by multiplying by 1000003 and then XORing its hash, in the order
    // view, actionId, keyEvent. A null KeyEvent contributes 0, so the hash covers the same parts
    // equals compares.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= view.hashCode();
    h$ *= 1000003;
    h$ ^= actionId;
    h$ *= 1000003;
    h$ ^= (keyEvent == null) ? 0 : keyEvent.hashCode();
    return h$;
  }

  @Nullable @Override public KeyEvent keyEvent() {
    return keyEvent;
  }

  @Override public String toString() {
    return "TextViewEditorActionEvent{"
         + "view=" + view + ", "
         + "actionId=" + actionId + ", "
         + "keyEvent=" + keyEvent
        + "}";
  }

  @NonNull @Override public TextView view() {
    return view;
  }
}
