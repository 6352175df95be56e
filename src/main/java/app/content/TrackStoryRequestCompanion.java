/*
 * Exposes the shared TrackStoryRequestSerializer singleton for TrackStoryRequest.
 */
package app.content;

import kotlinx.serialization.KSerializer;

public final class TrackStoryRequestCompanion {
    public final KSerializer serializer() {
        return TrackStoryRequestSerializer.INSTANCE;
    }
}
