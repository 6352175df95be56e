/*
 * Four names for the same check, each passing to Intrinsics.areEqual. Two nulls are equal, exactly
 * one null is unequal, and otherwise a.equals(b) decides.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of the data classes (Kotlin's ==). */
public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
