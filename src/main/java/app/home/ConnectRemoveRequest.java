/*
 * Request body with a single string field, other. Callers build it directly, or
 * ConnectRemoveRequestSerializer builds it and passes a bitmask of the fields it found.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConnectRemoveRequest {

    public static final ConnectRemoveRequestCompanion Companion = new ConnectRemoveRequestCompanion();

    /** The serializer, for Kotlin callers (RepositoryCoroutine case 9). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ConnectRemoveRequest> serializer() {
        return (kotlinx.serialization.KSerializer<ConnectRemoveRequest>) Companion.serializer();
    }

    public final String other;

    public ConnectRemoveRequest(String str, int i) {
        // Bit 0 of i marks that other was present. For example, i = 0 raises the library's
        // missing-field error and i = 1 passes.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ConnectRemoveRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.other = str;
    }

    public ConnectRemoveRequest(String str) {
        this.other = str;
    }
}
