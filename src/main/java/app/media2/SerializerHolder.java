package app.media2;

public final class SerializerHolder {
    /**
     * Returns the shared instance; no new serializer is made per call.
     */
    public final ta.a_2 serializer() {
        return LettersSerializer.INSTANCE;
    }
}
