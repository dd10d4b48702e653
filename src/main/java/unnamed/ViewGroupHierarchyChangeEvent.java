/*
 * Value that pairs a ViewGroup with one child view. create builds the AutoValue implementation,
 * and the package-private constructor keeps subclasses inside this package.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupHierarchyChangeEvent extends ChildViewContainer {
  ViewGroupHierarchyChangeEvent() {
  }

  @CheckResult @NonNull
  public static ViewGroupHierarchyChangeEvent create(@NonNull ViewGroup viewGroup, @NonNull View child) {
    return new AutoValue_ViewGroupHierarchyChangeEvent(viewGroup, child);
  }
}
