/*
 * Returns the one shared NotifyBodySerializer instance for NotifyBody.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class NotifyBodyCompanion {
    public final KSerializer serializer() {
        return NotifyBodySerializer.INSTANCE;
    }
}
