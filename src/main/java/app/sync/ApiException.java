package app.sync;

/**
 * The error a channel call hands back to the Dart side: a code, a message and optional details,
 * sent as the list [code, message, details].
 */
public final class ApiException extends Throwable {
    public final String code;
    public final String message;
    public final Object details;

    public ApiException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }

    // The Kotlin callers read the three parts under these names too.
    public String getErrorCode() { return code; }
    public String getStatus() { return code; }
    public String getReason() { return message; }
    public String getErrorMessage() { return message; }
    public String getText() { return message; }
    public Object getDetail() { return details; }
    public Object getPayload() { return details; }
    public Object getBody() { return details; }
    public String getMessageKey() { return message; }
    public Object getErrorKey() { return details; }
}
