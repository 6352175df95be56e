/*
 * Wraps one string. The mask constructor takes decoded values and fails through
 * throwMissingFieldException unless bit 0 is set; the plain constructor rejects null with
 * NullPointerException.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RatingKey {
    public static final CodeBodyCompanion Companion = new CodeBodyCompanion();
    public final String value;

    public RatingKey(String value, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CodeBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    public RatingKey(String value) {
        value.getClass();
        this.value = value;
    }

    // Kotlin callers write RatingKey.serializer().
    public static kotlinx.serialization.KSerializer<RatingKey> serializer() {
        return Companion.serializer();
    }
}
