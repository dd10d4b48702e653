/*
 * Wraps a compiled java.util.regex Pattern in a new Regex and holds no state.
 */
package kotlin.text;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

class n extends StringsKt__IndentKt {

  @kotlin.internal.f
  private static final Regex toRegex(@NotNull Pattern pattern) {
    return new Regex(pattern);
  }

  public n() {
  }
}
