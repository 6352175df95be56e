/*
 * Must be invoked with a Transaction, since its argument is cast to one. The insert, the id read
 * and the status update run in that order, and the new row's id is returned.
 */
package app.recording;

import app.data.AppDatabase;
import app.db2.Transaction;
import app.media2.Channel;
import kotlin.jvm.functions.Function1;

// Adds a finished recording of a channel as a library entry and marks the
// recording row done.
public final class RecordingStopAction implements Function1 {
  public final RecordingManager recorder;
  public final Channel channel;
  public final String kind;
  public final String subtitle;
  public final long startAt;
  public final long stopAt;
  public final String path;
  public final long bytes;

  public RecordingStopAction(RecordingManager recordingManager, Channel channel, String str,
                        String str2, long startAt, long stopAt,
                        String str3, long bytes) {
    recorder = recordingManager;
    this.channel = channel;
    kind = str;
    subtitle = str2;
    this.startAt = startAt;
    this.stopAt = stopAt;
    path = str3;
    this.bytes = bytes;
  }

  @Override
  public final Object invoke(Object obj) {
    ((Transaction) obj).getClass();
    // The last value is the current setting from recorder.settings, read as a number at the moment
    // this runs.
    recorder.database.queries.insertRecording(channel.key, channel.name,
        channel.logo, kind, subtitle, null, startAt, stopAt, path,
        ((Number) recorder.settings.getValue()).longValue());
    AppDatabase database = recorder.database;
    // Read directly after the insert so that the id is the one of the row just added.
    long longValue = ((Number) database.queries.lastInsertRowId().y0()).longValue();
    // The update targets the id read above.
    RecordingQueriesKt.getRecordings(database).updateRecording("done", null, stopAt, path, 1L, bytes, longValue);
    return longValue;
  }
}
