package app.media2;

/**
 * Declaration order sets the ordinal values; reordering changes ordinal() and compareTo results.
 */
public enum LicenseState {
    LICENSED,
    TRIAL,
    EXPIRED,
    BLOCKED;

    /** The state of a checked licence status. */
    public static LicenseState from(LicenseStatus status) {
        return status.state;
    }
}
