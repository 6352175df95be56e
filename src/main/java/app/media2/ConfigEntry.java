/*
 * Serializable record of an id, a name and a value that can be turned into a TeletextSource, with
 * the name read as a Broadcaster constant. The four-argument constructor is the deserialization
 * path and demands all three fields, and toConfig turns any failure into null.
 */
package app.media2;

import teletext.Broadcaster;
import teletext.TeletextSource;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.serialization.KSerializer;

public final class ConfigEntry {
    public static final ProgressRecordFactory Companion = new ProgressRecordFactory();

    // Kotlin callers write ConfigEntry.serializer().
    public static KSerializer<ConfigEntry> serializer() {
        return Companion.serializer();
    }

    public final String id;

    public final String name;

    public final String value;

    public ConfigEntry(String id, String name, String value) {
        b3.a_2.t(id, name, value);
        this.id = id;
        this.name = name;
        this.value = value;
    }

    /**
     * Mask i needs bits 0 to 2 set, one per field. 7 passes; 5 (name absent) reaches throwMissingFieldException and
     * then throw null.
     */
    public ConfigEntry(int i, String id, String name, String value) {
        if (7 == (i & 7)) {
            this.id = id;
            this.name = name;
            this.value = value;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 7, OfferSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final TeletextSource toConfig() {
        Object result;
        try {
            // Broadcaster.valueOf needs the exact constant name, case included. A name with no
            // match, or any other throwable from building the source, gives null instead of an
            // exception.
            result = new TeletextSource(Broadcaster.valueOf(this.name), this.value);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (TeletextSource) (result instanceof Result.Failure ? null : result);
    }
}
