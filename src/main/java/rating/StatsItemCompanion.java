/*
 * Hands StatsItem.serializer() the shared StatsItemSerializer.INSTANCE.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class StatsItemCompanion {
    public final KSerializer serializer() {
        return StatsItemSerializer.INSTANCE;
    }
}
