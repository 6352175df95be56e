/*
 * Request body of a keyed list query, serialized through kotlinx.serialization with the serializer
 * that Companion provides. The constructor that takes a seen bitmask builds the body from decoded
 * fields, and the other constructor builds it straight from values.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class KeyedRating {
    public static final ListBodyCompanion Companion = new ListBodyCompanion();
    public final String key;
    public final String audio;
    public final boolean full;
    public final int offset;
    public final int limit;

    /**
     * This constructor takes offset and limit before key, an order different from the other
     * constructor.
     */
    public KeyedRating(int seen, int offset, int limit, String key, String audio, boolean full) {
        // All five elements are required (mask 31).
        if (31 != (seen & 31)) {
            // For example, seen 27 has the bit of value 4 clear, and 27 & 31 is 27, not 31, so
            // decoding fails with a missing-field exception before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ListBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.audio = audio;
        this.full = full;
        this.offset = offset;
        this.limit = limit;
    }

    // Kotlin callers write KeyedRating.serializer().
    public static kotlinx.serialization.KSerializer<KeyedRating> serializer() {
        return Companion.serializer();
    }

    public KeyedRating(String key, String audio, boolean full, int offset, int limit) {
        this.key = key;
        this.audio = audio;
        this.full = full;
        this.offset = offset;
        this.limit = limit;
    }
}
