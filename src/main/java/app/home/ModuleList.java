/*
 * Holds a list, items, that falls back to EmptyList when bit 0 of the constructor's presence mask
 * is clear. For example, mask 0 gives an empty list and mask 1 keeps the given list.
 */
package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class ModuleList {

    public static final Lazy[] $childSerializers;

    public static final ModuleListCompanion Companion = new ModuleListCompanion();

    // Kotlin callers write ModuleList.serializer().
    public static kotlinx.serialization.KSerializer<ModuleList> serializer() {
        return Companion.serializer();
    }

    public final List items;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Created with PUBLICATION, so the serializer in slot 0 is built on first read.
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, new ValueProvider(21))};
    }

    public ModuleList(int i, List list) {
        if ((i & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }
}
