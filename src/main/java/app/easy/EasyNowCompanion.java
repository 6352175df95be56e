/*
 * Hands out the shared EasyNowSerializer instance for these records.
 */
package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyNowCompanion {
   public final KSerializer serializer() {
      return EasyNowSerializer.INSTANCE;
   }
}
