package app.peer;

public final class PeerInfoCompanion {
    /**
     * Returns the shared PeerInfoSerializer instance each time.
     */
    public final ta.a_2 serializer() {
        return PeerInfoSerializer.INSTANCE;
    }
}
