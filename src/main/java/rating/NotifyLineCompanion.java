package rating;

/**
 * Always returns the same NotifyLineSerializer instance.
 */
public final class NotifyLineCompanion {
    public final ta.a_2 serializer() {
        return NotifyLineSerializer.INSTANCE;
    }
}
