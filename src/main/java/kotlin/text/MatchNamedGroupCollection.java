/*
 * Adds lookup of match groups by name, where get may return null.
 */
package kotlin.text;

import kotlin.f0;

import org.jetbrains.annotations.NotNull;

@f0(
    version = "1.1"
)
public interface MatchNamedGroupCollection extends MatchGroupCollection {

  @org.jetbrains.annotations.Nullable
  MatchGroup get(@NotNull String name);
}
