// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package ca;

import kotlin.text.StringsKt;

public final class w_2 {
    /** StringsKt.toIntOrNull */
    public static Integer u0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
