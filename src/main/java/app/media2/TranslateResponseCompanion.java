package app.media2;

import kotlinx.serialization.KSerializer;

/**
 * Serializer access point for Themes, the translate response.
 */
public final class TranslateResponseCompanion {

    /**
     * Returns the shared singleton rather than creating a serializer per call.
     */
    public final KSerializer serializer() {
        return TranslateResponseSerializer.INSTANCE;
    }
}
