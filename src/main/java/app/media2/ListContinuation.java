/*
 * Holds the suspended state of CatalogSyncer.syncTitleMetadata; its fields keep the iterators,
 * groups and values in use across a suspension.
 */
package app.media2;

import f7.Function1;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.hls.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
   public Map byKey;
   public TitleCandidate candidate;
   public Function1 collector;
   public long endMs;
   public TmdbMatch entry;
   public String key;
   public g7.v_2 group;
   public Iterator innerIterator;
   public List list;
   public int label;
   public g7.v_2 nextGroup;
   public Iterator outerIterator;
   public final CatalogSyncer owner;
   public Object pending;
   public long startMs;

   public ListContinuation(CatalogSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result, sets the high bit of label to mark a resume and calls syncTitleMetadata
    * again with 0L and null in place of its other arguments and this continuation.
    */
   public final Object invokeSuspend(Object result) throws FeedException {
      this.pending = result;
      this.label |= -2147483648;
      return this.owner.syncTitleMetadata(0L, null, this);
   }
}
