/*
 * Holds a token, user id and secret that kotlinx.serialization decodes, and serializer() returns
 * the companion's serializer.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AuthInfo {
    public static final TeletextCompanion Companion = new TeletextCompanion();

    // Kotlin callers write TeletextReport.serializer() (ZapClient).
    public static kotlinx.serialization.KSerializer<AuthInfo> serializer() {
        return Companion.serializer();
    }
    public final String secret;
    public final String token;
    public final String userId;

    /**
     * Decoding constructor: mask i must have its low three bits set, one per field, so a payload
     * missing token, userId or secret fails before anything is assigned.
     */
    public AuthInfo(int i, String str, String str2, String str3) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, TeletextReportSerializer.instance.getDescriptor());
            throw null;
        }
        this.token = str;
        this.userId = str2;
        this.secret = str3;
    }

    public AuthInfo(String str, String str2, String str3) {
        // Only userId is null-checked here; token and secret may be null.
        str2.getClass();
        this.token = str;
        this.userId = str2;
        this.secret = str3;
    }
}
