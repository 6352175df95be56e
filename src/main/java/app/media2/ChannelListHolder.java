/*
 * Holds a deserialized list of items, with a lazily created serializer array and a companion that
 * supplies its serializer.
 */
package app.media2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.category.ValueFactory;
import java.util.List;

public final class ChannelListHolder {
    public static final SeriesSerializerHolder Companion = new SeriesSerializerHolder();
    /**
     * PUBLICATION mode lets several threads run the factory at once, but only one result is kept
     * and seen by all of them.
     */
    public static final kotlin.Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(19))};
    public final List items;

    /**
     * When bit 1 is clear, items falls back to q6.v_2.i.
     */
    public ChannelListHolder(int i, List list) {
        if ((i & 1) == 0) {
            this.items = q6.v_2.i;
        } else {
            this.items = list;
        }
    }
}
