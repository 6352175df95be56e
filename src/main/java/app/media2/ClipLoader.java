/*
 * Runs one of two suspending jobs for the channel repository, picked by the mode field: crediting
 * a watched time span to a channel and to each programme it overlaps, or copying a span of the
 * running tape cache into a new file and registering it as a recording. The two constructors fix
 * the mode, and the order of their parameters tells them apart. create copies the captured values
 * into a fresh instance and invoke runs that copy with Unit, so each run enters invokeSuspend,
 * which dispatches to recordViewing or saveClip.
 */
package app.media2;

import app.db.AppQueries;
import app.db.ChannelByKey;
import app.db.StreamRecordFactory;
import app.db.ProgrammesBetween;
import app.db.LongLongStringsFactory;
import app.db.RatingView;
import app.i18n.CommonUtilsKt;
import app.media3.MediaRepository;
import rating.RatingAsk;
import rating.RatingTarget;
import rating.ViewContext;
import app.data.AppDatabase;
import app.recording.RecordingManager;
import app.recording.SaveClipTask;
import app.recording.TapeCache;
import app.recording.TapeSegment;
import app.recording.TapeState;
import l9.EnumLookupInit;
import naming.RecordingFileNameKt;
import app.sync.BuilderHelper;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.RandomAccessFile;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Mode 0 records what was watched on a channel between two times,
 * mode 1 cuts that span out of the running tape into a new recording.
 */
public final class ClipLoader extends SuspendLambda implements Function1<Object, Object> {
   /**
    * Only 0 and 1 are set by the constructors; invoke, create and invokeSuspend send any other
    * value down the same path as 1.
    */
   public final int mode;
   public final ChannelRepository repository;
   public final long startMs;
   public final long endMs;
   public final String key;
   /**
    * A ViewContext in mode 0 and the clip title String in mode 1; create, recordViewing and
    * saveClip cast it according to the mode, so the constructor used must match.
    */
   public final Object payload;

   /**
    * Mode 1: key is the target directory and title names both the file and the saved recording.
    */
   public ClipLoader(ChannelRepository repository, long startMs, long endMs, String key, String title, Continuation completion) {
      super(1, completion);
      this.mode = 1;
      this.repository = repository;
      this.startMs = startMs;
      this.endMs = endMs;
      this.key = key;
      this.payload = title;
   }

   /**
    * Mode 0: key is the channel key and context is the base view context passed on to every
    * recorded view.
    */
   public ClipLoader(ChannelRepository repository, String key, long startMs, long endMs, ViewContext context, Continuation completion) {
      super(1, completion);
      this.mode = 0;
      this.repository = repository;
      this.key = key;
      this.startMs = startMs;
      this.endMs = endMs;
      this.payload = context;
   }

   public final Object invoke(Object completion) {
      int mode = this.mode;
      Continuation continuation = (Continuation)completion;
      switch (mode) {
         case 0:
            return ((ClipLoader)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
         default:
            return ((ClipLoader)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   public final Continuation create(Continuation completion) {
      switch (this.mode) {
         case 0:
            return new ClipLoader(this.repository, this.key, this.startMs, this.endMs, (ViewContext)this.payload, completion);
         case 1:
         default:
            return new ClipLoader(this.repository, this.startMs, this.endMs, this.key, (String)this.payload, completion);
      }
   }

   /**
    * Any failure from either path is rethrown unchanged through sneakyThrow, so checked exceptions
    * such as I/O errors reach the caller without wrapping.
    */
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.mode) {
            case 0:
               return this.recordViewing(result);
            default:
               return this.saveClip(result);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the last non-null RatingAsk from the programme views, or null when the span is empty
    * or reversed, the channel is unknown, or no programme overlapping the span yields a target.
    */
   private Object recordViewing(Object result) {
      ResultKt.throwOnFailure(result);
      MediaRepository tracker = this.repository.viewTracker;
      String key = this.key;
      long startMs = this.startMs;
      long endMs = this.endMs;
      ViewContext context = (ViewContext)this.payload;
      AppDatabase media = (AppDatabase)tracker.owner;
      // A span of zero or negative length records nothing, so recordView never receives a
      // non-positive duration.
      if (endMs > startMs) {
         AppQueries queries = media.queries;
         ChannelByKey channel = (ChannelByKey)queries.channelByKey(key, StreamRecordFactory.INSTANCE).executeAsOneOrNull();
         if (channel != null) {
            // Radio channels use the "radio" label and a reduced copy of the context; every other
            // area uses "live" and the context as given.
            boolean radio = EnumLookupInit.toDetailRow(channel.area) == ChannelArea.RADIO;
            String kindLabel = radio ? "radio" : "live";
            ViewContext viewContext = radio
                  ? ViewContext.copyWith(context, null, null, null, null, null, null, null, null, null, 4085) : context;
            // The whole span is credited to the channel itself, with both flags false, before the
            // per-programme loop, and independently of it.
            RatingTarget channelTarget = tracker.channelTarget(key);
            if (channelTarget != null) {
               tracker.recordView(channelTarget, key,
                     ViewContext.copyWith(viewContext, null, null, kindLabel, channel.name, null, null, null, null, null, 3999),
                     endMs - startMs, false, false);
            }
            RatingAsk ask = null;
            for (ProgrammesBetween programme : (List<ProgrammesBetween>)media.queries.programmesBetween(key, startMs, endMs, LongLongStringsFactory.FACTORY).executeAsList()) {
               long programmeStart = programme.start;
               // Overlap of the programme with the watched span; for a programme from 20:00 to
               // 21:00 and a span from 20:30 to 21:10 it is 21:00 minus 20:30, thirty minutes.
               // Programmes that only touch the span give zero or less and are skipped.
               long overlap = Math.min(programme.end, endMs) - Math.max(programmeStart, startMs);
               if (overlap > 0L) {
                  RatingTarget target = tracker.liveTarget(programme.title, programme.subtitle, channel.name, channel.logo, programme.description);
                  if (target != null) {
                     // one viewing session per channel and programme start
                     String session = key + "@" + programmeStart;
                     RatingView view = (RatingView)media.queries.ratingViewById(target.id).executeAsOneOrNull();
                     // Time already credited counts only when the stored view belongs to this same
                     // session; a view from another session starts the sum at zero.
                     long watchedBefore = Intrinsics.areEqual(view != null ? view.local_key : null, session) ? view.played_ms : 0L;
                     // A stored view from another session is overwritten with this session and
                     // both played values reset to zero before the new overlap is recorded.
                     if (view != null && !Intrinsics.areEqual(view.local_key, session)) {
                        long status = view.ask;
                        // entries in state 3 or 4 are left untouched
                        if (status != 3L && status != 4L) {
                           media.queries.saveViewRating(view.key, view.kind, view.title, view.subtitle, view.poster, view.tag_set,
                                 session, view.context, 0L, 0L, status, view.seen_at);
                        }
                     }
                     long length = programme.end - programmeStart;
                     long watched = watchedBefore + overlap;
                     // full: watched up to the last minute, at least 45 minutes long and at least 70% seen
                     boolean full = endMs >= programme.end - 60000L && length >= 2700000L && 10 * watched >= 7 * length;
                     // Example: a 60 minute programme is 3,600,000 ms, so 42 minutes watched gives
                     // 10 × 2,520,000 = 7 × 3,600,000, just enough for full if the span reaches
                     // past minute 59.
                     long divisor = 1L;
                     if (length >= 1L) {
                        divisor = length;
                     }
                     // The divisor of at least one keeps a zero-length programme from dividing by
                     // zero, and the clamp keeps the percentage in 0 to 100 even when earlier
                     // sessions push watched past the length.
                     int percent = RangesKt.coerceIn((int)(watched * 100 / divisor), 0, 100);
                     RatingAsk current = tracker.recordView(target, session,
                           ViewContext.copyWith(viewContext, null, null, kindLabel, channel.name, full ? "full" : "partial", percent,
                           null, null, null, 3615), overlap, full, true);
                     if (current != null) {
                        // Later programmes replace an earlier ask, so the result is the one from
                        // the last programme that produced one.
                        ask = current;
                     }
                  }
               }
            }
            return ask;
         }
      }
      return null;
   }

   /**
    * Fails with an ApiException when there is no tape, the tape's channel is no longer known, or
    * the requested span has no bytes on the tape; otherwise returns the saved Recording.
    */
   private Object saveClip(Object result) throws Throwable {
      ResultKt.throwOnFailure(result);
      TapeState tape = this.repository.tapeCache.current();
      if (tape == null) {
         String message = CommonUtilsKt.translate("Der Mitschnitt ist nicht mehr da.");
         throw new ApiException(message, null, null, 6);
      }
      ChannelRepository repository = this.repository;
      AppQueries queries = repository.media.queries;
      String channelKey = tape.channelKey;
      long written = 0L;
      Channel channel = (Channel)queries.channelByKey(channelKey,
            new RepositoryFunctionRef(8, repository, ChannelRepository.class, "toChannel",
            "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;",
            0, 0, 17)).executeAsOneOrNull();
      if (channel == null) {
         String message = CommonUtilsKt.translate("Diesen Sender gibt es nicht mehr.");
         throw new ApiException(message, null, null, 6);
      }
      // three seconds of margin on each side, clamped to the tape
      long from = Math.max(tape.startMs, this.startMs - 3000L);
      // Example: a tape from 10:00 to 11:00 and a request from 10:00:02 to 10:30 gives from 10:00,
      // cut short of the margin by the tape start, and to 10:30:03.
      long to = Math.min(tape.endMs, this.endMs + 3000L);
      String directory = StringsKt.trimEnd(this.key, '/');
      List defaults = RecordingManager.DEFAULTS;
      String title = (String)this.payload;
      // The file name is derived from the clamped start time and the title; the format extension
      // is added only once it is read under the lock.
      String base = BuilderHelper.concat(directory, "/", RecordingFileNameKt.recordingFileName(from, title, title));
      TapeCache tapeCache = this.repository.tapeCache;
      Object lock = tapeCache.getLock();
      Pair clip = null;
      boolean recording;
      long fromOffset = 0L;
      long toOffset = 0L;
      ArrayList parts = null;
      String extension = null;
      // Everything read from the tape cache happens under its lock, and only a snapshot of it is
      // kept, so the slow copy below runs without holding the lock.
      synchronized (lock) {
         // A tape with no cache key or no time points counts as not recording, which leaves clip
         // null and ends in the "not on the tape" error.
         recording = tapeCache.getCacheKey() != null && !tapeCache.getTimePoints().isEmpty();
         if (recording) {
            Iterator iterator = tapeCache.segments.iterator();
            while (iterator.hasNext()) {
               // Flushing each segment's output first makes the bytes on disk reach the byte
               // counts taken into the snapshot below.
               kotlinx.io.Sink segmentSink = ((TapeSegment)iterator.next()).getOutput();
               if (segmentSink != null) {
                  segmentSink.flush();
               }
            }
            // Both time points are turned into byte offsets within the whole tape, the same scale
            // as each segment's start offset.
            fromOffset = tapeCache.offsetAt(from);
            toOffset = tapeCache.offsetAt(to);
            AbstractList segments = tapeCache.segments;
            // Each segment is captured as its path, start offset and bytes written, in list order.
            parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
            for (TapeSegment segment : (AbstractList<TapeSegment>)segments) {
               parts.add(new Triple(segment.getPath(), segment.getStartOffset(), segment.getBytesWritten()));
            }
            extension = tapeCache.getFormat();
         }
      }
      // An empty or reversed byte range writes no file at all.
      if (recording && toOffset > fromOffset) {
         String clipPath = BuilderHelper.concat(base, ".", extension);
         kotlinx.io.files.FileSystem fileSystem = kotlinx.io.files.FileSystemJvmKt.SystemFileSystem;
         // The parent directory of the clip is created first; a path without a slash falls back to
         // the whole path.
         fileSystem.createDirectories(kotlinx.io.files.PathsJvmKt.Path(StringsKt.substringBeforeLast(clipPath, '/', clipPath)), false);
         kotlinx.io.RawSink rawSink = fileSystem.sink(kotlinx.io.files.PathsJvmKt.Path(clipPath), false);
         kotlinx.io.Sink sink = kotlinx.io.CoreKt.buffered(rawSink);
         Throwable failure = null;
         try {
            byte[] buffer = new byte[65536];
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
               Triple part = (Triple)iterator.next();
               String partPath = (String)part.getFirst();
               long partOffset = ((Number)part.getSecond()).longValue();
               long partLength = ((Number)part.getThird()).longValue();
               // Each part's byte range is intersected with the requested one; for a part at
               // offset 1,000,000 of 500,000 bytes and a request from 1,200,000 to 2,000,000 the
               // part gives 1,200,000 to 1,500,000, read at file positions 200,000 to 500,000.
               long readFrom = Math.max(fromOffset, partOffset);
               long partEnd = partOffset + partLength;
               long readTo = Math.min(toOffset, partEnd);
               if (readTo <= readFrom) {
                  continue;
               }
               RandomAccessFile file = new RandomAccessFile(partPath, "r");
               long stop = readTo - partOffset;
               long position = readFrom - partOffset;
               try {
                  while (position < stop) {
                     // Reads go in chunks of at most 64 KiB, the buffer size, and each chunk seeks
                     // to its position first.
                     int chunk = (int)Math.min(65536L, stop - position);
                     file.seek(position);
                     int read = file.read(buffer, 0, chunk);
                     // A short file ends the copy of that part early instead of looping, so
                     // written can be smaller than the requested range.
                     if (read <= 0) {
                        break;
                     }
                     sink.write(buffer, 0, read);
                     position += read;
                     written += read;
                  }
               } catch (Throwable thrown) {
                  file.close();
                  throw thrown;
               }
               file.close();
            }
         } catch (Throwable thrown) {
            failure = thrown;
            throw thrown;
         } finally {
            // The sink is closed on both paths; on failure any error from closing is attached to
            // the original one rather than hiding it.
            AutoCloseableKt.closeFinally(sink, failure);
         }
         clip = new Pair(clipPath, written);
      }
      if (clip == null) {
         String message = CommonUtilsKt.translate("Dieser Teil ist nicht mehr im Mitschnitt.");
         throw new ApiException(message, null, null, 6);
      }
      String clipFile = (String)clip.getFirst();
      long size = ((Number)clip.getSecond()).longValue();
      RecordingManager recordings = this.repository.recordings;
      String clipTitle = (String)this.payload;
      String channelName = channel.name;
      // The clip is registered by blocking this coroutine on the recording manager's context until
      // SaveClipTask returns the new id.
      long id = ((Number)BuildersKt.runBlocking(recordings.context,
            new SaveClipTask(recordings, channel, clipTitle, channelName, from, to, clipFile, size))).longValue();
      Recording saved = recordings.find(id);
      if (saved == null) {
         throw new IllegalStateException("Aufnahme " + id + " fehlt");
      }
      return saved;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
