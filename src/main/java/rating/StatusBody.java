/*
 * Holds one boolean for serialization, with a direct constructor and a mask constructor. Both its
 * serializer and its missing-field error use DeleteBodySerializer.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StatusBody {
    public static final StatusBodyCompanion Companion = new StatusBodyCompanion();

    public final boolean value;

    public StatusBody(boolean value) {
        this.value = value;
    }

    public StatusBody(int i, boolean value) {
        // Bit 1 marks the value as read; without it, throwMissingFieldException throws and reports
        // DeleteBodySerializer's descriptor.
        if (1 == (i & 1)) {
            this.value = value;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DeleteBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    // Kotlin callers write StatusBody.serializer().
    public static kotlinx.serialization.KSerializer<StatusBody> serializer() {
        return Companion.serializer();
    }
}
