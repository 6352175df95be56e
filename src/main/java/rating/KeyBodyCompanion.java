/*
 * Gives KeyBody.serializer() its single shared KeyBodySerializer.INSTANCE.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class KeyBodyCompanion {
    public final KSerializer serializer() {
        return KeyBodySerializer.INSTANCE;
    }
}
