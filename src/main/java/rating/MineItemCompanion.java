package rating;

public final class MineItemCompanion {
    /**
     * Always returns the shared MineItemSerializer instance. No serializer is built per call.
     */
    public final ta.a_2 serializer() {
        return MineItemSerializer.INSTANCE;
    }
}
