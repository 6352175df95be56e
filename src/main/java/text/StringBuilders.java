package text;

public final class StringBuilders {

    // A builder holding the five pieces in order: prefix, value, label, value, label.
    public static StringBuilder begin(String prefix, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String nextLabel) {
        return begin(prefix, first, label, second, nextLabel);
    }

    public static StringBuilder start(String prefix, Object first, String label, Object second, String nextLabel) {
        return begin(prefix, first, label, second, nextLabel);
    }

    // Appends label and value, then the label of the next field.
    public static StringBuilder appendLabeledLong(StringBuilder sb, long value, String label, String nextLabel) {
        return sb.append(label).append(value).append(nextLabel);
    }

    public static StringBuilder appendLongField(StringBuilder sb, long value, String label, String nextLabel) {
        return appendLabeledLong(sb, value, label, nextLabel);
    }

    // Appends the last value and the closing text, then returns the whole text.
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWith(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String finishWith(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String appendLongAndClose(StringBuilder sb, long value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static void reset(StringBuilder sb) {
        sb.setLength(0);
    }
}
