/*
 * Static helpers fold one field at a time into an int hash, with each result fed in as the next
 * call's hash. Every helper except finishLong returns (hash + field hash) * multiplier, and int
 * overflow wraps silently. For example, hash 1, multiplier 31 and the string "a" (hash 97) give (1
 * + 97) * 31 = 3038.
 */
package app.sync;

// Outlined steps of the data classes' hashCode.
// A hash step adds a field's hash (0 for null) to the running hash and multiplies; a text
// piece appends its arguments in reading order.
public final class HashSupport {

    /**
     * There is no multiplier here, so the field's hash is added as is: 3038 with a null value
     * stays 3038.
     */
    public static int finishLong(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Takes the value first and the hash second, unlike hashBoolean and hashString, so each call
     * must follow its helper's own argument order.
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

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoxedLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
