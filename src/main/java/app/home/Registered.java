/*
 * Holds a device and token pair, built by RegisteredSerializer with a presence mask in which both
 * fields are required.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Registered {

    public static final RegisteredCompanion Companion = new RegisteredCompanion();

    // Kotlin callers write Registered.serializer().
    public static kotlinx.serialization.KSerializer<Registered> serializer() {
        return Companion.serializer();
    }

    public final String device;

    public final String token;

    public Registered(int i, String str, String str2) {
        // Bits 1 and 2 must both be set, giving a mask of 3. A mask of 1 or 2 raises the
        // missing-field error.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RegisteredSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = str;
        this.token = str2;
    }
}
