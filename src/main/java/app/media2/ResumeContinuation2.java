/*
 * Keeps the resume state for a suspended TmdbRepository.fetchMetadata call; on resume it records
 * the delivered result, sets the top bit of resumeState and calls fetchMetadata again with this
 * object.
 */
package app.media2;

import app.hls.Continuation;
import java.util.Iterator;

// Continuation state of TmdbRepository.fetchMetadata; resuming re-enters that method.
public final class ResumeContinuation2 extends Continuation {
    public final TmdbRepository owner;
    public int resumeState;
    public String key;
    public Object result;
    public MediaType page;
    public Iterator iterator;

    public ResumeContinuation2(TmdbRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) throws FeedException {
        this.result = o;
        resumeState |= Integer.MIN_VALUE;
        return owner.fetchMetadata(null, this);
    }
}
