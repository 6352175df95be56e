// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package ca;

import kotlin.text.StringsKt;

public final class x_2 {
    /** StringsKt.startsWith */
    public static boolean H0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.encodeToByteArray */
    public static byte[] y0(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** StringsKt.decodeToString of bytes [start, end), malformed input replaced */
    public static String x0(byte[] bytes, int start, int end) {
        return StringsKt.decodeToString(bytes, start, end, false);
    }

    /** StringsKt.equals */
    public static boolean A0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** StringsKt.endsWith */
    public static boolean z0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
