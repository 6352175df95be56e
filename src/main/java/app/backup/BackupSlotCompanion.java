/*
 * Gives callers the single shared BackupSlotSerializer instance.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupSlotCompanion {
    public final KSerializer serializer() {
        return BackupSlotSerializer.INSTANCE;
    }
}
