/*
 * Declares a collection of match groups that can also be looked up by index, where get may return
 * null.
 */
package kotlin.text;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MatchGroupCollection extends Collection<MatchGroup>, KMappedMarker {

  @org.jetbrains.annotations.Nullable
  MatchGroup get(int index);
}
