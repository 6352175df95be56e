package app.util;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
