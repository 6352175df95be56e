package app.media2;

import kotlinx.serialization.KSerializer;

public final class SeriesCompanion
{
    /**
     * Returns the shared PodcastFeedSerializer instance instead of building one per call.
     */
    public final KSerializer serializer() {
        return PodcastFeedSerializer.INSTANCE;
    }
}
