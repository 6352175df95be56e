/*
 * Hands out the single shared BackupRecordSerializer instance for BackupRecord.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupRecordCompanion {

    public final KSerializer serializer() {
        return BackupRecordSerializer.INSTANCE;
    }
}
