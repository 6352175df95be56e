/*
 * Hands out the single shared BackupProgressSerializer instance for BackupProgress.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupProgressCompanion {

    public final KSerializer serializer() {
        return BackupProgressSerializer.INSTANCE;
    }
}
