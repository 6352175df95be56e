/*
 * Holds one part name with a count as an immutable value, with field-wise equality, hashing and a
 * readable string.
 */
package app.sync;
import common.ErrorFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPartInfoData {

    public final String part;
    public final long count;

    /**
     * Arguments come count first, then part, which is the reverse of field order. Swapping them at
     * a call site will not compile, because the types differ.
     */
    public BackupPartInfoData(long count, String part) {
        this.part = part;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !BackupPartInfoData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        BackupPartInfoData o = (BackupPartInfoData) other;
        return ErrorFormatter.equal(this.part, o.part) && ErrorFormatter.equal(this.count, o.count);
    }

    @Override
    public final int hashCode() {
        return DataClassSupport.addLongHash(DataClassSupport.hashString(BackupPartInfoData.class.hashCode() * 31, 31, this.part), this.count);
    }

    @Override
    public final String toString() {
        return "BackupPartInfoData(part=" + this.part + ", count=" + this.count + ")";
    }
}
