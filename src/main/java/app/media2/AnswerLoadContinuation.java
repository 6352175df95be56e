/*
 * Holds the paused state of the owner's fetchJson call between resumptions. invokeSuspend stores
 * the resumed value, marks resumeState, and re-enters fetchJson with this object as its
 * continuation.
 */
package app.media2;

import app.hls.ContinuationImpl;

public final class AnswerLoadContinuation extends ContinuationImpl {
    public final TmdbRepository owner;
    public g7.v_2 collector;
    public ya.x_2 iterator;
    public String name;
    public int pageCount;
    public int pageIndex;
    public int retryCount;
    public int step;
    public Object result;
    public int resumeState;

    public AnswerLoadContinuation(TmdbRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) throws FeedException {
        this.result = data;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchJson(null, this);
    }
}
