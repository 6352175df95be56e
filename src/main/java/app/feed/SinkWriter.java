/*
 * A Sink whose kind decides how bytes reach target. Kinds 0 to 4 append to a PacketReader, and
 * kinds 0 and 4 first reject any chunk that would push the buffer past a size limit. Any other
 * kind forwards to a kotlinx.io Sink.
 */
package app.feed;

import app.content.PacketReader;
import app.i18n.CommonUtilsKt;
import app.media2.ApiException;
import gzip.Sink;

public final class SinkWriter implements Sink {
   public final int kind;
   public final Object target;

   public SinkWriter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      try {
         int kind = this.kind;
         switch (kind) {
            case 0: {
               PacketReader buffer = (PacketReader) this.target;
               // at most 64 MiB per list
               if (buffer.size + length > 67108864) {
                  throw new ApiException(CommonUtilsKt.localize("Die Liste unter der Adresse ist zu gro\u00df."), null, null, 6);
               }
               buffer.append(bytes, offset, length);
               return;
            }
            case 1:
               ((PacketReader) this.target).append(bytes, offset, length);
               return;
            case 2:
               ((PacketReader) this.target).append(bytes, offset, length);
               return;
            case 3:
               ((PacketReader) this.target).append(bytes, offset, length);
               return;
            case 4: {
               PacketReader buffer = (PacketReader) this.target;
               // at most 4 MiB per list
               if (buffer.size + length > 4194304) {
                  throw new ApiException(CommonUtilsKt.localize("Die Liste des Senders ist zu gro\u00df."), null, null, 6);
               }
               buffer.append(bytes, offset, length);
               return;
            }
            default:
               // this target takes an end index instead of a length
               ((kotlinx.io.Sink) this.target).write(bytes, offset, length + offset);
               return;
         }
      } catch (Throwable error) {
         // Checked exceptions such as ApiException pass through unchanged, because rethrow hides
         // them from the compiler's checks.
         throw rethrow(error);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
