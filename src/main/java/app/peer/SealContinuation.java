/*
 * Keeps the locals that PeerClient.stream saves across suspensions, including a peer, a sync plan,
 * an endpoint and a route along with int and long slots, and resumes stream with a null first
 * argument and itself.
 */
package app.peer;

import app.db.SyncPeer;
import app.sync2.SyncPlan;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SealContinuation extends ContinuationImpl {
   public String L$0;
   public oa.b_2 L$1;
   public PeerEndpoint L$2;
   public PeerRoute L$3;
   public SyncPeer L$4;
   public SyncPlan L$5;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public long J$0;
   public Object result;
   public int label;
   public final PeerClient this$0;

   public SealContinuation(PeerClient client, ContinuationImpl completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit is the resumed method's cue that this continuation is being re-entered rather
      // than newly created.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.stream(null, this);
   }
}
