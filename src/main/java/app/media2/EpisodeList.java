/*
 * Serializable holder of a title and a list of items, with serializer access through a companion
 * object. One constructor is for deserialization and checks that both fields were present; the
 * other builds the object directly.
 */
package app.media2;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

public final class EpisodeList {

    public static final RefreshStatusCompanion Companion;

    // Kotlin callers write EpisodeList.serializer().
    public static KSerializer<EpisodeList> serializer() {
        return Companion.serializer();
    }
    /**
     * One slot per property: the title has no entry, and the items serializer is built lazily by
     * SwitchFactory(1). PUBLICATION mode allows concurrent first calls to each build one, but only
     * one value is kept.
     */
    public static final Lazy[] childSerializers;

    public final String title;

    public final List items;

    static {

        Companion = new RefreshStatusCompanion();

        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchFactory(1))};
    }

    public EpisodeList(int seen, String title, List _parallelCollections) {

        // both fields are required when deserializing
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EpisodeListSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.title = title;
        this.items = _parallelCollections;
    }

    public EpisodeList(String title, List _parallelCollections) {

        this.title = title;
        this.items = _parallelCollections;
    }
}
