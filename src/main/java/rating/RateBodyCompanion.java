/*
 * Hands out the shared RateBodySerializer singleton as RateBody's serializer.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class RateBodyCompanion {
    public final KSerializer serializer() {
        return RateBodySerializer.INSTANCE;
    }
}
