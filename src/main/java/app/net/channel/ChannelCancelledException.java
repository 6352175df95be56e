/*
 * CancellationException subtype that carries only a message, so channel cancellations can be told
 * apart by type.
 */
package app.net.channel;

import java.util.concurrent.CancellationException;

public final class ChannelCancelledException extends CancellationException {
   public ChannelCancelledException(final String message) {
      super(message);
   }
}
