/*
 * Hands out the shared EasyPlanSerializer instance for plan records.
 */
package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyPlanCompanion {
   public final KSerializer serializer() {
      return EasyPlanSerializer.INSTANCE;
   }
}
