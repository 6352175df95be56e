/*
 * Saves the result and resume label for PeerClient.runSyncCycle and, on resumption, re-enters
 * runSyncCycle with itself so it continues from the stored label.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PeerClient this$0;

   public PairContinuation(PeerClient client, ContinuationImpl completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSyncCycle(this);
   }
}
