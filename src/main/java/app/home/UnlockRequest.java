/*
 * Carries a required unlock code string. It is built directly by callers or by
 * UnlockRequestSerializer with a bitmask of the elements it read, and the static serializer()
 * reaches that serializer through the companion.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UnlockRequest {
    public static final UnlockRequestCompanion Companion = new UnlockRequestCompanion();

    // Kotlin callers write UnlockRequest.serializer().
    public static kotlinx.serialization.KSerializer<UnlockRequest> serializer() {
        return Companion.serializer();
    }
    public final String code;

    /**
     * Bit 1 marks code. seen = 0 throws MissingFieldException before code is stored.
     */
    public UnlockRequest(String code, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UnlockRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    /**
     * Builds a request directly, with no bitmask check.
     */
    public UnlockRequest(String code) {
        this.code = code;
    }
}
