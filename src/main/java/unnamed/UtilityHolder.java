/*
 * A final class whose private constructor blocks instances and subclasses; it declares no members.
 */
package unnamed;

public final class UtilityHolder {

    private UtilityHolder() {
    }
}
