package app.backup;

/**
 * A backup that cannot be read: a foreign format, a newer version, damaged data or a wrong
 * password. The message is shown to the user. Unchecked, as the callers declare none.
 */
public class BackupFormatException extends RuntimeException {
    public BackupFormatException(String message) {
        super(message);
    }
}
