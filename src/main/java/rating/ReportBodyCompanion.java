package rating;

public final class ReportBodyCompanion {
    /**
     * Returns the single shared ReportBodySerializer instance; no new serializer is made.
     */
    public final ta.a_2 serializer() {
        return ReportBodySerializer.INSTANCE;
    }
}
