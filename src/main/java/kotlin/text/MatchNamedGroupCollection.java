package kotlin.text;

import kotlin.f0;

import unnamed.NotNull;
import unnamed.NullableAnnotation;

@f0(
    version = "1.1"
)
public interface MatchNamedGroupCollection extends MatchGroupCollection {

  /**
   * Looks a group up by name; the result may be null.
   */
  @NullableAnnotation
  MatchGroup get(@NotNull String name);
}
