package rating;

public final class OkBodyCompanion {
    /**
     * Returns the shared OkBodySerializer.INSTANCE and does not create a new one.
     */
    public final ta.a_2 serializer() {
        return OkBodySerializer.INSTANCE;
    }
}
