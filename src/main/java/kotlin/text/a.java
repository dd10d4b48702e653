/*
 * Exposes checkRadix by forwarding the radix to b's checkRadix and returning its result.
 */
package kotlin.text;

import kotlin.c0;

public final class a extends c {

  private a() {
  }

  @c0
  public static int checkRadix(int radix) {
    return b.checkRadix(radix);
  }
}
