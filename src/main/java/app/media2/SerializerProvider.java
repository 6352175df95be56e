package app.media2;

import ta.KSerializer;

/**
 * Companion accessor that always returns the shared PackSerializer.
 */
public final class SerializerProvider {
    public final KSerializer serializer() {
        return PackSerializer.INSTANCE;
    }
}
