/*
 * Static helpers for building text and hashes. The string helpers concatenate or append their
 * pieces in a fixed order, printing null as "null". Several return the builder's whole content,
 * including text appended before the call, and many are identical under different names. The hash
 * helpers fold one value at a time into a running int, wrapping on overflow. A few forward to
 * other classes for checks and reporting.
 */
package platform;

import java.util.HashMap;

import common.Fallback;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import s.a_2;

import s.f0_2;

public abstract class Util {

    /**
     * Unlike addString, value must be non-null because hashCode is called on it directly;
     * combineHash(1, 31, "a") is (97 + 1) * 31 = 3038.
     */
    public static int combineHash(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Java string concatenation turns any null argument into the text "null".
     */
    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The returned text is everything in sb, not only the parts added here, and sb keeps the
     * additions.
     */
    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str1, String str2, String str3) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns the builder, not a string, so callers can keep appending before converting.
     */
    public static StringBuilder buildString5(String prefix, String str1, String str2, String mid1, String mid2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(str1);
        sb.append(str2);
        sb.append(mid1);
        sb.append(mid2);
        return sb;
    }

    /**
     * obj is appended through String.valueOf, so it contributes its toString text or "null".
     */
    public static StringBuilder buildWithObject(String prefix, TypeConstructorMarker obj, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append(suffix);
        return sb;
    }

    /**
     * The values go to f0_2.E in argument order, so an exception from one stops the calls after
     * it.
     */
    public static void checkAll(int n1, int n2, int n3, int n4, int n5) {
        f0_2.E(n1);
        f0_2.E(n2);
        f0_2.E(n3);
        f0_2.E(n4);
        f0_2.E(n5);
    }

    /**
     * The value follows the message with no separator: reportIntError(5, "bad count ", "Tag")
     * sends "bad count 5", with "Tag" as the first argument to a_2.s.
     */
    public static void reportIntError(int errorValue, String message, String context) {
        StringBuilder msg = new StringBuilder(message).append(errorValue);
        a_2.s(context, msg.toString());
    }

    /**
     * Both values are boxed to Integer; if key1 equals key2, the second put replaces the first and
     * value2 remains.
     */
    public static void putPair(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * A null argument returns quietly; anything else goes to Fallback.unexpectedValue.
     */
    public static void failIfNotNull(Object obj) {
        if (obj != null) {
            Fallback.unexpectedValue();
        }
    }

    public static void reportString(String message, String errorValue, String context) {
        StringBuilder msg = new StringBuilder(message).append(errorValue);
        a_2.s(context, msg.toString());
    }

    /**
     * Argument order differs from output order: sb receives the prefix first, then the number,
     * then the suffix.
     */
    public static void appendLongWith(StringBuilder sb, long value, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Any kind outside 1 to 4 yields the four-letter string "null", not a null reference.
     */
    public static String describeKind(int kind) {
        switch (kind) {
            case 1:
                return "DECLARATION";
            case 2:
                return "FAKE_OVERRIDE";
            case 3:
                return "DELEGATION";
            case 4:
                return "SYNTHESIZED";
            default:
                return "null";
        }
    }

    // Folds one more field into a running data class hash: (hash + field hash) * multiplier,
    // with 0 for null.
    public static int addString(int hash, int multiplier, Object value) {
        // Example: hash 0, multiplier 31 and "a" give (0 + 97) * 31 = 3007. Repeated folding
        // multiplies the running value each time and wraps silently on int overflow.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same computation as addString; the seven functions from here through mixString are
     * interchangeable with it.
     */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashAdd(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // Appends label and value, then the label of the next field.
    public static void appendLabeledLong(StringBuilder sb, long value, String label, String nextLabel) {
        // The value parameter comes before label in the signature but is appended after it.
        sb.append(label).append(value).append(nextLabel);
    }

    /**
     * Identical to appendLabeledLong, as are appendLongBetween and appendLongField.
     */
    public static void appendLong(StringBuilder sb, long value, String label, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }

    public static void appendLongBetween(StringBuilder sb, long value, String label, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }

    public static void appendLongField(StringBuilder sb, long value, String label, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }

    // Appends the last value and the closing text, then returns the builder's whole content.
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * Same as appendAndBuild, as are endWith, the three-argument finish, finishLong and
     * finishWithLong; value may be any object, whatever the names say.
     */
    public static String appendLongEnd(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String endWith(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * This finish and the four-argument finish below differ only in arity, so each call picks one
     * by its argument count.
     */
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishLong(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWithLong(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    // Appends the last label, its value and the closing text, then returns the whole content.
    public static String appendAndClose(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    /**
     * Same as appendAndClose, as are the four-argument finish and finishWithString.
     */
    public static String endWithLabeled(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String finishWithString(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    // A builder holding the five pieces in order.
    public static StringBuilder beginPairs(String prefix, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * Same as beginPairs, as are newBuilder, openBuilder and startBuilder.
     */
    public static StringBuilder beginWithStrings(String prefix, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    // The same five pieces as one text.
    public static String builderOf(String prefix, Object first, String label, Object second, String nextLabel) {
        // Despite its name, this returns a String, not a builder.
        return prefix + first + label + second + nextLabel;
    }

    public static StringBuilder newBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder openBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * Same result as builderOf; a null first or second value prints as "null".
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
