package app.easy;

/**
 * Hands out the single EasyCommandSerializer for EasyCommand.
 */
public final class EasyCommandCompanion {
   public final ta.a_2 serializer() {
      return EasyCommandSerializer.INSTANCE;
   }
}
