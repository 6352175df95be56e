package app.media2;

public final class Serializers3 {
    /**
     * Returns the shared TranslatedSerializer instance, the same one SwitchFactory kind 4 wraps.
     */
    public final ta.a_2 serializer() {
        return TranslatedSerializer.INSTANCE;
    }
}
