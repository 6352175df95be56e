// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package g7;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    /** Intrinsics.areEqual */
    public static boolean b(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
