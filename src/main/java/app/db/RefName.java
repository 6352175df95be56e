/*
 * Holds a key, an id and an optional country, and compares and hashes all three field by field.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class RefName {
    public final String country;
    public final String id;
    public final String key;

    /**
     * key and id must be non-null, and country may be null.
     */
    public RefName(String key, String id, String str) {
        key.getClass();
        id.getClass();
        this.key = key;
        this.id = id;
        this.country = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefName)) {
            return false;
        }
        RefName refName = (RefName) obj;
        if (!Intrinsics.areEqual(this.key, refName.key) || !Intrinsics.areEqual(this.id, refName.id) || !Intrinsics.areEqual(this.country, refName.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key's hash is multiplied by 31 and folded with id by Util.combineHash, then country's
        // hash is added, or 0 when country is null.
        int iHashCode = Util.combineHash(this.key.hashCode() * 31, 31, this.id);
        String str = this.country;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sbBuildString5 = Util.buildString5("Ref_name(key=", this.key, ", id=", this.id, ", country=");
        return Util.appendTwo(sbBuildString5, this.country, ")");
    }
}
