/*
 * Holds a decoded connect answer: a required result string plus two optional strings, other and
 * req, which fall back to the empty string. ConnectAnswerSerializer.deserialize calls the
 * constructor with a bitmask of the elements it read, and the static serializer() reaches that
 * serializer through the companion.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConnectAnswer {
    public static final ConnectAnswerCompanion Companion = new ConnectAnswerCompanion();

    // Kotlin callers write ConnectAnswer.serializer().
    public static kotlinx.serialization.KSerializer<ConnectAnswer> serializer() {
        return Companion.serializer();
    }
    public final String other;
    public final String req;
    public final String result;

    /**
     * Bit 1 of seen marks result, bit 2 marks other and bit 4 marks req. For seen = 5 the check
     * passes, other becomes "" and req keeps its argument. For seen = 6 the result bit is clear,
     * so the helper throws MissingFieldException.
     */
    public ConnectAnswer(int seen, String result, String other, String req) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConnectAnswerSerializer.INSTANCE.getDescriptor());
            // The helper has already thrown; this line only ends the branch so the final fields
            // need not be assigned on it.
            throw null;
        }
        this.result = result;
        if ((seen & 2) == 0) {
            this.other = "";
        } else {
            this.other = other;
        }
        if ((seen & 4) == 0) {
            this.req = "";
        } else {
            this.req = req;
        }
    }
}
