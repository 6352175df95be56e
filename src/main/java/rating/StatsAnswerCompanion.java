package rating;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared StatsAnswerSerializer singleton, which reads and writes ItemsBody values.
 */
public final class StatsAnswerCompanion {
    public final KSerializer serializer() {
        return StatsAnswerSerializer.INSTANCE;
    }
}
