package app.media2;

public final class SerializerHolder2 {
    /**
     * Hands out the shared ItemSerializer instance, not a new one.
     */
    public final ta.a_2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
