package o4;

/** Shared pieces of the records' hashCode and toString. */
public final class g_2 {

    /** One step of a record hash: adds the string's hash, then multiplies for the next field. */
    public static int a(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static StringBuilder f(String start, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static void m(StringBuilder builder, Object value, String label, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static String d(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
