// Stand-in for the R8-named kotlin.text.StringsKt part (StringsKt__StringsJVMKt) that TmdbRepository calls; hands on to the real library.
package ca;

import kotlin.text.StringsKt;

public final class x_2 {
    /** startsWith(s, prefix, ignoreCase). */
    public static boolean H0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
