/*
 * Stores the resumed value for AppRepository.reset, and when q is called it re-enters owner.reset
 * with a null first argument and this object.
 */
package app.sync;

public final class ResetContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final AppRepository owner;

    public ResetContinuation(AppRepository owner, u6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.reset(null, this);
    }
}
