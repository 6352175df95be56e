/*
 * Immutable value pairing a key with the time it was added; equality needs both to match.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StashedFavorites {

    public final String key;
    public final long addedAt;

    /**
     * Takes addedAt before key, the reverse of the field order.
     */
    public StashedFavorites(
        final long addedAt,
        final String key) {
        this.key = key;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StashedFavorites)) {
            return false;
        }
        final StashedFavorites other2 = (StashedFavorites) other;
        if (!Intrinsics.areEqual(key, other2.key)) {
            return false;
        }
        if (addedAt != other2.addedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key is dereferenced directly, so it must be non-null here. For example, key "a" with
        // addedAt 5 hashes to 97 * 31 + 5 = 3012.
        return key.hashCode() * 31 + Long.hashCode(addedAt);
    }

    @Override
    public String toString() {
        return BuilderHelper.startBuilderWithLong("StashedFavorites(key=", key, ", added_at=", addedAt).append(")").toString();
    }
}
