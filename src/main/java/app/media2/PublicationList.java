/*
 * Deserialized wrapper for a single required items list, with its serializer reached through
 * Companion.
 */
package app.media2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class PublicationList {
    public static final ProgramCompanion Companion = new ProgramCompanion();

    // Kotlin callers write PublicationList.serializer().
    public static KSerializer<PublicationList> serializer() {
        return Companion.serializer();
    }
    /**
     * The element serializer for items is built once on first use; PUBLICATION mode lets
     * concurrent first calls race but keeps a single result.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchFactory(2))};
    public final List items;

    public PublicationList(int i, List list) {
        // Bit 0 of the mask marks items as present; when it is clear, throwMissingFieldException
        // throws, so the trailing throw is never reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ResponseSerializer.instance.getDescriptor());
            throw null;
        }
        this.items = list;
    }
}
