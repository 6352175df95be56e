/*
 * Value pair of a transfer code and its expiry time, equal only when both match.
 */
package app.backup;

import app.sync.BuilderHelper;

/** Ein Austausch-Code und sein Ablaufzeitpunkt. */
public final class TransferOffer {
    public final String code;
    public final long expiresAt;

    /**
     * Takes expiresAt before code, the reverse of the field order; a null code throws at once.
     */
    public TransferOffer(long expiresAt, String code) {
        code.getClass();
        this.code = code;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransferOffer) {
                TransferOffer that = (TransferOffer) other;
                return this.code.equals(that.code) && this.expiresAt == that.expiresAt;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines code and expiresAt with the usual multiplier of 31, consistent with equals.
        return Long.hashCode(this.expiresAt) + this.code.hashCode() * 31;
    }

    public final String toString() {
        return BuilderHelper.q("TransferOffer(code=", this.code, ", expiresAt=", this.expiresAt) + ")";
    }
}
