package rating;

/**
 * Always returns the same StatsBodySerializer instance.
 */
public final class StatsBodyCompanion {
    public final ta.a_2 serializer() {
        return StatsBodySerializer.INSTANCE;
    }
}
