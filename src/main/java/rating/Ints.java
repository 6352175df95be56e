/*
 * Static int helpers with no shared state: a list view over a varargs array, a range-checked
 * long-to-int cast and a clamping one, big-endian assembly of four bytes, a linear search over a
 * half-open range, unboxing a collection into an array, a decimal parser that returns null instead
 * of throwing, and two lookups that turn a category name or a genre string into "doc", "show" or
 * "film".
 */
package rating;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class Ints {
    /**
     * An empty varargs call returns Collections.EMPTY_LIST, not a view over an empty array.
     */
    public static List asList(int... values) {
        if (values.length == 0) {
            return Collections.EMPTY_LIST;
        }
        // Guava returns a fixed-size list backed by the caller's array, so later writes to the
        // array show through the list.
        return com.google.common.primitives.Ints.asList(values);
    }

    public static int checkedCast(long value) {
        // Narrowing keeps the low 32 bits, and widening the result back for the comparison detects
        // any loss. For example, 3000000000L casts to -1294967296, which differs, so the condition
        // passed below is false.
        int result = (int) value;
        ba.a_2.j(result == value, "Out of range: %s", value);
        return result;
    }

    public static int fromBytes(byte b1, byte b2, byte b3, byte b4) {
        // The bytes are assembled big-endian. b1 needs no mask because the shift discards its
        // sign-extended bits, while the other three are masked with 0xff so that sign extension
        // cannot fill the upper bits. Bytes FF 00 00 01 give 0xFF000001, which is -16777215.
        return b1 << 24 | (b2 & 0xff) << 16 | (b3 & 0xff) << 8 | b4 & 0xff;
    }

    public static int indexOf(int[] array, int target, int start, int end) {
        // The search runs from start inclusive to end exclusive and returns the first match. When
        // start >= end it returns -1 at once, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        for (; start < end; start++) {
            if (array[start] == target) {
                return start;
            }
        }
        return -1;
    }

    public static int saturatedCast(long value) {
        // Out-of-range values clamp instead of wrapping: 5000000000L gives 2147483647 and
        // -5000000000L gives -2147483648.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    // maps a category to a rating kind: "doc", "show" or "film"
    public static String kindForCategory(String category) {
        if (category != null) {
            // Matching is exact and case-sensitive. The five cases that break go on to "show", so
            // "news" gives "show" while "News" reaches default and gives "film".
            switch (category) {
                case "advice":
                    return "doc";
                case "travel":
                    return "doc";
                case "regional":
                    break;
                case "docs":
                    return "doc";
                case "news":
                    break;
                case "show":
                    break;
                case "sport":
                    break;
                case "politics":
                    break;
                case "culture":
                    return "doc";
                case "knowledge":
                    return "doc";
                default:
                    return "film";
            }
            return "show";
        }
        return "film";
    }

    // maps a comma separated genre list to a rating kind
    public static String kindForGenres(String genres) {
        List list = ca.p_2.g1(genres, new char[]{','}, 0, 6);
        // "documentary" is tested before "reality", so a list containing both gives "doc".
        // contains uses equals, so only elements that match a word exactly count.
        if (list.contains("documentary")) {
            return "doc";
        }
        if (list.contains("reality")) {
            return "show";
        }
        return "film";
    }

    public static int[] toArray(Collection collection) {
        // Every collection, asList views included, is unboxed element by element.
        Object[] boxed = collection.toArray();
        int length = boxed.length;
        int[] array = new int[length];
        for (int index = 0; index < length; index++) {
            Object element = boxed[index];
            // A null element throws NullPointerException here, and an element that is not a Number
            // throws ClassCastException on the next line. intValue truncates wider numbers.
            element.getClass();
            array[index] = ((Number) element).intValue();
        }
        return array;
    }

    // parses a decimal int, returning null when the text is not a valid int
    public static Integer tryParse(String string) {
        string.getClass();
        Long parsed;
        parse: {
            if (!string.isEmpty()) {
                int start = 0;
                if (string.charAt(0) == '-') {
                    start = 1;
                }
                if (start != string.length()) {
                    int next = start + 1;
                    char first = string.charAt(start);
                    byte digit;
                    // Characters at or above 0x80 are rejected before Character.digit, so digits
                    // from other scripts do not count. Radix 36 also accepts letters, but the
                    // check below keeps only 0 to 9. A leading '+' is rejected, while leading
                    // zeros are accepted, so "007" gives 7.
                    if (first < '\u0080') {
                        digit = (byte) Character.digit(first, 36);
                    } else {
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // The value is built as a negative number so that the magnitude of
                        // Long.MIN_VALUE fits. For "-12", accum becomes -1, then -1*10-2 = -12,
                        // which is returned as it is because of the sign.
                        long accum = -digit;
                        long radix = 10;
                        long cap = Long.MIN_VALUE / radix;
                        while (true) {
                            if (next >= string.length()) {
                                if (start != 0) {
                                    parsed = accum;
                                    break parse;
                                }
                                // Without a sign the result is -accum, which cannot be formed for
                                // Long.MIN_VALUE, so that case gives null.
                                if (accum == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accum;
                                break parse;
                            }
                            int after = next + 1;
                            char current = string.charAt(next);
                            byte currentDigit;
                            if (current < '\u0080') {
                                currentDigit = (byte) Character.digit(current, 36);
                            } else {
                                currentDigit = -1;
                            }
                            // accum below cap means the multiplication by 10 would overflow, and
                            // the test after it catches the subtraction overflowing; both cases
                            // give null.
                            if (currentDigit < 0 || currentDigit >= 10 || accum < cap) {
                                break;
                            }
                            long shifted = accum * radix;
                            long digitValue = currentDigit;
                            if (shifted < digitValue + Long.MIN_VALUE) {
                                break;
                            }
                            accum = shifted - digitValue;
                            next = after;
                        }
                        parsed = null;
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
        }
        // The long must also fit an int. "2147483648" parses as a long, but its intValue is
        // -2147483648, so null is returned, while "-2147483648" passes.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }
}
