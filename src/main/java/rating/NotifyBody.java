/*
 * Holds a notification payload made of a kind string, a list of items and a language string. One
 * constructor is for direct use; the mask constructor, used by the deserializer, demands all three
 * elements. The items serializer is shared lazily through lazySerializers.
 */
package rating;

import java.util.ArrayList;
import java.util.List;
import app.peer.ServiceFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NotifyBody {
    public static final NotifyBodyCompanion Companion = new NotifyBodyCompanion();
    public static final Lazy[] lazySerializers;
    public final String kind;
    public final List items;
    public final String lang;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(17);
        // Slots follow element order; only slot 1 (items) needs a lazy serializer, so the two
        // string slots stay null.
        lazySerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serviceFactory), null};
    }

    public NotifyBody(int i, String kind, String lang, List items) {
        // 7 is bits 1|2|4, one per element. Example: mask 5 (kind and lang, no items) fails and
        // throwMissingFieldException throws; the throw null only ends the branch so the final
        // fields count as assigned.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, NotifyBodySerializer.INSTANCE.getDescriptor());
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
