package app.strings;

// Outlined start of a data class's toString.
// A hash step adds a field's hash (0 for null) to the running hash and multiplies; a text
// piece appends its arguments in reading order.
public final class TextBuilders {

    public static StringBuilder startWithLong(Object a0, Object a1, Object a2) {
        return new StringBuilder().append(a1).append(a0).append(a2);
    }
}
