/*
 * Holds a channel string and a long number, built either directly or by the deserializer, which
 * passes a bit mask of the fields it actually read.
 */
package app.backup;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BackupSlot {
    public static final BackupSlotCompanion Companion = new BackupSlotCompanion();
    public final String channel;
    public final long number;

    public BackupSlot(long number, String channel, int seenFlags) {
        // both fields are required
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, BackupSlotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channel = channel;
        this.number = number;
    }

    public BackupSlot(long number, String channel) {
        this.channel = channel;
        this.number = number;
    }
}
