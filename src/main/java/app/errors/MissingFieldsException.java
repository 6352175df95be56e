/*
 * Unchecked exception for a message that lacked required fields, offering a default text, a custom
 * message, a cause, or both.
 */
package app.errors;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The int argument is unused, and this constructor leaves both message and cause null.
     */
    public MissingFieldsException(int ignored) {
    }

    public MissingFieldsException(String message) {
        super(message);
    }

    public MissingFieldsException(String message, Throwable cause) {
        super(message, cause);
    }

    public MissingFieldsException(Throwable cause) {
        super(cause);
    }
}
