/*
 * Gives callers the single shared DramaTagsItemSerializer instance, which handles MetadataDto
 * values.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class DramaTagsCompanion
{
    public final KSerializer serializer() {
        return DramaTagsItemSerializer.instance;
    }
}
