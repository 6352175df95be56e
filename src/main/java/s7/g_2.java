/*
 * Helpers that never return normally: d and h throw IllegalArgumentException and f throws
 * IllegalStateException, each with the given message.
 */
package s7;

/** Shared throws: each takes the finished message. */
public final class g_2 {

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
