/*
 * Checked exception carrying a message and the cause it wraps, both handed straight to Exception.
 */
package app.media2;

public class WrappedFailureException extends Exception {
    public WrappedFailureException(final String s, final Throwable t) {
        super(s, t);
    }
}
