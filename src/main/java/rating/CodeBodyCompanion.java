package rating;

public final class CodeBodyCompanion {
    /**
     * Returns the single shared CodeBodySerializer instance; no new serializer is made.
     */
    public final ta.a_2 serializer() {
        return CodeBodySerializer.INSTANCE;
    }
}
