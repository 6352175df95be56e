package app.backup;

import kotlinx.serialization.KSerializer;

/**
 * Returns BackupEnvelopeSerializer.INSTANCE, the serializer BackupMetadata reports missing fields
 * against.
 */
public final class BackupMetadataCompanion {
   public final KSerializer serializer() {
      return BackupEnvelopeSerializer.INSTANCE;
   }
}
