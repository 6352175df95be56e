/*
 * Carries PeerClient.play's local state across suspensions, with typed slots for a flag, three
 * byte arrays, ints and a long, and resumes play with false and itself.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayContinuation extends ContinuationImpl {
   public boolean Z$0;
   public oa.b_2 L$0;
   public byte[] L$1;
   public byte[] L$2;
   public byte[] L$3;
   public g7.v_2 L$4;
   public int I$0;
   public int I$1;
   public long J$0;
   public Object result;
   public int label;
   public final PeerClient this$0;

   public PlayContinuation(PeerClient client, ContinuationImpl completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The set sign bit tells the resumed method that this continuation is being reused.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.play(false, this);
   }
}
