/*
 * Exposes CatalogMovieSerializer.INSTANCE as the serializer for CatalogMovie values.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogMovieCompanion {
    public final KSerializer serializer() {
        return CatalogMovieSerializer.INSTANCE;
    }
}
