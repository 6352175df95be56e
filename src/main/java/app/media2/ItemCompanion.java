package app.media2;

public final class ItemCompanion
{
    /**
     * Returns the shared PodcastDirectoryItemSerializer instance instead of building one per call.
     */
    public final ta.a_2 serializer() {
        return PodcastDirectoryItemSerializer.INSTANCE;
    }
}
