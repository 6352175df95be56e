/*
 * Returns DramaTagsSerializer.INSTANCE, the same shared instance on every call.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class SeriesSerializerHolder {
    public final KSerializer serializer() {
        return DramaTagsSerializer.INSTANCE;
    }
}
