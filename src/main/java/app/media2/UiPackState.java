/*
 * Immutable value pairing a count of missing items with a changed flag, compared field by field.
 */
package app.media2;

public final class UiPackState {
    public final boolean changed;
    public final int missing;

    /**
     * The parameter order is missing then changed, the reverse of the order toString prints.
     */
    public UiPackState(int missing, boolean changed) {
        this.changed = changed;
        this.missing = missing;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiPackState) {
                UiPackState uiPackState = (UiPackState) obj;
                if (this.changed == uiPackState.changed && this.missing == uiPackState.missing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so missing 3 with changed true hashes to 3 + 1231
        // * 31 = 38164.
        return Integer.hashCode(this.missing) + (Boolean.hashCode(this.changed) * 31);
    }

    public final String toString() {
        return "UiPackState(changed=" + this.changed + ", missing=" + this.missing + ')';
    }
}
