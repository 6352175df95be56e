/*
 * Keeps the state of a suspended CachedPayload.start call: the fields hold an input channel,
 * settings, a session and a deadline across the suspension. On resume, invokeSuspend stores the
 * result and sets the top bit of state.
 */
package app.server;

import continuations.ContinuationImpl;
import coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import sessions.Session;
import settings.Settings;

public final class StartContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public ByteReadChannel input;
   public Settings settings;
   public Session session;
   public long deadline;

   public StartContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Calls start again with null and zero arguments, passing this continuation.
      return CachedPayload.start(null, 0L, null, this);
   }
}
