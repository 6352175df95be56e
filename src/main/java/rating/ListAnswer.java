/*
 * Holds a count and an item list read from a serialized answer, with defaults for whichever fields
 * were absent. The constructor's mask says which fields arrived, and childSerializers supplies the
 * items' serializer lazily.
 */
package rating;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import app.peer.ServiceFactory;

public final class ListAnswer {
    public static final RatingCompanion Companion = new RatingCompanion();

    public static final Lazy[] childSerializers;

    public final int count;

    public final List items;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(13);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // One slot per field, in order: count has none, and the items' serializer is built on
        // first use.
        childSerializers = new Lazy[]{null, LazyKt.lazy(lazyMode, serviceFactory)};
    }

    /**
     * Bit 1 marks count as present and bit 2 marks items. For example, mask 2 gives count 0 with
     * the given items.
     */
    public ListAnswer(int mask, int count, List items) {
        if ((mask & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 2) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    // Kotlin callers write ListAnswer.serializer().
    public static kotlinx.serialization.KSerializer<ListAnswer> serializer() {
        return Companion.serializer();
    }
}
