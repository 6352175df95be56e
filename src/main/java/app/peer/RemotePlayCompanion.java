package app.peer;

public final class RemotePlayCompanion {
   /**
    * Always hands out the one shared RemotePlaySerializer instance.
    */
   public final ta.a_2 serializer() {
      return RemotePlaySerializer.INSTANCE;
   }
}
