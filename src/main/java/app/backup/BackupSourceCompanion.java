package app.backup;

public final class BackupSourceCompanion {
    /**
     * Every caller gets the single shared serializer and its descriptor.
     */
    public final ta.a_2 serializer() {
        return BackupSourceSerializer.INSTANCE;
    }
}
