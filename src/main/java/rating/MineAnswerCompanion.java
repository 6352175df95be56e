package rating;

public final class MineAnswerCompanion {
    /**
     * Returns the single shared MineAnswerSerializer instance; no new serializer is made.
     */
    public final ta.a_2 serializer() {
        return MineAnswerSerializer.INSTANCE;
    }
}
