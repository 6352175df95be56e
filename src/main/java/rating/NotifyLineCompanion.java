/*
 * Gives callers the single shared NotifyLineSerializer, which handles LabelBody values.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class NotifyLineCompanion {
    public final KSerializer serializer() {
        return NotifyLineSerializer.INSTANCE;
    }
}
