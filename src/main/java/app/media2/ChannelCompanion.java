/*
 * Hands out BrowseRequestSerializer.INSTANCE as this companion's serializer.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ChannelCompanion {
    public final KSerializer serializer() {
        return BrowseRequestSerializer.INSTANCE;
    }
}
