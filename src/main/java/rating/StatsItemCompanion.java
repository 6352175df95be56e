package rating;

public final class StatsItemCompanion {
    /**
     * Returns the shared StatsItemSerializer.INSTANCE every time instead of creating a new one.
     */
    public final ta.a_2 serializer() {
        return StatsItemSerializer.INSTANCE;
    }
}
