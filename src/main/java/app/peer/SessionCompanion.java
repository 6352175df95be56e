/*
 * Returns EasyPairingSealedSerializer.INSTANCE as the serializer for Session values.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class SessionCompanion {
    public final KSerializer serializer() {
        return EasyPairingSealedSerializer.INSTANCE;
    }
}
