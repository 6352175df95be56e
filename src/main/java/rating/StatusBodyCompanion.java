/*
 * Returns DeleteBodySerializer.INSTANCE, the serializer that StatusBody.serializer() hands out.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class StatusBodyCompanion {
    public final KSerializer serializer() {
        return DeleteBodySerializer.INSTANCE;
    }
}
