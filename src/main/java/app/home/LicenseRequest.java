/*
 * Request body carrying one long, firstStart. Callers create it directly, or
 * LicenseRequestSerializer creates it with a presence mask.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LicenseRequest {

    public static final LicenseRequestCompanion Companion = new LicenseRequestCompanion();

    // Kotlin callers write LicenseRequest.serializer().
    public static kotlinx.serialization.KSerializer<LicenseRequest> serializer() {
        return Companion.serializer();
    }

    public final long firstStart;

    public LicenseRequest(int i, long j) {
        // Bit 0 marks firstStart as decoded. A mask of 0 raises the library's missing-field error.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, LicenseRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.firstStart = j;
    }

    public LicenseRequest(long j) {
        this.firstStart = j;
    }
}
