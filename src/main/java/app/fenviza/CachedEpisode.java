package app.fenviza;

/**
 * One genre category of GenreClassifier: its key and its German label.
 */
public final class CachedEpisode {
   public final String key;
   public final String label;

   public CachedEpisode(String key, String label) {
      this.key = key;
      this.label = label;
   }
}
