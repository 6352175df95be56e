package rating;

public final class ViewContextCompanion {
    /**
     * Always returns the shared ViewContextSerializer instance. None is created per call.
     */
    public final ta.a_2 serializer() {
        return ViewContextSerializer.INSTANCE;
    }
}
