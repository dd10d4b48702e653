/*
 * Builds a Regex from a pattern string, with no option, one RegexOption or a set of them. Each
 * overload passes its arguments straight to the matching Regex constructor.
 */
package kotlin.text;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

class o extends n {

  @kotlin.internal.f
  private static final Regex toRegex(@NotNull String string) {
    return new Regex(string);
  }

  @kotlin.internal.f
  private static final Regex toRegex(@NotNull String string, RegexOption option) {
    return new Regex(string, option);
  }

  @kotlin.internal.f
  private static final Regex toRegex(@NotNull String string, Set<? extends RegexOption> options) {
    return new Regex(string, options);
  }

  public o() {
  }
}
