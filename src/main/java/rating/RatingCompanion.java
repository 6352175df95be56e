/*
 * Hands callers the shared ListAnswerSerializer instance as this companion's serializer.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class RatingCompanion {
    public final KSerializer serializer() {
        return ListAnswerSerializer.INSTANCE;
    }
}
