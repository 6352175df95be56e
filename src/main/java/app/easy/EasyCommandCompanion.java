/*
 * Returns the one shared serializer instance used to encode and decode EasyCommand.
 */
package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyCommandCompanion {
   public final KSerializer serializer() {
      return EasyCommandSerializer.INSTANCE;
   }
}
