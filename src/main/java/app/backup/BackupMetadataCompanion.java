package app.backup;

public final class BackupMetadataCompanion {
   /**
    * Every call hands out the same shared serializer instance.
    */
   public final ta.a_2 serializer() {
      return BackupEnvelopeSerializer.INSTANCE;
   }
}
