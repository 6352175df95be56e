/*
 * Describes a backup envelope: key-derivation settings (kdf, iterations, salt, iv), a checksum,
 * the payload string and optional compression, creation time, note and slot count. One constructor
 * serves deserialization and fills in defaults for fields the input lacked. The other builds a new
 * envelope with a fixed name, version and kdf.
 */
package app.backup;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BackupMetadata {
   public static final BackupMetadataCompanion Companion = new BackupMetadataCompanion();
   public final String name;
   public final int version;
   public final String kdf;
   public final int iterations;
   public final String salt;
   public final String iv;
   public final String checksum;
   public final String payload;
   public final boolean compressed;
   public final Long createdAt;
   public final String note;
   public final Integer slotCount;

   // Deserialization constructor: the bits of seen mark which fields the input held.
   public BackupMetadata(int seen, String name, int version, String kdf, int iterations, String salt, String iv,
         String checksum, String payload, boolean compressed, Long createdAt, String note, Integer slotCount) {
      // All five bits in 0xf8 must be set, meaning the fields with no default were present.
      // Otherwise throwMissingFieldException reports the missing ones using the serializer's
      // descriptor.
      if (248 != (seen & 0xf8)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 248, BackupEnvelopeSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // An absent name, version or kdf takes the value the second constructor fixes, so envelopes
      // written without them read back like new ones.
      this.name = (seen & 1) == 0 ? "zap-backup" : name;
      if ((seen & 2) == 0) {
         this.version = 1;
      } else {
         this.version = version;
      }
      if ((seen & 4) == 0) {
         this.kdf = "pbkdf2-sha256+hmac";
      } else {
         this.kdf = kdf;
      }
      this.iterations = iterations;
      this.salt = salt;
      this.iv = iv;
      this.checksum = checksum;
      this.payload = payload;
      // An absent compressed flag means true; an absent createdAt, note or slotCount stays null.
      if ((seen & 0x100) == 0) {
         this.compressed = true;
      } else {
         this.compressed = compressed;
      }
      if ((seen & 0x200) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }
      if ((seen & 0x400) == 0) {
         this.note = null;
      } else {
         this.note = note;
      }
      if ((seen & 0x800) == 0) {
         this.slotCount = null;
         return;
      }
      this.slotCount = slotCount;
   }

   /**
    * Used when writing a backup: name, version and kdf always take the fixed values, and every
    * other field is stored as given.
    */
   public BackupMetadata(int iterations, String salt, String iv, String checksum, String payload, boolean compressed, Long createdAt, String note, Integer slotCount) {
      this.name = "zap-backup";
      this.version = 1;
      this.kdf = "pbkdf2-sha256+hmac";
      this.iterations = iterations;
      this.salt = salt;
      this.iv = iv;
      this.checksum = checksum;
      this.payload = payload;
      this.compressed = compressed;
      this.createdAt = createdAt;
      this.note = note;
      this.slotCount = slotCount;
   }
}
