package app.media2;

public final class ThemesRequest {
    public static final ThemesRequestCompanion Companion = new ThemesRequestCompanion();

    // Kotlin callers write ThemesRequest.serializer().
    public static kotlinx.serialization.KSerializer<ThemesRequest> serializer() {
        return Companion.serializer();
    }
    public final String lang;

    public ThemesRequest(String lang) {
        this.lang = lang;
    }

    /**
     * Bit 1 of seen marks lang as read; an absent lang stays null.
     */
    public ThemesRequest(String lang, int seen) {
        this.lang = (seen & 1) == 0 ? null : lang;
    }
}
