/*
 * Checked exception that carries a message, a cause or both, each passed straight to Exception.
 */
package app.media2;

public final class FeedException extends Exception {
    public FeedException(String message) {
        super(message);
    }

    public FeedException(String message, Throwable cause) {
        super(message, cause);
    }

    public FeedException(Throwable cause) {
        super(cause);
    }
}
