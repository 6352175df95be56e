/*
 * Hands out the shared TranslateRequestSerializer instance, which serializes NamedItems.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class TranslateRequestCompanion {

    public final KSerializer serializer() {
        return TranslateRequestSerializer.INSTANCE;
    }
}
