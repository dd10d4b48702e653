package kotlin.text;

import java.util.Collection;

import unnamed.CollectionMarker;
import unnamed.NullableAnnotation;

public interface MatchGroupCollection extends Collection<MatchGroup>, CollectionMarker {

  /**
   * May return null, so callers must check before use.
   */
  @NullableAnnotation
  MatchGroup get(int index);
}
