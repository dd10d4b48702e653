/*
 * Removes a system property and returns an empty string, whether or not the removal throws.
 */
package unnamed;

public final class SystemPropertyUtil {

  public static String clearProperty(String key) {
    try {
      System.clearProperty(key);
      return "";
    } catch (Throwable t) {
      return "";
    }
  }

}
