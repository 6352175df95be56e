/*
 * Holds a decoded list of connections that falls back to the empty list when the element is
 * absent. Its child serializer lives in a lazily built array, which ConnectionsSerializer reads
 * for both decoding and encoding. The static serializer() reaches that serializer through the
 * companion.
 */
package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class Connections {
    public static final ConnectionsCompanion Companion = new ConnectionsCompanion();

    // Kotlin callers write Connections.serializer().
    public static kotlinx.serialization.KSerializer<Connections> serializer() {
        return Companion.serializer();
    }
    // child serializers, created on first use
    public static final Lazy[] serializers;
    /**
     * This is EmptyList.INSTANCE when the element was not read; otherwise it is the decoded list
     * as given.
     */
    public final List connections;

    static {
        ValueProvider listSerializerProvider = new ValueProvider(22);
        // PUBLICATION mode lets concurrent first calls run the provider more than once, but
        // publishes only one result. Every reader of serializers[0] therefore sees the same
        // serializer.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, listSerializerProvider)};
    }

    /**
     * No bit is required. seen = 0 is valid and gives an empty list, and seen = 1 keeps the
     * argument.
     */
    public Connections(int seen, List connections) {
        if ((seen & 1) == 0) {
            this.connections = EmptyList.INSTANCE;
        } else {
            this.connections = connections;
        }
    }
}
