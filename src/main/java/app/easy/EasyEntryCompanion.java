package app.easy;

public final class EasyEntryCompanion {
    /**
     * Returns the shared INSTANCE, so every caller gets one serializer.
     */
    public final ta.a_2 serializer() {
        return EasyEntrySerializer.INSTANCE;
    }
}
