/*
 * Hands callers the single shared ListBodySerializer instance.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class ListBodyCompanion {
    public final KSerializer serializer() {
        return ListBodySerializer.INSTANCE;
    }
}
