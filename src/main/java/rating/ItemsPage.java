package rating;

import java.util.List;

import p6.Lazy;
import p6.LazyKt;
import p6.LazyThreadSafetyMode;
import app.peer.ServiceFactory;
import q6.EmptyList;

public final class ItemsPage {
    public static final RatingCompanion Companion = new RatingCompanion();

    public static final Lazy[] childSerializers;

    public final int count;

    public final List items;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(13);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Only items, at index 1, has a lazily created serializer.
        childSerializers = new Lazy[]{null, LazyKt.lazy(lazyMode, serviceFactory)};
    }

    /**
     * An absent count becomes 0 and absent items become EmptyList, so an absent items field never
     * yields null.
     */
    public ItemsPage(int mask, int count, List items) {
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
}
