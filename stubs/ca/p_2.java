// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package ca;

import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    /** StringsKt.contains, case kept */
    public static boolean J0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** StringsKt.substringBefore */
    public static String p1(char delimiter, String text, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** StringsKt.indexOf with its default mask (2 start index), case kept */
    public static int R0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** StringsKt.split with its default mask (4 limit), case kept */
    public static List<String> g1(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
