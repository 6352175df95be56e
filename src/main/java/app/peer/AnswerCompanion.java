package app.peer;

public final class AnswerCompanion {
    /**
     * Returns the shared AnswerSerializer instance rather than a new serializer.
     */
    public final ta.a_2 serializer() {
        return AnswerSerializer.INSTANCE;
    }
}
