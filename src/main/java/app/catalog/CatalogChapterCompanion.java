package app.catalog;

public final class CatalogChapterCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final ta.a_2 serializer() {
        return CatalogChapterSerializer.INSTANCE;
    }
}
