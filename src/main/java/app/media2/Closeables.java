package app.media2;

public final class Closeables {

    private Closeables() {
    }

    // Closes the resource; a failure while closing is added to cause, which is then left to the caller.
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
