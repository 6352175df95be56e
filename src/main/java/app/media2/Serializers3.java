/*
 * Returns the shared TranslatedSerializer instance from every serializer() call.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class Serializers3 {
    public final KSerializer serializer() {
        return TranslatedSerializer.INSTANCE;
    }
}
