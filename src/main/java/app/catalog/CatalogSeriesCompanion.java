/*
 * Hands out the single shared serializer instance for series records.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogSeriesCompanion {
    public final KSerializer serializer() {
        return CatalogSeriesSerializer.INSTANCE;
    }
}
