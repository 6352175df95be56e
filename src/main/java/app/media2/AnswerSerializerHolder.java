package app.media2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared TranslateItemSerializer instance.
 */
public final class AnswerSerializerHolder {
    public final KSerializer serializer() {
        return TranslateItemSerializer.INSTANCE;
    }
}
