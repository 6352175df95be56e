package b3;

import java.util.Objects;

public final class a_2 {

    public static String C(String first, String second, String third) {
        return first + second + third;
    }

    /** Rejects a null in any of the three arguments. */
    public static void t(Object first, Object second, Object third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }
}
