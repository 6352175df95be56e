/*
 * Carries a suspended AppRepository.loadEntry call: each resume saves the result, sets label's
 * sign bit, and re-enters loadEntry with null and this object.
 */
package app.sync;

public final class EntryContinuation extends w6.c_2 {
    public final AppRepository repository;
    public Object result;
    public int label;

    public EntryContinuation(AppRepository Repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = Repository;
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEntry(null, this);
    }
}
