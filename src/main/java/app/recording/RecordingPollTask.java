/*
 * Runs as a zero-argument callback that shares mutable state with its caller. lastCheckpoint and
 * RecorderState's lastPoll gate the two branches, so a call does only the work whose interval has
 * passed. The 2-second branch reads the BufferHolder's writer to flush and count parts, updates
 * the recording row and throws when space runs low. The minute branch asks preferences for
 * programmes, picks the closest title match and rewrites stop_at only when it differs from
 * lastStop.
 */
package app.recording;

import kotlin.Unit;
import app.sync.ServerEntry;
import app.sync.SyncTask;

import app.media2.Programme;

import app.db.KeyPairStatementBinder;
import app.db.RowMapperFactory;
import app.db.RowDecoder;
import app.db.TimestampBinder;

import app.i18n.CommonUtilsKt;
import app.output.BufferHolder;
import common.ErrorFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Every 2 s: flushes the output, stores path, part count and bytes of the
// recording and checks the free space. Every minute: moves the stop time to the
// end of the guide programme matching the tracked title, plus its padding.
public final class RecordingPollTask implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public final RecordingManager manager;
  /**
   * Shared with the caller; holds the clock time of the last 2-second checkpoint and is advanced
   * here.
   */
  public final kotlin.jvm.internal.Ref.LongRef lastCheckpoint;
  public final BufferHolder output;
  public final long recordingId;
  public final String storagePath;
  /**
   * Shared recorder state: lastPoll gates the minute check, active is the tracked programme and
   * lastStop is the last stop time written.
   */
  public final RecorderState state;

  public RecordingPollTask(RecordingManager recordingManager, kotlin.jvm.internal.Ref.LongRef lastCheckpoint, BufferHolder buffer, long recordingId,
                      String storagePath,
                      RecorderState recorderState) {
    manager = recordingManager;
    this.lastCheckpoint = lastCheckpoint;
    output = buffer;
    this.recordingId = recordingId;
    this.storagePath = storagePath;
    state = recorderState;
  }

  @Override
  public final kotlin.Unit invoke() {
    try {
      RecordingManager recordingManager = manager;
      kotlin.jvm.internal.Ref.LongRef checkpoint = lastCheckpoint;
      BufferHolder buffer = output;
      long id = recordingId;
      String path = storagePath;
      RecorderState recorderState = state;
      // The clock is read once, so both interval checks use the same instant.
      long longValue = ((Number) recordingManager.clock.invoke()).longValue();
      if (longValue - checkpoint.element >= 2000L) {
        // Advanced before the work, so if a step below throws, the next attempt still waits
        // another 2 s.
        checkpoint.element = longValue;
        buffer.getClass();
        // Flush failures are ignored so the row update and space check still run.
        try {
          SegmentFileWriter segmentFileWriter = (SegmentFileWriter) buffer.segmentWriter;
          if (segmentFileWriter != null) {
            kotlinx.io.Sink sink = segmentFileWriter.output;
            if (sink != null) {
              sink.flush();
            }
          }
        } catch (Throwable ignored) {
        }
        app.db.AppQueries queries = recordingManager.database.queries;
        String audioPath = buffer.currentPath();
        ServerEntry serverEntry = (ServerEntry) buffer.singleFile;
        // Single-file output counts 1 part while its entry is busy, else 0; split output counts
        // the writer's part index; with neither, the count is 0.
        long segmentCount = serverEntry != null ? (serverEntry.busy ? 1 : 0)
            : ((SegmentFileWriter) buffer.segmentWriter) != null
                ? (long) ((SegmentFileWriter) buffer.segmentWriter).segmentIndex
                : 0;
        long bytesWritten = buffer.bytesWritten;
        queries.getClass();
        queries.driver.execute(-1056291867,
            "UPDATE recording SET path = ?, parts = ?, bytes = ? WHERE id = ?",
            new TimestampBinder(audioPath, segmentCount, bytesWritten, id, 0));
        queries.C0(-1056291867, new RowDecoder(14));
        // A null result means free space is unknown and skips the check; the limit is 200 × 1024 ×
        // 1024 = 209,715,200 bytes.
        Number freeBytes = ErrorFormatter.freeSpace(path);
        if (freeBytes != null && freeBytes.longValue() < 200L * 1024 * 1024) {
          throw new RecordingException(CommonUtilsKt.formatTemplate(
              "Der Speicher ist voll \u2014 die Aufnahme endete fr\u00fcher."));
        }
        ga.c0_2.s(recordingManager.scope, null, null,
            new SyncTask(recordingManager, null, 10), 3);
      }
      if (longValue - recorderState.lastPoll >= 60 * 1000L) {
        recorderState.lastPoll = longValue;
        schedule.ScheduledProgramme active = recorderState.active;
        if (active != null) {
          Object epg;
          try {
            // Programmes on the active channel from one hour before to one hour after its start;
            // any failure becomes null and skips this round.
            epg = (List) recordingManager.preferences
                .programmesBetween(active.getChannelId(), active.getStart() - 60L * 60 * 1000,
                    active.getStart() + 60L * 60 * 1000);
          } catch (Throwable th) {
            epg = null;
          }
          List programs = (List) epg;
          if (programs != null) {
            long start = active.getStart();
            ArrayList matches = new ArrayList<>();
            for (Object item : programs) {
              Programme programme = (Programme) item;
              String title = programme.title;
              long begin = programme.start;
              // Titles match after trimming and ignoring case; the programme must begin within
              // 3,600,000 ms of the tracked start and end after it begins.
              if (kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim((CharSequence) title).toString(), kotlin.text.StringsKt.trim((CharSequence) active.getTitle()).toString(), true)
                  && Math.abs(begin - start) <= 3600000L && programme.stop > begin) {
                matches.add(item);
              }
            }
            // Pick the match whose start is closest to the tracked start.
            Iterator iterator = matches.iterator();
            Object closest;
            if (!iterator.hasNext()) {
              closest = null;
            } else {
              closest = iterator.next();
              if (iterator.hasNext()) {
                long bestDistance = Math.abs(((Programme) closest).start - start);
                do {
                  Object next = iterator.next();
                  long distance = Math.abs(((Programme) next).start - start);
                  // The strict comparison keeps the earlier list entry on a tie: with starts 5
                  // minutes before and 5 minutes after, the first one wins.
                  if (bestDistance > distance) {
                    closest = next;
                    bestDistance = distance;
                  }
                } while (iterator.hasNext());
              }
            }
            Programme match = (Programme) closest;
            Long newStop;
            if (match != null) {
              newStop = match.stop + active.getPadding();
            } else {
              newStop = null;
            }
            if (newStop != null) {
              long stopValue = newStop;
              Long l = recorderState.lastStop;
              // Only a changed value is written, so an unchanged guide causes no database write
              // each minute.
              if (l == null || stopValue != l.longValue()) {
                // Reference check: if another programme became active meanwhile, the result
                // belongs to the old one and is dropped.
                if (recorderState.active == active) {
                  // Recorded first, so later rounds that compute the same stop skip the write.
                  recorderState.lastStop = newStop;
                  app.db.AppQueries queries2 = recordingManager.database.queries;
                  queries2.driver.execute(
                      686630480, "UPDATE recording SET stop_at = ? WHERE id = ?",
                      new KeyPairStatementBinder(newStop, id, 1));
                  queries2.C0(686630480, new RowMapperFactory(8));
                  ga.c0_2.s(recordingManager.scope,
                      null, null, new SyncTask(recordingManager,
                          null, 10), 3);
                }
              }
            }
          }
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Any throwable, including a checked RecordingException, leaves invoke unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions that e() does not declare.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T gets a checked exception past the compiler, while the same object is
    // thrown at run time.
    throw (T) thrown;
  }
}
