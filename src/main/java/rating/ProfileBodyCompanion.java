/*
 * Returns the single shared ProfileBodySerializer instance.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class ProfileBodyCompanion {
    public final KSerializer serializer() {
        return ProfileBodySerializer.INSTANCE;
    }
}
