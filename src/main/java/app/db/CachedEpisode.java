package app.db;

/**
 * One row of a single nullable text column.
 */
public final class CachedEpisode {
   public final String value;

   public CachedEpisode(String value) {
      this.value = value;
   }
}
