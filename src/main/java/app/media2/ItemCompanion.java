/*
 * Gives callers the single shared PodcastDirectoryItemSerializer instance.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion
{
    public final KSerializer serializer() {
        return PodcastDirectoryItemSerializer.INSTANCE;
    }
}
