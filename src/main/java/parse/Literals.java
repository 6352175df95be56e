package parse;

import kotlin.text.StringsKt;

/**
 * Reads a value written as text (MappingFunction's default kind): "true" and "false" become
 * Boolean, a whole number Long, a decimal number Double; any other text stays as it is.
 */
public final class Literals {

    private Literals() {
    }

    public static Object parseLiteral(String text) {
        if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        Long whole = StringsKt.toLongOrNull(text);
        if (whole != null) {
            return whole;
        }
        Double decimal = StringsKt.toDoubleOrNull(text);
        return decimal != null ? decimal : text;
    }
}
