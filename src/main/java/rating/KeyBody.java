/*
 * Holds a single required string key; the (key, seen) constructor receives the presence mask from
 * KeyBodySerializer.deserialize and refuses an object whose key element never arrived.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class KeyBody {
    public static final KeyBodyCompanion Companion = new KeyBodyCompanion();

    // Kotlin callers write KeyBody.serializer().
    public static KSerializer<KeyBody> serializer() {
        return Companion.serializer();
    }
    public final String key;

    public KeyBody(String key, int seen) {
        // Bit 1 is the only bit, so seen 0 raises MissingFieldException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, KeyBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
    }

    public KeyBody(String key) {
        key.getClass();
        this.key = key;
    }
}
