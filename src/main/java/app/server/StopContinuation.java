/*
 * Keeps the state of a suspended CachedPayload.stop call, holding an output channel and a session
 * across the suspension. On resume, invokeSuspend stores the result, sets the top bit of state and
 * calls stop again with this continuation.
 */
package app.server;

import continuations.ContinuationImpl;
import coroutines.Continuation;

import io.ktor.utils.io.ByteChannel;

import sessions.Session;

public final class StopContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public ByteChannel output;
   public Session session;

   public StopContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return CachedPayload.stop(null, null, this);
   }
}
