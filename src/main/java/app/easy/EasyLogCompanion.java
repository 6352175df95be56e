/*
 * Hands out the shared EasyLogSerializer instance for log records.
 */
package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyLogCompanion {
   public final KSerializer serializer() {
      return EasyLogSerializer.INSTANCE;
   }
}
