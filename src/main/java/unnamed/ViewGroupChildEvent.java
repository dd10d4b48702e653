/*
 * Value type pairing a ViewGroup with one of its child views. create is the only public way to
 * build one, constructing AutoValue_ViewGroupChildEvent from both arguments.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupChildEvent extends ChildViewContainer {
    ViewGroupChildEvent() {
    }

    @CheckResult
    @NonNull
    public static ViewGroupChildEvent create(@NonNull ViewGroup container,
                                             @NonNull View childView) {
        return new AutoValue_ViewGroupChildEvent(container, childView);
    }
}
