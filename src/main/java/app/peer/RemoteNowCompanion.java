package app.peer;

public final class RemoteNowCompanion {
    /**
     * Returns the shared RemoteNowSerializer instance each time.
     */
    public final ta.a_2 serializer() {
        return RemoteNowSerializer.INSTANCE;
    }
}
