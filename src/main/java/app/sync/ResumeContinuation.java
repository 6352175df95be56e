/*
 * Holds loadFlags resumption state: it stores the value the call resumed with, flags label, and
 * calls loadFlags again with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AppRepository#loadFlags}.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppRepository host;

    public ResumeContinuation(AppRepository host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadFlags that this call resumes existing state.
        label = label | Integer.MIN_VALUE;
        return host.loadFlags(this);
    }
}
