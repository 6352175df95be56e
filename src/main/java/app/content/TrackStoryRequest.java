/*
 * Holds the body of a track-story request: artist, title, station, genres and language. The
 * five-argument constructor is for direct use. The flagged one is what a deserializer calls, and
 * it refuses the object unless every element was read.
 */
package app.content;

import app.media2.SwitchFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TrackStoryRequest {
    public static final TrackStoryRequestCompanion Companion = new TrackStoryRequestCompanion();

    // Kotlin callers write TrackStoryRequest.serializer().
    public static kotlinx.serialization.KSerializer<TrackStoryRequest> serializer() {
        // Delegates to the shared companion instance.
        return Companion.serializer();
    }
    // Only slot 3, genres, needs a built serializer (a list of strings).
    public static final Lazy[] serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchFactory(23)), null};
    public final String artist;
    public final String title;
    public final String station;
    public final List genres;
    public final String lang;

    public TrackStoryRequest(String artist, String title, String station, List genres, String lang) {
        this.artist = artist;
        this.title = title;
        this.station = station;
        this.genres = genres;
        this.lang = lang;
    }

    /**
     * All five elements are required, so flags must be 31.
     */
    public TrackStoryRequest(int flags, String artist, String title, String station, List genres, String lang) {
        // Each element sets one bit. With flags 27 the bit of value 4 is clear, so 27 & 31 is 27,
        // not 31, and the object is refused.
        if (31 != (flags & 31)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 31, TrackStoryRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.artist = artist;
        this.title = title;
        this.station = station;
        this.genres = genres;
        this.lang = lang;
    }
}
