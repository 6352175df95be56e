/*
 * Returns the CatalogChapterSerializer singleton as the type's KSerializer.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogChapterCompanion {
    public final KSerializer serializer() {
        return CatalogChapterSerializer.INSTANCE;
    }
}
