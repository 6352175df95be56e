/*
 * Holds a token, deviceId and secret, all of them required. The presence constructor used during
 * decoding throws a missing-field error unless all three bits are set; for example, flags 3 fails
 * because secret is absent.
 */
package app.peer;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Session {

    public static final SessionCompanion Companion = new SessionCompanion();
    public final String token;
    public final String deviceId;
    public final String secret;

    public Session(int flags, String token, String deviceId, String secret) {
        if (7 != (flags & 7)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 7, EasyPairingSealedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.deviceId = deviceId;
        this.secret = secret;
    }

    public Session(String token, String deviceId, String secret) {
        this.token = token;
        this.deviceId = deviceId;
        this.secret = secret;
    }
}
