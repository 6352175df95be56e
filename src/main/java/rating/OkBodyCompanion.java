/*
 * Supplies OkBody.serializer() with the one shared OkBodySerializer.INSTANCE.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class OkBodyCompanion {
    public final KSerializer serializer() {
        return OkBodySerializer.INSTANCE;
    }
}
