/*
 * Immutable description of a storage volume: its path and label, a removable flag, and free and
 * total byte counts. equals, hashCode and toString each cover all five fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import text.TextBuilder;
import common.ErrorFormatter;

public final class StorageVolume2 {
    public final long freeBytes;
    public final String label;
    public final String path;
    public final boolean removable;
    public final long totalBytes;
    /**
     * Neither path nor label is checked for null here, so either may be stored as null.
     */
    public StorageVolume2(String path, String label, boolean removable, long freeBytes, long totalBytes) {
        this.path = path;
        this.label = label;
        this.removable = removable;
        this.freeBytes = freeBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        // Exact class comparison: null or any other type yields false.
        if (other == null || !other.getClass().equals(StorageVolume2.class)) {
            return false;
        }
        // The same reference is equal without comparing fields.
        if (this != other) {
            StorageVolume2 volume = (StorageVolume2) other;
            // All five fields must match. The boolean and long values are boxed so that one helper
            // compares them all.
            if (!ErrorFormatter.areEqual(this.path, volume.path) || !ErrorFormatter.areEqual(this.label, volume.label) || !ErrorFormatter.areEqual(Boolean.valueOf(this.removable), Boolean.valueOf(volume.removable)) || !ErrorFormatter.areEqual(Long.valueOf(this.freeBytes), Long.valueOf(volume.freeBytes)) || !ErrorFormatter.areEqual(Long.valueOf(this.totalBytes), Long.valueOf(volume.totalBytes))) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins from the class's hash times 31, then folds in path, label and removable, each
        // step using multiplier 31.
        int removableHash = BuilderHelper.mixBoolean(BuilderHelper.mixString(BuilderHelper.mixString(StorageVolume2.class.hashCode() * 31, 31, this.path), 31, this.label), 31, this.removable);
        // freeBytes is mixed into the running value, and totalBytes is added last without a
        // further multiplication.
        return BuilderHelper.addLong(BuilderHelper.mixLong(this.freeBytes, removableHash, 31), this.totalBytes);
    }

    @Override
    public final String toString() {
        // Produces text such as "StorageVolumeData(path=..., label=..., removable=...,
        // freeBytes=..., totalBytes=...)". The helper receives totalBytes together with its label
        // and the closing parenthesis.
        return BuilderHelper.appendLast(TextBuilder.startBuilder("StorageVolumeData(path=", this.path, ", label=", this.label, ", removable=").append(this.removable)
                .append(", freeBytes=").append(this.freeBytes), this.totalBytes, ", totalBytes=", ")");
    }
}
