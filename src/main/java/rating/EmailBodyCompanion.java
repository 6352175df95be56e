package rating;

/**
 * Always returns the same EmailBodySerializer instance.
 */
public final class EmailBodyCompanion {
    public final ta.a_2 serializer() {
        return EmailBodySerializer.INSTANCE;
    }
}
