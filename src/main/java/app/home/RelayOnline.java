package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import p6.Lazy;
import p6.LazyThreadSafetyMode;
import p6.a_2;
import q6.EmptyList;

public final class RelayOnline {

    public static final Lazy[] $childSerializers;

    public static final RelayOnlineCompanion Companion = new RelayOnlineCompanion();

    public final List boxes;

    static {
        // PUBLICATION mode: concurrent first access may build the serializer more than once, but a
        // single shared value wins.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{a_2.c(mode, new ValueProvider(27))};
    }

    public RelayOnline(int i, List list) {
        // A clear bit 0 means boxes was absent. The empty list is used instead, so boxes is never
        // set to null here.
        if ((i & 1) == 0) {
            this.boxes = EmptyList.INSTANCE;
        } else {
            this.boxes = list;
        }
    }
}
