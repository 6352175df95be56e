/*
 * Holds a name with season and episode numbers; the constructor takes a presence bitmask and
 * refuses input unless all three fields were supplied.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class Tally {
    public static final Serializers Companion = new Serializers();

    // Kotlin callers write Tally.serializer().
    public static KSerializer<Tally> serializer() {
        return Companion.serializer();
    }
    public final String name;
    public final int season;
    public final int episode;

    public Tally(int field, int season, int episode, String name) {
        super();
        // field must have bits 1, 2 and 4 all set; field = 5 lacks bit 2 and throws a
        // missing-field error built from LanguageProgressSerializer's descriptor.
        if (7 != (field & 7)) {
            PluginExceptionsKt.throwMissingFieldException(field, 7, LanguageProgressSerializer.INSTANCE.getDescriptor());
            // Unreachable because the call above always throws; it ends the path for the compiler.
            throw null;
        }
        this.name = name;
        this.season = season;
        this.episode = episode;
    }
}
