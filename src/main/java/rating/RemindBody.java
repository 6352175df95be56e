/*
 * Holds the rating-reminder payload that ReminderTask encodes with the repository's Json and POSTs
 * to /api/v1/remind. The eight public final fields are filled by one of two constructors. The
 * first constructor also takes a bitmask of the elements read and rejects the payload unless all
 * eight are present. The second constructor takes the values as they are. serializer() hands back
 * the companion's serializer.
 */
package rating;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RemindBody {
    public static final RemindBodyCompanion Companion = new RemindBodyCompanion();

    // Kotlin callers write RemindBody.serializer().
    public static KSerializer<RemindBody> serializer() {
        // Delegates to RemindBodyCompanion, so Java and Kotlin callers get the same serializer
        // instance.
        return Companion.serializer();
    }

    public final String key;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final String poster;
    public final String tagSet;
    public final ViewContext context;
    public final long finishedAt;

    /**
     * seen carries one bit per element read; for example, a seen of 127 lacks the top bit, so 127
     * & 255 = 127 differs from 255 and the check fails.
     */
    public RemindBody(int seen, String key, String kind, String title, String subtitle, String poster, String tagSet, ViewContext context, long finishedAt) {
        // All eight elements are required (mask 255).
        if (255 != (seen & 255)) {
            // throwMissingFieldException reports the missing elements against
            // RemindBodySerializer's descriptor and always throws; the throw after it only closes
            // the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 255, RemindBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.tagSet = tagSet;
        this.context = context;
        this.finishedAt = finishedAt;
    }

    /**
     * No presence check here, so a null String argument is stored as it is.
     */
    public RemindBody(String key, String kind, String title, String subtitle, String poster, String tagSet, ViewContext context, long finishedAt) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.tagSet = tagSet;
        this.context = context;
        this.finishedAt = finishedAt;
    }
}
