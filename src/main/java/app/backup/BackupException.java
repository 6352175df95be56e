package app.backup;

/** The damaged-backup error under the name decodeBackup builds it with; a BackupFormatException. */
public final class BackupException extends BackupFormatException {
    public BackupException(String message) {
        super(message);
    }
}
