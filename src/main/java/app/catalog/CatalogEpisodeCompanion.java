/*
 * Exposes CatalogEpisodeSerializer.INSTANCE as the serializer for CatalogEpisode values.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogEpisodeCompanion {
    public final KSerializer serializer() {
        return CatalogEpisodeSerializer.INSTANCE;
    }
}
