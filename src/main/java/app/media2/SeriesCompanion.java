package app.media2;

public final class SeriesCompanion
{
    /**
     * Returns the shared SeriesSerializer instance instead of building one per call.
     */
    public final ta.a_2 serializer() {
        return SeriesSerializer.INSTANCE;
    }
}
