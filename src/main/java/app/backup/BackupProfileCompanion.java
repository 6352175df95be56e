/*
 * Hands out the single shared BackupProfileSerializer instance for BackupProfile.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupProfileCompanion {

    public final KSerializer serializer() {
        return BackupProfileSerializer.INSTANCE;
    }
}
