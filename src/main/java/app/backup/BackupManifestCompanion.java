/*
 * Gives callers the single shared BackupManifestSerializer instance.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupManifestCompanion {
    public final KSerializer serializer() {
        return BackupManifestSerializer.INSTANCE;
    }
}
