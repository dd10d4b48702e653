/*
 * Value type for an editor action on a TextView, holding the view, the action id and an optional
 * KeyEvent.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.auto.value.AutoValue;

/**
 * A view editor action event.
 */
@AutoValue
public abstract class TextViewEditorActionEvent {
    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    TextViewEditorActionEvent() {
    }

    @CheckResult
    @NonNull
    public static TextViewEditorActionEvent create(@NonNull TextView view, int actionId,
                                                   @Nullable KeyEvent keyEvent) {
        return new TextViewEditorActionEventImpl(view, actionId, keyEvent);
    }

    @NonNull
    public abstract TextView view();

    public abstract int actionId();

    @Nullable
    public abstract KeyEvent keyEvent();
}
