package app.media2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Map;

public final class TaggedItem {
    
    public static final ChapterSerializerProvider Companion;
    public static final kotlin.Lazy[] childSerializers;
    public final String title;
    public final Map values;
    
    public TaggedItem(final String title, final Map values) {
        this.title = title;
        this.values = values;
    }
    
    static {
        Companion = new ChapterSerializerProvider();
        final SwitchFactory factory = new SwitchFactory(7);
        // Slot 0 is null because title has no child serializer; slot 1 serves the values map.
        childSerializers = new kotlin.Lazy[] { null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory) };
    }
    
    public TaggedItem(final int n, final String title, final Map values) {
        // Both bit 0x1 and bit 0x2 must be set, so n = 1 (title only) fails. If throwMissingFieldException returns,
        // throw null raises a NullPointerException, so construction never finishes with a field
        // missing.
        if ((n & 0x3) != 0x3) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, TextsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.values = values;
    }
}
