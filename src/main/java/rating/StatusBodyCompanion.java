package rating;

/**
 * Always returns the shared DeleteBodySerializer. StatusBody reports missing fields against its
 * descriptor.
 */
public final class StatusBodyCompanion {
    public final ta.a_2 serializer() {
        return DeleteBodySerializer.INSTANCE;
    }
}
