/*
 * Pairs a segment's text with its SegmentKind. Equality and hashing cover both fields, so the same
 * text as Constant and as Parameter gives two distinct values.
 */
package app.zap;

import kotlin.jvm.internal.Intrinsics;

public final class RoutingPathSegment {
    public final SegmentKind kind;
    public final String value;

    public RoutingPathSegment(String value, SegmentKind kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RoutingPathSegment) {
                RoutingPathSegment other = (RoutingPathSegment) object;
                if (Intrinsics.areEqual(value, other.value) && kind == other.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text's hash plus the enum constant's hash. An enum's hashCode
        // is identity-based, so the result can differ between runs.
        int result = value.hashCode() * 31;
        return kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RoutingPathSegment(value=" + this.value + ", kind=" + this.kind + ")";
    }
}
