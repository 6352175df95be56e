/*
 * Holds a seconds count and a list of ContentDto tags that kotlinx.serialization builds through
 * the companion serializer; fields missing from input fall back to 0 and an empty list.
 */
package app.media2;

import app.category.ValueFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;

public final class Collection2 {
    public static final ProgrammeSerializerCompanion Companion = new ProgrammeSerializerCompanion();

    // Kotlin callers write Collection2.serializer().
    public static KSerializer<Collection2> serializer() {
        return Companion.serializer();
    }
    public static final Lazy[] childSerializers;
    public final long seconds;
    public final List<ContentDto> tags;

    static {
        ValueFactory valueFactory = new ValueFactory(25);
        // Slot 0 has no lazy entry and slot 1, for tags, is built on first use; PUBLICATION mode
        // keeps the first published result if threads race.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, valueFactory)};
    }

    public Collection2(int seen, long seconds, List items) {
        // Bit 1 of seen marks seconds present and bit 2 marks tags; seen = 2 keeps the given list
        // but sets seconds to 0.
        this.seconds = (seen & 1) == 0 ? 0L : seconds;
        if ((seen & 2) == 0) {
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = items;
        }
    }
}
