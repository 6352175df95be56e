/*
 * A value holder that pairs a key with an added_at time and compares and hashes on both fields.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Favorite {
    public final long added_at;
    public final String key;

    /**
     * The time comes first in the arguments. A null key is rejected through getClass.
     */
    public Favorite(long added_at, String key) {
        key.getClass();
        this.key = key;
        this.added_at = added_at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favorite)) {
            return false;
        }
        Favorite favorite = (Favorite) obj;
        if (!Intrinsics.areEqual(this.key, favorite.key)) {
            return false;
        }
        return this.added_at == favorite.added_at;
    }

    @Override
    public final int hashCode() {
        // The key's hash is multiplied by 31 and the time's hash is added. For example, key "a"
        // (hash 97) with time 5 gives 3007 + 5 = 3012.
        return Long.hashCode(this.added_at) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return BuilderHelper.startThenLong("Favorite(key=", this.key, ", added_at=", this.added_at).append(")").toString();
    }
}
