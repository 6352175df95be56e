/*
 * Maps a detected PlaylistFormat to the object that will receive that format's data, after
 * recording the format in formatRef.i. M3U gets a LineDecoder around a PlaylistProcessor bound to
 * the parser. CATALOG and PLS share audioWriter. JSON_ARRAY gets a JsonObjectSplitter over items
 * and upstream, and XSPF, RSS and OPML get ChannelRef wrappers around their writers. AUDIO gets a
 * throwing DiscardingSink, and XMLTV, HTML and UNKNOWN get the ignoring one.
 */
package app.feed;

import app.media.MediaBridge;
import app.media2.ItemSource;
import app.playlist.PlaylistProcessor;
import app.sync.StreamPeerHost;
import app.xml.ChannelRef;
import gzip.JsonObjectSplitter;
import gzip.LineDecoder;

import java.util.ArrayList;

public final class PlaylistWriterFactory implements f7.j {
   public final g7.v_2 formatRef;
   public final PlaylistParser parser;
   public final SinkWriter audioWriter;
   public final StreamPeerHost xspfWriter;
   public final CoreApiHandlerT rssWriter;
   public final MediaBridge opmlWriter;
   public final ArrayList items;
   public final f7.j upstream;

   public PlaylistWriterFactory(g7.v_2 formatRef, PlaylistParser parser, SinkWriter audioWriter, StreamPeerHost xspfWriter, CoreApiHandlerT rssWriter, MediaBridge opmlWriter, ArrayList items, f7.j upstream) {
      this.formatRef = formatRef;
      this.parser = parser;
      this.audioWriter = audioWriter;
      this.xspfWriter = xspfWriter;
      this.rssWriter = rssWriter;
      this.opmlWriter = opmlWriter;
      this.items = items;
      this.upstream = upstream;
   }

   @Override
   public final Object a(Object value) {
      PlaylistFormat format = (PlaylistFormat) value;
      // formatRef is written before the switch, so the format is recorded even when the data is
      // discarded.
      this.formatRef.i = format;
      switch (format.ordinal()) {
         case 0:
            return new LineDecoder(new PlaylistProcessor(1, this.parser, PlaylistParser.class, "line", "line(Ljava/lang/String;)V", 0, 0, 12));
         case 1:
         case 3:
            return this.audioWriter;
         case 2:
            return new JsonObjectSplitter(new ItemSource(this.items, this.upstream));
         case 4:
            return new ChannelRef(this.xspfWriter);
         case 5:
            return new ChannelRef(this.rssWriter);
         case 6:
            return new ChannelRef(this.opmlWriter);
         // AUDIO is the only format whose writes throw; the default case drops data without an
         // error.
         case 9:
            return new DiscardingSink(1);
         default:
            return DiscardingSink.INSTANCE;
      }
   }
}
