package rating;

/**
 * Always returns the same NotifyBodySerializer instance.
 */
public final class NotifyBodyCompanion {
    public final ta.a_2 serializer() {
        return NotifyBodySerializer.INSTANCE;
    }
}
