/*
 * Returns the shared ThemesRequestSerializer instance for ThemesRequest.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ThemesRequestCompanion {
    public final KSerializer serializer() {
        return ThemesRequestSerializer.INSTANCE;
    }
}
