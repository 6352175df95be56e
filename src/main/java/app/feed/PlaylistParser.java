package app.feed;

import app.media3.MediaRepository;
import app.playlist.PlaylistProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class PlaylistParser {
   public static final ca.n_2 PATTERN = new ca.n_2("");
   public long offset;
   public final f7.j sink;
   public final ArrayList entries;
   public final ArrayList warnings;
   public final LinkedHashMap groups;
   public final MediaRepository entryHandler;
   public final HashMap titleCounts;

   public PlaylistParser(f7.j sink) {
      this.sink = sink;
      this.entries = new ArrayList<>();
      this.warnings = new ArrayList<>();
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
