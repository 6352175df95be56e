/*
 * Returns the one shared GrantSerializer instance whenever a serializer is requested.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class DownloadRequestSerializerProvider {
    public final KSerializer serializer() {
        return GrantSerializer.INSTANCE;
    }
}
