/*
 * Keeps the state of FeedResolver.load across suspension in its fields. q stores the resumed
 * result, sets the highest bit of flags and calls load again. It passes null for the first four
 * arguments and this object as the last one.
 */
package app.feed;

import app.content.PacketReader;
import app.media.MediaBridge;
import app.media2.ApiException;
import app.media2.ProgressSink;
import app.sync.StreamPeerHost;

import java.util.ArrayList;

public final class LoadContinuation extends w6.c_2 {
   public String url;
   public String body;
   public String title;
   public ProgressSink progress;
   public g7.v_2 formatRef;
   public PlaylistParser parser;
   public PacketReader buffer;
   public StreamPeerHost xspfWriter;
   public CoreApiHandlerT rssWriter;
   public MediaBridge opmlWriter;
   public ArrayList items;
   public Object result;
   public int flags;
   public final FeedResolver resolver;

   public LoadContinuation(FeedResolver resolver, w6.c_2 completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object q(Object result) throws ApiException {
      this.result = result;
      // The 0x80000000 bit is set with OR, so the lower bits of flags are kept.
      this.flags |= 0x80000000;
      return this.resolver.load(null, null, null, null, this);
   }
}
