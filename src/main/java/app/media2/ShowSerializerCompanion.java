package app.media2;

import app.serial.core.ValueSerializer;

public final class ShowSerializerCompanion {
    /**
     * Returns the shared TranslateResponseSerializer instance rather than a new serializer.
     */
    public final ValueSerializer serializer() {
        return TranslateResponseSerializer.INSTANCE;
    }
}
