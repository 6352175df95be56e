/*
 * Returns the shared StatsBodySerializer instance that StatsBody.serializer() hands out.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class StatsBodyCompanion {
    public final KSerializer serializer() {
        return StatsBodySerializer.INSTANCE;
    }
}
