package platform;

import java.util.HashMap;

import common.Fallback;

import r9.l_2;

import s.a_2;

import s.f0_2;

public abstract class Util {

    /**
     * Throws NullPointerException if value is null. E.g. hashCode 5, seed 1, multiplier 31 gives
     * 186. Overflow wraps silently.
     */
    public static int combineHash(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Returns the builder's whole content, including anything appended before this call.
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
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder buildString5(String prefix, String str1, String str2, String mid1, String mid2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(str1);
        sb.append(str2);
        sb.append(mid1);
        sb.append(mid2);
        return sb;
    }

    public static StringBuilder buildWithObject(String prefix, l_2 obj, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append(suffix);
        return sb;
    }

    public static void checkAll(int n1, int n2, int n3, int n4, int n5) {
        f0_2.E(n1);
        f0_2.E(n2);
        f0_2.E(n3);
        f0_2.E(n4);
        f0_2.E(n5);
    }

    /**
     * The value follows message directly, with no separator.
     */
    public static void reportIntError(int errorValue, String message, String context) {
        StringBuilder msg = new StringBuilder(message).append(errorValue);
        a_2.s(context, msg.toString());
    }

    /**
     * Both ints are boxed; if key1 equals key2, value2 replaces value1.
     */
    public static void putPair(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Null is the only accepted value.
     */
    public static void failIfNotNull(Object obj) {
        if (obj != null) {
            Fallback.unexpectedValue();
        }
    }

    /**
     * errorValue follows message directly, with no separator.
     */
    public static void reportString(String message, String errorValue, String context) {
        StringBuilder msg = new StringBuilder(message).append(errorValue);
        a_2.s(context, msg.toString());
    }

    public static void appendLongWith(StringBuilder sb, long value, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Values outside 1 to 4 return the string "null", not a null reference.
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
}
