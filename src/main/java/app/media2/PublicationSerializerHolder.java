/*
 * Returns AnswerSerializer.INSTANCE, the same shared instance on every call.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class PublicationSerializerHolder {
    public final KSerializer serializer() {
        return AnswerSerializer.INSTANCE;
    }
}
