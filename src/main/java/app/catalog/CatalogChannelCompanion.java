/*
 * Returns the CatalogChannelSerializer singleton as the type's KSerializer.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogChannelCompanion {
    public final KSerializer serializer() {
        return CatalogChannelSerializer.INSTANCE;
    }
}
