package rating;

public final class UpdateBodyCompanion {
    public final ta.a_2 serializer() {
        // Returns the shared UpdateBodySerializer.INSTANCE and does not create a new one.
        return UpdateBodySerializer.INSTANCE;
    }
}
