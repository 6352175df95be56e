/*
 * Keeps the state of AnswerLoader.fetchKeywords between suspensions and resumes that call with
 * this object.
 */
package app.media2;

import app.hls.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public final AnswerLoader owner;
    public int resultFlags;
    public Object result;

    public SuspendCallContinuation(AnswerLoader answerLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = answerLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FeedException {
        this.result = obj;
        // Setting the sign bit marks this object as resumed. fetchKeywords is called again with
        // null and 0, and it then continues from the saved state rather than from those arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchKeywords(null, 0, this);
    }
}
