package rating;

public final class MineBodyCompanion {
    /**
     * Returns the single shared MineBodySerializer instance; no new serializer is made.
     */
    public final ta.a_2 serializer() {
        return MineBodySerializer.INSTANCE;
    }
}
