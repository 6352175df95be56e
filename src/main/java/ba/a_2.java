package ba;

import androidx.media3.common.util.Assertions;
import com.google.common.base.Preconditions;
import kotlin.text.CharsKt;

/**
 * Library members that were moved into one class: the radix check of kotlin.text, Guava's
 * argument check and Media3's state check.
 */
public final class a_2 {

    /** CharsKt.checkRadix(radix). */
    public static int s(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Preconditions.checkArgument(expression, template, value). */
    public static void j(boolean expression, String template, long value) {
        Preconditions.checkArgument(expression, template, value);
    }

    /** Assertions.checkStateNotNull(reference, message). */
    public static <T> T o(T reference, String message) {
        return Assertions.checkStateNotNull(reference, message);
    }

    /** The text without leading and trailing whitespace (HtmlText trims before splitting lines). */
    public static String h0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }
}
