/*
 * Hands out the shared RemindBodySerializer singleton as RemindBody's serializer.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class RemindBodyCompanion {
    public final KSerializer serializer() {
        return RemindBodySerializer.INSTANCE;
    }
}
