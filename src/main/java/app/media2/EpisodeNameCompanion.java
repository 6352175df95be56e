/*
 * Returns the shared ThemeCountSerializer instance as the serializer entry point.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class EpisodeNameCompanion {
    public final KSerializer serializer() {
        return ThemeCountSerializer.INSTANCE;
    }
}
