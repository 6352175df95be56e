/*
 * Returns the shared MineItemSerializer singleton; each call creates nothing.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class MineItemCompanion {
    public final KSerializer serializer() {
        return MineItemSerializer.INSTANCE;
    }
}
