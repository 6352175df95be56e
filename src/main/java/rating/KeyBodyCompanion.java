package rating;

public final class KeyBodyCompanion {
    /**
     * Returns the shared KeyBodySerializer.INSTANCE and does not create a new one.
     */
    public final ta.a_2 serializer() {
        return KeyBodySerializer.INSTANCE;
    }
}
