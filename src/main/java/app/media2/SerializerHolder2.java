/*
 * serializer() returns the shared ItemSerializer.INSTANCE on every call.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
