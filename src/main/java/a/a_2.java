package a;

import io.ktor.http.HttpHeaderValueParserKt;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers that share one class: the deep equality and hash of the channel message classes
 * (app/sync), and two library members that were moved in here (listOf, parseHeaderValue).
 */
public final class a_2 {

    /** CollectionsKt.listOf(element): a list of the one element (which may be null). */
    public static <T> List<T> G(T element) {
        return CollectionsKt.listOf(element);
    }

    /** HttpHeaderValueParserKt.parseHeaderValue(text). */
    public static List<io.ktor.http.HeaderValue> L(String text) {
        return HttpHeaderValueParserKt.parseHeaderValue(text);
    }

    /** Equality of two field values: arrays, lists and maps by their contents, anything else by equals. */
    public static boolean l(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof int[] && b instanceof int[]) {
            return Arrays.equals((int[]) a, (int[]) b);
        }
        if (a instanceof long[] && b instanceof long[]) {
            return Arrays.equals((long[]) a, (long[]) b);
        }
        if (a instanceof double[] && b instanceof double[]) {
            return Arrays.equals((double[]) a, (double[]) b);
        }
        if (a instanceof Object[] && b instanceof Object[]) {
            return l(Arrays.asList((Object[]) a), Arrays.asList((Object[]) b));
        }
        if (a instanceof List && b instanceof List) {
            List<?> left = (List<?>) a;
            List<?> right = (List<?>) b;
            if (left.size() != right.size()) {
                return false;
            }
            for (int i = 0; i < left.size(); i++) {
                if (!l(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> left = (Map<?, ?>) a;
            Map<?, ?> right = (Map<?, ?>) b;
            if (left.size() != right.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : left.entrySet()) {
                if (!right.containsKey(entry.getKey()) || !l(entry.getValue(), right.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    /** Hash of one field value, matching l: 0 for null, arrays, lists and maps by their contents. */
    public static int m(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof byte[]) {
            return Arrays.hashCode((byte[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.hashCode((int[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.hashCode((long[]) value);
        }
        if (value instanceof double[]) {
            return Arrays.hashCode((double[]) value);
        }
        if (value instanceof Object[]) {
            return m(Arrays.asList((Object[]) value));
        }
        if (value instanceof List) {
            int result = 1;
            for (Object element : (List<?>) value) {
                result = result * 31 + m(element);
            }
            return result;
        }
        if (value instanceof Map) {
            int result = 0;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result += m(entry.getKey()) ^ m(entry.getValue());
            }
            return result;
        }
        return value.hashCode();
    }
}
