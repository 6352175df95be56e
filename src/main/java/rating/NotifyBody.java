package rating;

import java.util.ArrayList;
import java.util.List;
import app.peer.ServiceFactory;

public final class NotifyBody {
    public static final NotifyBodyCompanion Companion = new NotifyBodyCompanion();
    public static final p6.g_2[] lazySerializers;
    public final String kind;
    public final List items;
    public final String lang;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(17);
        // Only slot 1, for items, is filled. kind and lang are strings and their slots stay null.
        lazySerializers = new p6.g_2[]{null, p6.a_2.c(p6.h_2.PUBLICATION, serviceFactory), null};
    }

    public NotifyBody(int i, String kind, String lang, List items) {
        // All three fields are required, since 7 is bits 1, 2 and 4 together. The argument order
        // is kind, lang, items.
        if (7 != (i & 7)) {
            xa.q0_2.e(i, 7, NotifyBodySerializer.INSTANCE.d());
            throw null;
        }
        this.kind = kind;
        this.items = items;
        this.lang = lang;
    }

    public NotifyBody(String kind, ArrayList items, String lang) {
        this.kind = kind;
        this.items = items;
        this.lang = lang;
    }
}
