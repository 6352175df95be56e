/*
 * Provides stateless static steps that data classes chain to build hashCode and toString: each int
 * step folds one field into a running hash, and each StringBuilder step appends fixed text and
 * field values. No step keeps state, so the field order and the final toString call are set
 * entirely by the caller's chain.
 */
package app.sync;

// Outlined pieces of the data classes' hashCode and toString.
// A hash step adds a field's hash (0 for null) to the running hash and multiplies; a text
// piece appends its arguments in reading order.
public final class DataClassSupport {

    /**
     * Unlike the other hash steps it does not multiply, so a chain that ends with it leaves the
     * last field unmultiplied: hash 8 with a Long 3 gives 8 + 3 = 11.
     */
    public static int addLongHash(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static StringBuilder appendLongLabeled(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendStringLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginWithLongString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginWithStringLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Worked step: hash 1, multiplier 31 and the String "a" (hashCode 97) give (1 + 97) * 31 =
     * 3038; int arithmetic wraps silently on overflow.
     */
    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Takes the value first and the running hash second, the reverse of hashList and hashString,
     * so callers must match each step's own parameter order.
     */
    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashNullableLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * v is a primitive long, so unlike the Object pieces it can never append "null"; label "id=",
     * v 42 and end ")" add "id=42)" before the whole text is returned.
     */
    public static String endWithLabeledLong(StringBuilder sb, long v, String label, String end) {
        return sb.append(label).append(v).append(end).toString();
    }
}
