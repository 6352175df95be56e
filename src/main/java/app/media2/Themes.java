/*
 * Serialized wrapper around one items list; its element serializer is built lazily from
 * SwitchFactory and its bitmask constructor requires items.
 */
package app.media2;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class Themes {
    public static final ShowSerializerCompanion Companion = new ShowSerializerCompanion();

    // Kotlin callers write Themes.serializer().
    public static KSerializer<Themes> serializer() {
        return Companion.serializer();
    }
    public static final Lazy[] childSerializers;
    public final List items;

    static {
        SwitchFactory switchFactory = new SwitchFactory(4);
        // PUBLICATION mode may compute the serializer on several threads at once but keeps only
        // the first published result.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, switchFactory)};
    }

    public Themes(int seed, List items) {
        super();
        // Bit 1 of seed must be set; seed = 0 throws a missing-field error built from
        // TranslateResponseSerializer's descriptor.
        if (1 != (seed & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seed, 1, TranslateResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        else {
            this.items = items;
            return;
        }
    }
}
