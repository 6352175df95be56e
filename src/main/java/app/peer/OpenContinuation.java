/*
 * Holds the suspended state of PeerClient.pair, including a Mutex kept across a suspension point,
 * and resumes pair with itself when the awaited result arrives.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenContinuation extends ContinuationImpl {
   public kotlinx.coroutines.sync.Mutex L$0;
   public Object result;
   public int label;
   public final PeerClient this$0;

   public OpenContinuation(PeerClient client, ContinuationImpl completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.pair(this);
   }
}
