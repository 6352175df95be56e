/*
 * Holds a list of new source identifiers, a long sources count and a parts list as one immutable
 * value. Equality and hashing cover all three in declaration order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestoreResultData {

    public final List newSourceIds;
    /**
     * sources is a primitive long and is not checked against the size of newSourceIds.
     */
    public final long sources;
    public final List parts;

    public RestoreResultData(List newSourceIds, long sources, List parts) {
        this.newSourceIds = newSourceIds;
        this.sources = sources;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !RestoreResultData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        RestoreResultData o = (RestoreResultData) other;
        return ErrorFormatter.equal(this.newSourceIds, o.newSourceIds) && ErrorFormatter.equal(this.sources, o.sources) && ErrorFormatter.equal(this.parts, o.parts);
    }

    @Override
    public final int hashCode() {
        // newSourceIds is folded first via hashList, then sources via hashLong. parts is added
        // last without a multiply.
        int hash = DataClassSupport.hashList(RestoreResultData.class.hashCode() * 31, 31, this.newSourceIds);
        hash = DataClassSupport.hashLong(this.sources, hash, 31);
        return ErrorFormatter.hashOf(this.parts) + hash;
    }

    @Override
    public final String toString() {
        return "RestoreResultData(newSourceIds=" + this.newSourceIds + ", sources=" + this.sources + ", parts=" + this.parts + ")";
    }
}
