/*
 * Bundles the state of one connection, namely its coroutine context, input and output byte
 * channels, local and remote socket addresses and a deferred value, and serves as a coroutine
 * scope whose context is the one passed in.
 */
package app.server;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.CoroutineContext;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.net.SocketAddress;

public final class ConnectionHandler implements CoroutineScope {
   public final CoroutineContext context;
   /**
    * Not set by the constructor, so it starts as null, and unlike the other fields it can be
    * reassigned.
    */
   public Object pipeline;
   public final ByteReadChannel input;
   public final ByteWriteChannel output;
   public final SocketAddress localAddress;
   public final SocketAddress remoteAddress;
   public final CompletableDeferred options;

   public ConnectionHandler(CoroutineContext context, ByteReadChannel input, ByteWriteChannel output, SocketAddress localAddress, SocketAddress remoteAddress, CompletableDeferred options) {
      super();
      this.context = context;
      this.input = input;
      this.output = output;
      this.localAddress = localAddress;
      this.remoteAddress = remoteAddress;
      this.options = options;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}
