package app.text;

import kotlin.text.StringsKt;

public final class Delimiters {
    // The part of text before the first delimiter, or missing when the delimiter is absent.
    public static String before(char delimiter, String text, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    // The part of text after the first delimiter, or missing when the delimiter is absent.
    public static String after(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
