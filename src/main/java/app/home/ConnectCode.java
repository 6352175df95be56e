package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConnectCode {
    public static final ConnectCodeCompanion Companion = new ConnectCodeCompanion();

    // Kotlin callers write ConnectCode.serializer().
    public static kotlinx.serialization.KSerializer<ConnectCode> serializer() {
        return Companion.serializer();
    }
    public final String code;
    public final long expiresAt;

    /**
     * This is the deserialization path; bits 1 and 2 must both be set or it throws.
     */
    public ConnectCode(long expiresAt, String code, int seen) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ConnectCodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.expiresAt = expiresAt;
    }
}
