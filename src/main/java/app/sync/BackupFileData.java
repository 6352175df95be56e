/*
 * Immutable record of one file's path, name, optional modification time and byte size, with
 * equals, hashCode and toString built from all four fields, so records that differ in any field,
 * size alone included, are unequal.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import common.ErrorFormatter;

public final class BackupFileData {
    public final String path;
    public final String name;
    /**
     * Boxed, so it may be null, unlike bytes; a null prints as modifiedAt=null.
     */
    public final Long modifiedAt;
    public final long bytes;

    public BackupFileData(
            String path,
            String name,
            Long modifiedAt,
            long bytes) {
        this.path = path;
        this.name = name;
        this.modifiedAt = modifiedAt;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(BackupFileData.class)) return false;
        if (this == other) return true;
        BackupFileData o = (BackupFileData) other;
        return ErrorFormatter.areEqual(this.path, o.path)
                && ErrorFormatter.areEqual(this.name, o.name)
                && ErrorFormatter.areEqual(this.modifiedAt, o.modifiedAt)
                && ErrorFormatter.areEqual(this.bytes, o.bytes);
    }

    @Override
    public final int hashCode() {
        // Seeded with the class hash times 31; Class keeps identity hashing, so values vary
        // between runs and must not be persisted. mixString takes the running value first, while
        // mixBoxedLong takes the field first.
        int r = HashSupport.mixString(HashSupport.mixString(BackupFileData.class.hashCode() * 31, 31, this.path), 31, this.name);
        return HashSupport.finishLong(HashSupport.mixBoxedLong(this.modifiedAt, r, 31), this.bytes);
    }

    @Override
    public final String toString() {
        return "BackupFileData"
                + "(path=" + path
                + ", name=" + name
                + ", modifiedAt=" + modifiedAt
                + ", bytes=" + bytes + ")";
    }
}
