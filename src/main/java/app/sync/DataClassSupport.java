package app.sync;

import java.util.Objects;

public final class DataClassSupport {

    public static int addLongHash(int h, Object v) {
        return h + (v == null ? 0 : v.hashCode());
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

    public static int hashList(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashLong(Object v, int h, int m) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashNullableLong(Object v, int h, int m) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashString(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashWithBoolean(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashWithList(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashWithLong(Object v, int h, int m) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashWithString(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static String endWithLabeledLong(StringBuilder sb, long v, String label, String end) {
        return sb.append(label).append(v).append(end).toString();
    }
}
