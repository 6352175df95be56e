/*
 * Carries a connect-answer request made of a req string and an allow flag, and both are required.
 * ConnectAnswerRequestSerializer builds it through the first constructor, passing a bitmask of the
 * elements it read, while callers can build a value directly with the second.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConnectAnswerRequest {
    public static final ConnectAnswerRequestCompanion Companion = new ConnectAnswerRequestCompanion();

    // Kotlin callers write ConnectAnswerRequest.serializer().
    public static kotlinx.serialization.KSerializer<ConnectAnswerRequest> serializer() {
        return Companion.serializer();
    }
    public final boolean allow;
    public final String req;

    /**
     * Both bit 1 (req) and bit 2 (allow) must be set. For seen = 1, 1 & 3 = 1, which is not 3, so
     * the helper throws MissingFieldException.
     */
    public ConnectAnswerRequest(int seen, String req, boolean allow) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ConnectAnswerRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = req;
        this.allow = allow;
    }

    /**
     * Builds a request directly, with no bitmask check.
     */
    public ConnectAnswerRequest(String req, boolean allow) {
        this.req = req;
        this.allow = allow;
    }
}
