/*
 * Holds a list, boxes, decoded by RelayOnlineSerializer. When bit 0 of the presence mask is clear,
 * as when the input had no boxes element, the list becomes EmptyList instead of the null the
 * serializer passes.
 */
package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class RelayOnline {

    public static final Lazy[] $childSerializers;

    public static final RelayOnlineCompanion Companion = new RelayOnlineCompanion();

    // Kotlin callers write RelayOnline.serializer().
    public static kotlinx.serialization.KSerializer<RelayOnline> serializer() {
        return Companion.serializer();
    }

    public final List boxes;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 0 holds the lazily built serializer for boxes, which is shared with
        // RelayOnlineSerializer.
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, new ValueProvider(27))};
    }

    public RelayOnline(int i, List list) {
        if ((i & 1) == 0) {
            this.boxes = EmptyList.INSTANCE;
        } else {
            this.boxes = list;
        }
    }
}
