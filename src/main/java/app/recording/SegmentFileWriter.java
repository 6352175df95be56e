/*
 * Bytes collect in a 2048-byte buffer until flushBuffer fixes the extension. From then on, write
 * sends them through BufferHolder to the current part file and opens the next part when the limit
 * would be exceeded. segmentIndex and output are read by RecordingPollTask to count parts and
 * flush.
 */
package app.recording;

import app.content.PacketReader;
import app.feed.StationParser;
import app.output.BufferHolder;
import app.sync.BuilderHelper;
import java.util.Arrays;
import gzip.Sink;
import kotlin.jvm.functions.Function0;

// Writes the stream into numbered part files of at most 4,000,000,000 bytes
// each; the file extension is detected from the first 2048 buffered bytes.
public final class SegmentFileWriter implements Sink {
  public final BufferHolder naming;
  public String extension;
  public long bytesInSegment;
  public int segmentIndex;
  public final PacketReader buffer;
  public kotlinx.io.Sink output;

  public SegmentFileWriter(BufferHolder naming) {
    this.naming = naming;
    buffer = new PacketReader(2048, 7);
  }

  /**
   * Being public, it can also run before 2048 bytes arrive; size is reset before write so the copy
   * goes to a part file instead of back into the buffer.
   */
  public final void flushBuffer() {
    String detectAudioType = StationParser.detectAudioType((byte[]) buffer.array,
        buffer.size);
    extension = detectAudioType != null ? detectAudioType : "ts";
    byte[] out = Arrays.copyOf((byte[]) buffer.array, buffer.size);
    buffer.size = 0;
    if (out.length == 0) return;
    write(out, 0, out.length);
  }

  /**
   * Part 1 keeps the plain base name and later parts add -index; for example, base show and part 3
   * give show-3.ts when no type was detected.
   */
  public final String segmentName(int index) {
    String name;
    if (index <= 1) name = (String) naming.baseName;
    else name = (String) naming.baseName + "-" + index;

    String detectAudioType = extension;
    return BuilderHelper.concat(name, ".",
        detectAudioType != null ? detectAudioType : "ts");
  }

  @Override
  public final void write(byte[] bArr, int i, int i2) {
    bArr.getClass();
    kotlinx.io.Sink jVar;
    if (extension == null) {
      buffer.append(bArr, i, i2);
      if (buffer.size >= 2048) {
        flushBuffer();
      }
      return;
    }
    BufferHolder kVar = naming;
    ((Function0) kVar.beforeWrite).invoke();
    jVar = output;
    // Example: with 3,999,999,000 bytes in the part, a 2,000-byte chunk opens the next part; a
    // chunk larger than the limit still lands whole in a fresh part.
    if (jVar == null || bytesInSegment + i2 > 4000000000L) {
      if (jVar != null) {
        try {
          jVar.close();
        } catch (Throwable ignored) {
        }
      }

      int i3 = segmentIndex + 1;
      segmentIndex = i3;
      bytesInSegment = 0;
      output = BufferHolder.openPart(kVar, segmentName(i3));
    }
    jVar = output;
    jVar.getClass();
    BufferHolder.writePart(kVar, jVar, bArr, i, i2);
    bytesInSegment += i2;
  }
}
