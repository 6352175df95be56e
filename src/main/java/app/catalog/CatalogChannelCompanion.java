package app.catalog;

public final class CatalogChannelCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final ta.a_2 serializer() {
        return CatalogChannelSerializer.INSTANCE;
    }
}
