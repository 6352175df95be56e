/*
 * Request body that carries one required long, since. The constructor taking an int mask is the
 * one MineBodySerializer calls, and it rejects input where since was never decoded.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class MineBody {
    public static final MineBodyCompanion Companion;

    // Kotlin callers write MineBody.serializer().
    public static KSerializer<MineBody> serializer() {
        return Companion.serializer();
    }
    public final long since;

    static {
        Companion = new MineBodyCompanion();
    }

    public MineBody(int seen, long since) {
        // Bit 0 of seen must be set. With seen 0, the mask, the required mask 1 and the descriptor
        // go to throwMissingFieldException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MineBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.since = since;
    }

    /**
     * Direct constructor with no presence check, for building a body in code.
     */
    public MineBody(long since) {
        this.since = since;
    }
}
