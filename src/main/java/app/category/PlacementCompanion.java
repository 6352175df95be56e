package app.category;

public final class PlacementCompanion {
    /**
     * Always returns the shared PlacementSerializer.INSTANCE.
     */
    public final ta.a_2 serializer() {
        return PlacementSerializer.INSTANCE;
    }
}
