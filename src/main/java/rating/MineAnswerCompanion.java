package rating;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MineAnswerSerializer instance on every call.
 */
public final class MineAnswerCompanion {
    public final KSerializer serializer() {
        return MineAnswerSerializer.INSTANCE;
    }
}
