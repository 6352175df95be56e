package checks;

public final class Preconditions {

    // A failed requirement or a rejected argument.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    // Called in a state where the operation is not allowed.
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
