/*
 * Immutable per-source refresh status with a source id, a stage that must not be null, a done
 * count and an optional error text. equals, hashCode and toString all handle the four fields in
 * that order.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

/** Per-source refresh status. */
public final class RefreshStatus {

    public final long sourceId;

    public final MediaKind stage;

    public final long done;

    /** Error message, or null. */
    public final String error;

    public RefreshStatus(long sourceId, MediaKind stage, long done, String error) {
        // A null stage throws NullPointerException here, which lets hashCode call stage.hashCode()
        // without a guard.
        stage.getClass();
        this.sourceId = sourceId;
        this.stage = stage;
        this.done = done;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshStatus)) return false;
        RefreshStatus other = (RefreshStatus) o;
        if (sourceId != other.sourceId) return false;
        // Stage is compared by reference.
        if (stage != other.stage) return false;
        if (done != other.done) return false;
        if (!Equality.equal(error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: sourceId 1 gives Long.hashCode 1, then 1 * 31 = 31, and the next line computes
        // (stage hash + 31) * 31.
        int result = Long.hashCode(sourceId) * 31;
        result = (stage.hashCode() + result) * 31;
        result = BuilderHelper.mixLong(done, result, 31);
        // A null error adds 0, and the error hash is added last without a further multiply.
        result = result + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("RefreshStatus(sourceId=");
        result.append(sourceId);
        result.append(", stage=");
        result.append(stage);
        Util.appendLongWith(result, done, ", done=", ", error=");
        // The error goes in as passed, null included, followed by the closing bracket.
        return Util.appendTwo(result, error, ")");
    }
}
