package rating;

public final class RemindBodyCompanion {
    /**
     * Returns the shared RemindBodySerializer.INSTANCE.
     */
    public final ta.a_2 serializer() {
        return RemindBodySerializer.INSTANCE;
    }
}
