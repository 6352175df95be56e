package app.easy;

public final class EasyProgrammeCompanion {
   public final ta.a_2 serializer() {
      // Always returns the one shared EasyProgrammeSerializer instance.
      return EasyProgrammeSerializer.INSTANCE;
   }
}
