/*
 * Holds one typed key/value setting, built either by the serializer from a bitmask of seen fields
 * or directly with type fixed to "app".
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class AppSettings {
    public static final AppSettingsCompanion Companion = new AppSettingsCompanion();

    // Kotlin callers write AppSettings.serializer().
    public static KSerializer<AppSettings> serializer() {
        return Companion.serializer();
    }
    public final String type;
    public final String key;
    public final String value;

    public AppSettings(int seen, String type, String key, String value) {
        // the first two fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AppSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.key = key;
        if ((seen & 4) == 0) {
            this.value = null;
            return;
        }
        this.value = value;
    }

    public AppSettings(String key, String value) {
        type = "app";
        this.key = key;
        this.value = value;
    }
}
