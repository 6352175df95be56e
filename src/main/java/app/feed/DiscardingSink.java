/*
 * A Sink that ignores written bytes when kind is 0 and throws CoreApiHandlerR for any other kind;
 * INSTANCE is the shared ignoring one.
 */
package app.feed;

import app.stream.CoreApiHandlerR;
import gzip.Sink;

public final class DiscardingSink implements Sink {
   public static final DiscardingSink INSTANCE = new DiscardingSink(0);
   public final int kind;

   public DiscardingSink(int kind) {
      this.kind = kind;
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      try {
         switch (kind) {
            case 0:
               return;
            default:
               // this kind rejects any data
               throw new CoreApiHandlerR();
         }
      } catch (Throwable error) {
         // rethrow uses an unchecked generic cast so that any throwable leaves write without being
         // declared.
         throw rethrow(error);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
