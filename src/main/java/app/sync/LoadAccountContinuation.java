/*
 * Resume state of a suspending loadAccount call on a Repository; when resumed it records the
 * result, sets label's sign bit and calls loadAccount again with itself.
 */
package app.sync;

import app.hls.ContinuationImpl;

/// Continuation of `loadAccount()`.
public final class LoadAccountContinuation extends ContinuationImpl {
    public Repository source;
    public Object result;
    public int label;
    public final Repository owner;

    public LoadAccountContinuation(Repository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAccount(this);
    }
}
