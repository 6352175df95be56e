/*
 * Holds a string-to-string attribute map that defaults to empty. It also carries a lazily created
 * serializer array and a companion that supplies the serializer.
 */
package app.media2;

import app.category.ValueFactory;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;

public final class Metadata2 {
    public static final SerializerHolder Companion = new SerializerHolder();

    // Kotlin callers write Metadata2.serializer().
    public static KSerializer<Metadata2> serializer() {
        return Companion.serializer();
    }
    /**
     * PUBLICATION mode may run the factory on several threads, but all of them see one stored
     * result.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(24))};
    public final Map<String, String> attributes;

    /**
     * When bit 1 is clear, attributes is an empty map rather than null.
     */
    public Metadata2(int i, Map map) {
        if ((i & 1) == 0) {
            this.attributes = MapsKt.emptyMap();
        } else {
            this.attributes = map;
        }
    }
}
