/*
 * Immutable pair of a numeric id and a required string key, usable as a value with matching equals
 * and hashCode.
 */
package app.db;

import java.util.Objects;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesEpisodeKey {

    public final long id;
    public final String key;

    public SeriesEpisodeKey(long id, String key) {
        // A null key is rejected here, which lets hashCode call key.hashCode() without a guard.
        Objects.requireNonNull(key);
        this.id = id;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        Object that = obj;
        if (this == that) {
            return true;
        }
        if (!(that instanceof SeriesEpisodeKey)) {
            return false;
        }
        if (this.id != ((SeriesEpisodeKey) that).id) {
            return false;
        }
        if (!Equality.areEqual(this.key, ((SeriesEpisodeKey) that).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 1 and key "a" this gives 31*1 + 97 = 128.
        return (31 * Long.hashCode(this.id)) + this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Printed under the label SeriesOfEpisode, for example SeriesOfEpisode(id=1, key=a).
        sb.append("SeriesOfEpisode(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(")");
        return sb.toString();
    }
}
