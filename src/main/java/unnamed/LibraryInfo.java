package unnamed;

/**
 * Version name of this library.
 */
public class LibraryInfo {
  /**
   * Compile-time constant, so it is inlined into the classes that read it.
   */
  public static final String VERSION_NAME = "1.0.1";
}
