/*
 * Holds a decoded request built from a presence bitmask: type and query are required, while exact,
 * extras and limit fall back to false, null and 0 when their bits are clear. Serialization goes
 * through PackSerializer, reached via Companion, and a lazy serializer slot covers the extras map.
 */
package app.media2;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class ContentRequest {
    public static final SerializerProvider Companion = new SerializerProvider();

    // Kotlin callers write ContentRequest.serializer().
    public static KSerializer<ContentRequest> serializer() {
        return Companion.serializer();
    }
    /**
     * One slot per property; only index 3, the extras map, has a serializer, created lazily in
     * PUBLICATION mode, so racing threads may each build one but all see the first value
     * published.
     */
    public static final Lazy[] $childSerializers;
    public final String type;
    public final String query;
    public final boolean exact;
    public final Map extras;
    public final int limit;

    static {
        SwitchFactory switchFactory = new SwitchFactory(0);
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(publication, switchFactory), null};
    }

    public ContentRequest(int seen, String type, String query, boolean exact, Map extras, int limit) {
        // Bits 1 and 2 mark type and query; with seen=5 query is absent, (5 & 3) is 1, and the
        // missing-field exception is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PackSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.query = query;
        // Each optional property keeps its argument only when its bit (4, 8, 16) is set; seen=7
        // keeps exact but leaves extras null and limit 0.
        this.exact = (seen & 4) == 0 ? false : exact;
        this.extras = (seen & 8) == 0 ? null : extras;
        this.limit = (seen & 16) != 0 ? limit : 0;
    }
}
