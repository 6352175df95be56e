package app.media2;

/**
 * Exception carrying an optional status code.
 */
public final class ApiException extends RuntimeException {

    public final Integer statusCode;

    // Bits of defaultMask drop the given cause (2) and status code (4).
    public ApiException(final String message, final Throwable cause, final Integer statusCode, final int defaultMask) {
        super(message, (defaultMask & 2) != 0 ? null : cause);
        // A null message throws here, after the superclass constructor has run.
        message.getClass();
        // statusCode may be null, either when passed as null or when bit 4 is set.
        this.statusCode = (defaultMask & 4) != 0 ? null : statusCode;
    }

    // The Kotlin callers' short forms: no cause and no status code, or a cause only.
    public ApiException(final String message) {
        this(message, null, null, 6);
    }

    public ApiException(final String message, final Throwable cause) {
        this(message, cause, null, 4);
    }
}
