/*
 * Hands out ProviderSerializer.INSTANCE instead of building a serializer per call.
 */
package app.media2;

import ta.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
