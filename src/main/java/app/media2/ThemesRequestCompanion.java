package app.media2;

public final class ThemesRequestCompanion {
    /**
     * Returns the shared CompanionSerializer.INSTANCE; no serializer is created per call.
     */
    public final ta.a_2 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
