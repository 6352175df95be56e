package app.feed;

import app.media3.MediaRepository;
import app.playlist.PlaylistProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class PlaylistParser {
   public static final Regex PATTERN = new Regex("");
   // The country suffix of a tvg id such as "DasErste.de" or "DasErste.de@SD".
   public static final Regex COUNTRY_PATTERN = new Regex("\\.([A-Za-z]{2})(?:@.*)?$");
   public long offset;
   public final Function1 sink;
   public final ArrayList entries;
   public final ArrayList warnings;
   // The same lists under the names the entry handler (PlaylistProcessor kind 13) fills.
   public final ArrayList channels;
   public final ArrayList movies;
   public final LinkedHashMap groups;
   public final MediaRepository entryHandler;
   public final HashMap titleCounts;

   public PlaylistParser(Function1 sink) {
      this.sink = sink;
      this.entries = new ArrayList<>();
      this.warnings = new ArrayList<>();
      this.channels = this.entries;
      this.movies = this.warnings;
      this.groups = new LinkedHashMap<>();
      this.entryHandler = new MediaRepository(new PlaylistProcessor(1, this, PlaylistParser.class, "entry", "entry(Lcom/talnotia/media/zap/core/m3u/M3uEntry;)V", 0, 0, 13));
      this.titleCounts = new HashMap<>();
   }

   // the first use of a title keeps it, later ones get "#<count>" appended
   public final String uniqueTitle(String title) {
      HashMap counts = this.titleCounts;
      Integer previous = (Integer) counts.get(title);
      int count = (previous != null ? previous.intValue() : 0) + 1;
      counts.put(title, count);
      if (count == 1) {
         return title;
      }
      return title + "#" + count;
   }
}
