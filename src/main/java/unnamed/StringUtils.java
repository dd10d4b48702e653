/*
 * Lowercases with Locale.ENGLISH so results don't depend on device locale; normalize also trims;
 * null input throws.
 */
package unnamed;

import java.util.Locale;

public final class StringUtils {

  public static String lowerCase(String input) {
    return input.toLowerCase(Locale.ENGLISH);
  }

  public static String normalize(String input) {
    return lowerCase(input).trim();
  }


}
