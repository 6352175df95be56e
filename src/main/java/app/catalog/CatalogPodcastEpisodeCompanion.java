/*
 * Hands out the single shared serializer instance for episode records.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogPodcastEpisodeCompanion {
    public final KSerializer serializer() {
        return CatalogPodcastEpisodeSerializer.INSTANCE;
    }
}
