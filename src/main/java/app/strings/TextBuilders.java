package app.strings;

// Outlined start of a data class's toString: the text before the first value, the value, then the
// text before the next one.
public final class TextBuilders {

    public static StringBuilder startWithLong(Object value, Object prefix, Object suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
