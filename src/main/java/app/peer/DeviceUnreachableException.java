/*
 * Checked exception for a peer device that cannot be reached; a null message is replaced by a
 * fixed default text.
 */
package app.peer;

public final class DeviceUnreachableException extends Exception {
    public DeviceUnreachableException(String message) {
        super(message == null ? "Gerät nicht erreichbar" : message);
    }

    /**
     * The int is ignored, and a null message stays null here.
     */
    public DeviceUnreachableException(String message, int unused) {
        super(message);
    }
}
