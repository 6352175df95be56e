/*
 * Holds a decoded expiry as a long exp that falls back to 0 when the element is absent.
 * PassExpirySerializer passes in the bitmask of what it read.
 */
package app.home;

public final class PassExpiry {
    public static final PassExpiryCompanion Companion = new PassExpiryCompanion();

    // Kotlin callers write PassExpiry.serializer().
    public static kotlinx.serialization.KSerializer<PassExpiry> serializer() {
        return Companion.serializer();
    }
    public final long exp;
    /**
     * No element is required: seen = 0 gives exp = 0, and seen = 1 keeps the argument.
     */
    public PassExpiry(int seen, long exp) {
        if ((seen & 1) == 0) {
            this.exp = 0L;
        } else {
            this.exp = exp;
        }
    }
}
