/*
 * Companion whose serializer() returns the single ThemesSerializer.INSTANCE.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ThemesCompanion {
    public final KSerializer serializer() {
        return ThemesSerializer.INSTANCE;
    }
}
