/*
 * Hands out the shared EasyProgrammeSerializer instance for programme records.
 */
package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyProgrammeCompanion {
   public final KSerializer serializer() {
      return EasyProgrammeSerializer.INSTANCE;
   }
}
