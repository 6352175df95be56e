package app.media2;

import kotlinx.serialization.KSerializer;

public final class AppSettingsCompanion {
    /**
     * Always returns the single AppSettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return AppSettingsSerializer.INSTANCE;
    }
}
