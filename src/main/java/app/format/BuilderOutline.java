package app.format;

// Outlined pieces of the data classes' toString.
// A hash step adds a field's hash (0 for null) to the running hash and multiplies; a text
// piece appends its arguments in reading order.
public final class BuilderOutline {

    public static StringBuilder appendBetween(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2);
    }

    public static StringBuilder builderOf(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4);
    }

    public static String concat(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4).toString();
    }

    public static String finish(Object a0, Object a1, Object a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    public static String finishWith(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2).toString();
    }

    public static String finishWithLong(Object a0, Object a1, Object a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }
}
