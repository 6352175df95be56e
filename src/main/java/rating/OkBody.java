/*
 * Holds a required ok flag plus two optional strings. The mask constructor keeps problem and
 * commentState only when their bits are set and stores null otherwise.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class OkBody {
    public static final OkBodyCompanion Companion = new OkBodyCompanion();
    public final String commentState;
    public final boolean ok;
    public final String problem;

    public OkBody(int seen, String problem, String commentState, boolean ok) {
        // Bit 1 stands for ok; a decoded body without ok throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OkBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ok = ok;
        // For seen 5 (bits 1 and 4), problem becomes null whatever was passed, and commentState
        // keeps its value.
        if ((seen & 2) == 0) {
            this.problem = null;
        } else {
            this.problem = problem;
        }
        if ((seen & 4) == 0) {
            this.commentState = null;
        } else {
            this.commentState = commentState;
        }
    }

    // Kotlin callers write OkBody.serializer().
    public static kotlinx.serialization.KSerializer<OkBody> serializer() {
        return Companion.serializer();
    }
}
