/*
 * Serializable pair of a name and a list of items, which exposes its kotlinx serializer through
 * the companion.
 */
package app.media2;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class NamedItems {
    public static final TranslateRequestCompanion Companion = new TranslateRequestCompanion();

    // Kotlin callers write NamedItems.serializer().
    public static KSerializer<NamedItems> serializer() {
        return Companion.serializer();
    }
    public final String name;
    public final List items;

    public static final Lazy[] serializers;

    static {
        SwitchFactory factory = new SwitchFactory(3);
        // Slot 0 has no extra serializer, and slot 1 is built lazily. PUBLICATION mode lets racing
        // threads compute it, and the first stored value wins.
        serializers = new Lazy[] { null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory) };
    }

    public NamedItems(String s, List items) {
        super();
        this.name = s;
        this.items = items;
    }

    public NamedItems(int seen15, String s, List items) {
        super();
        // Both bits of mask 3 must be set. With seen15 = 1, 1 & 3 = 1, so the missing second field
        // is reported.
        if ((seen15 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen15, 3, TranslateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = s;
        this.items = items;
    }
}
