/*
 * Immutable holder of two Elements, an ElementValue and a flag. Equality and hashing use only the
 * first three, so a set or map keyed on it treats triples that differ only in the flag as one key.
 */
package unnamed;

final class ElementTriple {
    private final Element first;
    private final Element second;
    private final ElementValue value;
    private final boolean flagged;

    ElementTriple(Element t1, Element t2, ElementValue node, boolean flag) {
        first = t1;
        second = t2;
        value = node;
        flagged = flag;
    }

    /**
     * Null-safe comparison: two nulls are equal, and null never equals a non-null.
     */
    private static boolean equalsOrNull(Object anObj, Object otherObj) {
        return anObj == null ? otherObj == null : anObj.equals(otherObj);
    }

    private static int hashNotNull(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    ElementValue getValue() {
        return value;
    }

    Element getFirst() {
        return first;
    }

    Element getSecond() {
        return second;
    }

    boolean isFlagged() {
        return flagged;
    }

    // the flag is not part of equality
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ElementTriple)) return false;
        ElementTriple other = (ElementTriple) obj;
        return equalsOrNull(this.first, other.first) && equalsOrNull(this.second, other.second) && equalsOrNull(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes, with null counted as 0, stays consistent with equals. Swapping
        // first and second gives the same hash, so (a, b, v) and (b, a, v) share a bucket.
        return hashNotNull(this.first) ^ hashNotNull(this.second) ^ hashNotNull(this.value);
    }

    public boolean mustBeLast() {
        return second == null;
    }

    @Override
    public String toString() {
        // Prints the value's getValue result, or the word null when there is no value.
        return "[ " + first + " , " + second + " : " + (value == null ? "null" : value.getValue()) + " ]";
    }


}
