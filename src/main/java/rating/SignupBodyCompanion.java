package rating;

public final class SignupBodyCompanion {
    public final ta.a_2 serializer() {
        // Returns the single shared SignupBodySerializer instance; no new serializer is made.
        return SignupBodySerializer.INSTANCE;
    }
}
