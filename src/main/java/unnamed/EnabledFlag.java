/*
 * Holds one public mutable boolean, enabled, which starts as true.
 */
package unnamed;

public class EnabledFlag {
    public boolean enabled = true;
}
