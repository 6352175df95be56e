/*
 * Companion for ContentRequest whose serializer() always hands back the shared
 * PackSerializer.INSTANCE.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return PackSerializer.INSTANCE;
    }
}
