/*
 * Holds the suspended state of SourceOffers.refreshOffers; on resume it stores the result, sets
 * the high bit of label and calls refreshOffers again with itself so the method can continue where
 * it left off.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
   public Object extra;
   public int label;
   public final SourceOffers owner;
   public long seed;

   public FetchContinuation4(SourceOffers owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.extra = result;
      this.label |= -2147483648;
      return this.owner.refreshOffers(this);
   }
}
