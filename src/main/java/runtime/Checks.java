/*
 * Passes to Intrinsics.areEqual: true when both are null or a.equals(b).
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (Kotlin's ==). */
public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
