package app.media2;

import app.category.ValueFactory;
import java.util.Map;

public final class Metadata2 {
    public static final SerializerHolder Companion = new SerializerHolder();
    public static final p6.Lazy[] serializers = {p6.LazyKt.lazy(p6.LazyThreadSafetyMode.PUBLICATION, new ValueFactory(24))};
    public final Map attributes;

    /**
     * Bit 0 of i marks attributes as present; when it is clear, the map argument is ignored and an
     * empty map is used.
     */
    public Metadata2(int i, Map map) {
        if ((i & 1) == 0) {
            this.attributes = q6.EmptyMap.INSTANCE;
        } else {
            this.attributes = map;
        }
    }
}
