package rating;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MineBodySerializer instance on every call.
 */
public final class MineBodyCompanion {
    public final KSerializer serializer() {
        return MineBodySerializer.INSTANCE;
    }
}
