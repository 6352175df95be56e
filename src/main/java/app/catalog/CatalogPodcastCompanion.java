/*
 * Hands out the single CatalogPodcastSerializer instance for this type.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogPodcastCompanion {

    public final KSerializer serializer() {
        return CatalogPodcastSerializer.INSTANCE;
    }
}
