/*
 * The contract for content that can be matched against a KeyPath during a walk tracked by depth,
 * adding matches to an accumulator, and that accepts value callbacks per property.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathElement {

  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);

  <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback);
}
