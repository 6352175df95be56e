/*
 * Immutable holder for the result of one recording plan check: nullable free bytes, needed bytes,
 * a source name, a single-connection flag and a list of overlaps. It compares, hashes and prints
 * by value over all five fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecordingPlanCheckData {
    /** Freier Speicher in Bytes, oder null. */
    public final Long freeBytes;

    /** Benötigter Speicher in Bytes. */
    public final long neededBytes;

    public final String sourceName;

    public final boolean singleConnection;

    /**
     * Raw list, so the element type is not fixed here; equality and hashing depend on the
     * elements' own equals and hashCode.
     */
    public final List overlaps;

    public RecordingPlanCheckData(Long freeBytes, long neededBytes, String sourceName, boolean singleConnection, List overlaps) {
        this.freeBytes = freeBytes;
        this.neededBytes = neededBytes;
        this.sourceName = sourceName;
        this.singleConnection = singleConnection;
        this.overlaps = overlaps;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, so null and any other type are unequal.
        if (obj != null && obj.getClass().equals(RecordingPlanCheckData.class)) {
            if (this != obj) {
                RecordingPlanCheckData other = (RecordingPlanCheckData) obj;
                // All five fields must match; the null-aware comparison makes two null freeBytes
                // values equal.
                if (!Intrinsics.areEqual(freeBytes, other.freeBytes) || !Intrinsics.areEqual(neededBytes, other.neededBytes)
                        || !Intrinsics.areEqual(sourceName, other.sourceName)
                        || !Intrinsics.areEqual(singleConnection, other.singleConnection)
                        || !Intrinsics.areEqual(overlaps, other.overlaps)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and folds in the fields in declaration order; the
        // overlaps hash is added last instead of folded.
        int hash = RecordingPlanCheckData.class.hashCode() * 31;
        int withFree = BuilderHelper.accumulateObject(freeBytes, hash, 31);
        int accumulated = BuilderHelper.accumulateBoolean(
                BuilderHelper.accumulateString(BuilderHelper.accumulateLong(neededBytes, withFree, 31), 31, sourceName), 31,
                singleConnection);
        return ErrorFormatter.hashOf(overlaps) + accumulated;
    }

    @Override
    public final String toString() {
        return "RecordingPlanCheckData(freeBytes=" + freeBytes + ", neededBytes=" + neededBytes + ", sourceName=" + sourceName
                + ", singleConnection=" + singleConnection + ", overlaps=" + overlaps + ")";
    }
}
