package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import p6.Lazy;
import p6.LazyThreadSafetyMode;
import p6.a_2;
import q6.EmptyList;

public final class ModuleList {

    public static final Lazy[] $childSerializers;

    public static final ModuleListCompanion Companion = new ModuleListCompanion();

    public final List items;

    static {
        // PUBLICATION mode lets threads race to build the serializer; all of them then share the
        // first one published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{a_2.c(mode, new ValueProvider(21))};
    }

    public ModuleList(int i, List list) {
        // If bit 0 is missing, items is the empty list rather than null.
        if ((i & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }
}
