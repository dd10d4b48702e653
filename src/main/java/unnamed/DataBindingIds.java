/*
 * Declares no members; its private constructor blocks instantiation from outside.
 */
package unnamed;

public final class DataBindingIds {
  private DataBindingIds() {
  }
}
