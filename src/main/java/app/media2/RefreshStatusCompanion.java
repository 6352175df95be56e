package app.media2;

import kotlinx.serialization.KSerializer;

public final class RefreshStatusCompanion {

    /**
     * Returns the shared EpisodeListSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return EpisodeListSerializer.INSTANCE;
    }
}
