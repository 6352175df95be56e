package rating;

public final class RateBodyCompanion {
    /**
     * Returns the shared RateBodySerializer.INSTANCE rather than creating one per call.
     */
    public final ta.a_2 serializer() {
        return RateBodySerializer.INSTANCE;
    }
}
