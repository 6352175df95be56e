/*
 * Holds a name, a duration in milliseconds and a map of items, built from a `seen` bit mask of
 * decoded fields: `name` (bit 1) is required, while `durationMs` and `items` fall back to 0 and an
 * empty map.
 */
package app.media2;

import app.category.ValueFactory;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ThemeCount {
   public static final EpisodeNameCompanion Companion = new EpisodeNameCompanion();
   /**
    * Only slot 2, `items`, gets a lazily built serializer.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(26))};
   public final long durationMs;
   public final String name;
   public final Map items;

   public ThemeCount(int seen, String name, long durationMs, Map items) {
      // A mask without bit 1 reports `name` as missing.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ThemeCountSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.name = name;
         if ((seen & 2) == 0) {
            this.durationMs = 0L;
         } else {
            this.durationMs = durationMs;
         }

         // With `seen` = 3, `name` and `durationMs` are kept and `items` becomes an empty map.
         if ((seen & 4) == 0) {
            this.items = MapsKt.emptyMap();
         } else {
            this.items = items;
         }
      }
   }
}
