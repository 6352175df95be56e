/*
 * Carries a single required box string. It is built either directly or by SameDeviceSerializer,
 * which passes a bitmask of the elements it read. The static serializer() reaches that serializer
 * through the companion.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SameDevice {
    public static final SameDeviceCompanion Companion = new SameDeviceCompanion();

    // Kotlin callers write SameDevice.serializer().
    public static kotlinx.serialization.KSerializer<SameDevice> serializer() {
        return Companion.serializer();
    }
    public final String box;
    /**
     * Bit 1 of seen must be set. seen = 0, meaning box was absent, makes the helper throw
     * MissingFieldException.
     */
    public SameDevice(String box, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SameDeviceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.box = box;
    }
    /**
     * Builds a value directly, with no bitmask check.
     */
    public SameDevice(String box) {
        this.box = box;
    }
}
