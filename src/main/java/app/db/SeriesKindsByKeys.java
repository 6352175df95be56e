/*
 * Immutable pair of a series key and an optional category, with value equality, hashing and a
 * readable string.
 */
package app.db;

import platform.Util;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesKindsByKeys {
    public final String category;
    public final String key;

    public SeriesKindsByKeys(String key, String category) {
        this.key = key;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesKindsByKeys)) {
            return false;
        }
        SeriesKindsByKeys seriesKindsByKeys = (SeriesKindsByKeys) obj;
        // Returns false on a key mismatch without ever looking at the category.
        if (!Checks.areEqual(this.key, seriesKindsByKeys.key)) {
            return false;
        }
        if (!Checks.areEqual(this.category, seriesKindsByKeys.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        String str = this.category;
        // key must be non-null, while a null category adds 0. For example, ("a", null) hashes to
        // "a".hashCode() * 31.
        return keyHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Util.concat5("SeriesKindsByKeys(key=", this.key, ", category=", this.category, ")");
    }
}
