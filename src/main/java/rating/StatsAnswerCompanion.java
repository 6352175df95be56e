package rating;

public final class StatsAnswerCompanion {
    public final ta.a_2 serializer() {
        return StatsAnswerSerializer.INSTANCE;
    }
}
