/*
 * Returns LettersSerializer.INSTANCE as the serializer for this type.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return LettersSerializer.INSTANCE;
    }
}
