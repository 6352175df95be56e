/*
 * Returns UpdateBodySerializer.INSTANCE as the one shared serializer.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class UpdateBodyCompanion {
    public final KSerializer serializer() {
        return UpdateBodySerializer.INSTANCE;
    }
}
