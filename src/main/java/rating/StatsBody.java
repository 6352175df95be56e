/*
 * Wraps a single list under the element "keys" for serialization. The mask constructor used by
 * StatsBodySerializer insists the element was present, while the one-argument constructor takes
 * the list directly. The list's serializer comes lazily through lazySerializers[0].
 */
package rating;

import java.util.List;
import app.peer.ServiceFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class StatsBody {
    public static final StatsBodyCompanion Companion = new StatsBodyCompanion();

    // Kotlin callers write StatsBody.serializer().
    public static KSerializer<StatsBody> serializer() {
        return Companion.serializer();
    }
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(22))};
    public final List keys;

    public StatsBody(int i, List list) {
        // Mask 0 means no keys element was read, so throwMissingFieldException throws and the
        // throw null is never reached.
        if (1 == (i & 1)) {
            this.keys = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, StatsBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public StatsBody(List list) {
        this.keys = list;
    }
}
