package app.sync;

import java.util.Objects;

public final class HashSupport {

    public static int finishLong(int h, Object v) {
        return h + (v == null ? 0 : v.hashCode());
    }

    public static int hashBoolean(int h, int m, Object v) {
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

    public static int mixBoolean(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mixBoxedLong(Object v, int h, int m) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mixLong(Object v, int h, int m) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mixObject(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mixString(int h, int m, Object v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }
}
