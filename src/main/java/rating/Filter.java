/*
 * Holds an optional name, enabled flag and item list, each of which may be null. The masked
 * constructor keeps an argument only when its bit is set and stores null otherwise, while the
 * plain constructor stores its arguments exactly as given.
 */
package rating;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.peer.ServiceFactory;
import kotlinx.serialization.KSerializer;

public final class Filter {
    public static final UpdateBodyCompanion Companion = new UpdateBodyCompanion();

    // Kotlin callers write Filter.serializer().
    public static KSerializer<Filter> serializer() {
        return Companion.serializer();
    }

    public static final Lazy[] childSerializers;

    public final String name;

    public final Boolean enabled;

    public final List items;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(27);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Only the third slot, matching items, gets a lazily built value; the two nulls mean name
        // and enabled need none here. With PUBLICATION mode, racing threads may each compute the
        // value, but all of them see one published result.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(lazyMode, serviceFactory)};
    }

    /**
     * Bit 1 keeps name, bit 2 keeps enabled and bit 4 keeps items. For example, mask 5 keeps name
     * and items, and enabled becomes null even if a value was passed.
     */
    public Filter(int mask, String name, Boolean enabled, List items) {
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }

    public Filter(String name, Boolean enabled, List items) {
        this.name = name;
        this.enabled = enabled;
        this.items = items;
    }
}
