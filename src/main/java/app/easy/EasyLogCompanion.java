package app.easy;

public final class EasyLogCompanion {
   /**
    * Always returns the one shared EasyLogSerializer instance.
    */
   public final ta.a_2 serializer() {
      return EasyLogSerializer.INSTANCE;
   }
}
