/*
 * Immutable row of an id, an optional tvgId and a required name, compared field by field, hashed
 * from all three fields, and printed with snake_case labels.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class StreamsForEpgMatch {
    public final long id;
    public final String tvgId;
    public final String name;
    public StreamsForEpgMatch(long id, String tvgId, String name) {
        // Only name is checked: a null name throws NullPointerException, while tvgId may be null.
        name.getClass();
        this.id = id;
        this.tvgId = tvgId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamsForEpgMatch)) {
            return false;
        }
        StreamsForEpgMatch x = (StreamsForEpgMatch) obj;
        if (this.id != x.id) {
            return false;
        }
        // tvgId may be null on either side, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.tvgId, x.tvgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, x.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        String tvgId = this.tvgId;

        // Computes (Long.hashCode(id) * 31 + tvgId hash, or 0 when null) * 31 + name hash; for
        // example, id 1, a null tvgId and name "a" give (31 + 0) * 31 + 97 = 1058.
        return this.name.hashCode() + ((hashCode + (tvgId != null ? tvgId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.beginLongString("StreamsForEpgMatch(id=", this.id, ", tvg_id=", this.tvgId);
        return Util.appendThree(sb, ", name=", this.name, ")");
    }
}
