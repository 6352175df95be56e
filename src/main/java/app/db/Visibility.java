/*
 * Pairs a key with a show value as an immutable record, with value-based equals, hashCode and
 * toString; equals checks key first, which must be non-null, then show.
 */
package app.db;

import app.sync.BuilderHelper;

public final class Visibility {
    public final String key;
    public final long show;

    /**
     * Takes show before key, the reverse of the toString order.
     */
    public Visibility(long show, String key) {
        this.key = key;
        this.show = show;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Visibility)) {
            return false;
        }
        Visibility visibility = (Visibility) other;
        if (!this.key.equals(visibility.key)) {
            return false;
        }
        return this.show == visibility.show;
    }

    public final int hashCode() {
        // key's hash times 31 plus the hash of show; for key "a" (hash 97) and show 1 this gives
        // 97 * 31 + 1 = 3008.
        return Long.hashCode(this.show) + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return BuilderHelper.beginTextLong("Visibility(key=", this.key, ", show=", this.show).append(")").toString();
    }
}
