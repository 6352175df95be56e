/*
 * Returns the shared BackupSourceSerializer instance for BackupSource.Companion.serializer().
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupSourceCompanion {
    public final KSerializer serializer() {
        return BackupSourceSerializer.INSTANCE;
    }
}
