package ca;

import kotlin.text.StringsKt;

/**
 * Reads a stored setting as a number (FacetLoadContinuation's teletext part): 0 when the value is
 * missing or not a whole number.
 */
public final class Longs {

    private Longs() {
    }

    public static long parse(String text) {
        Long value = text != null ? StringsKt.toLongOrNull(text) : null;
        return value != null ? value : 0L;
    }
}
