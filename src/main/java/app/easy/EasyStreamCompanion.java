package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyStreamCompanion {
   /**
    * Always returns the one shared EasyStreamSerializer instance.
    */
   public final KSerializer serializer() {
      return EasyStreamSerializer.INSTANCE;
   }
}
