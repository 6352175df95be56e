// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package ca;

import kotlin.text.StringsKt;

public final class x_2 {
    /** StringsKt.decodeToString of bytes [start, end), malformed input replaced */
    public static String x0(byte[] bytes, int start, int end) {
        return StringsKt.decodeToString(bytes, start, end, false);
    }
}
