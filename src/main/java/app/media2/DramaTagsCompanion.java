package app.media2;

public final class DramaTagsCompanion
{
    public final ta.a_2 serializer() {
        // Returns the shared DramaTagsItemSerializer instance instead of building one per call.
        return DramaTagsItemSerializer.instance;
    }
}
