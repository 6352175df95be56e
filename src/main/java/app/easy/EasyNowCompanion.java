package app.easy;

public final class EasyNowCompanion {
   /**
    * Always returns the one shared EasyNowSerializer instance.
    */
   public final ta.a_2 serializer() {
      return EasyNowSerializer.INSTANCE;
   }
}
