/*
 * Holds one listed backup file's path, name, optional modification time and size, with value
 * equality and hashing over all four fields.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

public final class BackupFile {
   public final String path;
   public final String name;
   public final Long modifiedAt;
   public final long bytes;

   public BackupFile(String path, String name, Long modifiedAt, long bytes) {
      this.path = path;
      this.name = name;
      this.modifiedAt = modifiedAt;
      this.bytes = bytes;
   }

   @Override
   public final String toString() {
      return "BackupFile(path=" + this.path + ", name=" + this.name + ", modifiedAt=" + this.modifiedAt + ", bytes=" + this.bytes + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields in order with factor 31 so that files equal under equals share a hash;
      // a null modifiedAt contributes 0.
      int hash = this.path.hashCode();
      hash = (hash * 31 + this.name.hashCode()) * 31;
      Long modifiedAt = this.modifiedAt;
      int modifiedHash;
      if (modifiedAt == null) {
         modifiedHash = 0;
      } else {
         modifiedHash = modifiedAt.hashCode();
      }

      return (hash + modifiedHash) * 31 + Long.hashCode(this.bytes);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackupFile)) {
         return false;
      } else {
         BackupFile file = (BackupFile) other;
         if (!this.path.equals(file.path)) {
            return false;
         } else if (!this.name.equals(file.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modifiedAt, file.modifiedAt)) {
            return false;
         } else {
            return this.bytes == file.bytes;
         }
      }
   }
}
