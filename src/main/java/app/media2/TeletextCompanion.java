package app.media2;

public final class TeletextCompanion
{
    /**
     * Returns the shared TeletextReportSerializer instance instead of building one per call.
     */
    public final ta.a_2 serializer() {
        return TeletextReportSerializer.instance;
    }
}
