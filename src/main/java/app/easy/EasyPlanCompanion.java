package app.easy;

public final class EasyPlanCompanion {
   /**
    * Always returns the one shared EasyPlanSerializer instance.
    */
   public final ta.a_2 serializer() {
      return EasyPlanSerializer.INSTANCE;
   }
}
