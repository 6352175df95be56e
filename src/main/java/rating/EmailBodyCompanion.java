/*
 * Hands callers the single shared EmailBodySerializer instance.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class EmailBodyCompanion {
    public final KSerializer serializer() {
        return EmailBodySerializer.INSTANCE;
    }
}
