/*
 * Stores the resumed value for AppRepository.runTimed and re-enters it with null, 0L and this
 * object as arguments.
 */
package app.sync;

public final class TimedContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final AppRepository owner;

    public TimedContinuation(AppRepository owner, w6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        label |= 0x80000000;
        return owner.runTimed(null, 0L, this);
    }
}
