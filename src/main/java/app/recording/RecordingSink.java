/*
 * Receives stream bytes through write and pushes them into the kotlinx.io sink held in writer,
 * sharing its counters through Ref objects with the code that created it. The first chunk is
 * checked for a playlist header. Each chunk raises progress only after a successful write.
 * lastReport limits the row update, the space check and the StreamFlusher launch to once per 2 s.
 * Every failure leaves write unwrapped through sneakyThrow.
 */
package app.recording;

import app.i18n.CommonUtilsKt;
import app.media2.ApiException;
import app.media2.Download;
import common.ErrorFormatter;
import gzip.Sink;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// Writes every chunk to the output. Every 2 s it stores the byte count in the
// recording row and stops once less than 200 MB of storage are free.
public final class RecordingSink implements Sink {

  public final Ref.LongRef progress;
  public final Ref.ObjectRef writer;
  public final DownloadManager owner;
  public final Ref.LongRef lastReport;
  public final String path;
  public final Ref.ObjectRef recordId;
  public final Download startTime;
  public final String freeSpaceCheck;

  public RecordingSink(Ref.LongRef downloaded, Ref.ObjectRef callback, DownloadManager downloadManager, Ref.LongRef listener, String str, Ref.ObjectRef recordId,
                Download startTime, String freeSpaceCheck) {
    progress = downloaded;
    writer = callback;
    owner = downloadManager;
    lastReport = listener;
    path = str;
    this.recordId = recordId;
    this.startTime = startTime;
    this.freeSpaceCheck = freeSpaceCheck;
  }

  @Override
  public final void write(byte[] bArr, int i, int i2) {
    try {
      bArr.getClass();
      Ref.LongRef bVar = progress;
      // Checked only while nothing has been counted and the chunk holds at least 7 bytes, the
      // length of #EXTM3U; at most 32 bytes are decoded.
      if (bVar.element == 0L && i2 >= 7) {
        // A media stream never starts with #EXTM3U; a playlist came back instead
        // of the stream itself.
        String head = StringsKt.trimStart(StringsKt.decodeToString(
            ArraysKt.copyOfRange(bArr, i, Math.min(i2, 32) + i)),
            '\ufeff', ' ', '\t', '\r', '\n');
        // Case-sensitive test on the text left after a byte-order mark and leading whitespace are
        // stripped.
        if (StringsKt.startsWith(head, "#EXTM3U", false)) {
          throw new PlaylistResponseException();
        }
      }
      // kotlinx.io takes an end index, hence i + i2; a failure becomes an ApiException carrying
      // its message as the reason.
      try {
        ((kotlinx.io.Sink) writer.element).write(bArr, i, i + i2);
      } catch (Exception exc) {
        throw new ApiException(
            CommonUtilsKt.formatTemplate(
                "Schreiben ging nicht mehr ({reason}) \u2014 ist der USB-Stick noch da?",
                new Pair("reason", exc.getMessage())), null, null, 6);
      }
      // Counted only after a successful write, so progress matches what reached the sink.
      bVar.element += (long) i2;
      long currentTimeMillis = ((Number) (owner.clock).invoke()).longValue();
      Ref.LongRef bVar2 = lastReport;
      if (currentTimeMillis - bVar2.element >= 2000L) {
        bVar2.element = currentTimeMillis;
        // Stores the path and byte count for the record id, read as a possibly null Long, and the
        // download's id.
        owner.getDatabase().setDownloadPath(path, bVar.element, (Long) recordId.element,
            startTime.id);
        // Stop once less than 200 MB are free.
        Number freeBytes = ErrorFormatter.freeSpace(freeSpaceCheck);
        if (freeBytes != null && freeBytes.longValue() < 200L * 1024 * 1024) {
          throw new ApiException(CommonUtilsKt.formatTemplate("Der Speicher ist voll."), null, null, 6);
        }
        BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new StreamFlusher(owner, null, 1));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions that write() does not declare.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
