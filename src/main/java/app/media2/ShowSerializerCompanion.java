/*
 * Returns the shared TranslateResponseSerializer instance as this companion's serializer.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ShowSerializerCompanion {
    public final KSerializer serializer() {
        return TranslateResponseSerializer.INSTANCE;
    }
}
