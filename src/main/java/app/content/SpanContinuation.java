/*
 * Saves PhraseRepository.loadWords's locals across suspensions: a NewsFeed, a Mutex, an
 * EnumLookupInit handle and two counters. invokeSuspend stores the resumed value and calls
 * loadWords again with this object.
 */
package app.content;

import l9.EnumLookupInit;
import oa.Mutex;
import app.hls.ContinuationImpl;

public final class SpanContinuation extends ContinuationImpl {
    public NewsFeed request;
    public Mutex ref;
    public EnumLookupInit handle;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final PhraseRepository owner;
    public SpanContinuation(PhraseRepository owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        // Only this object carries state into the resumed call; the other arguments are null and
        // 0.
        return this.owner.loadWords(null, 0, this);
    }
}
