/*
 * Keeps the suspended state of Repository.fetchSingle: q records the resumed value in result, sets
 * label's sign bit, and calls fetchSingle again with null arguments and this object.
 */
package app.sync;

/** Suspension state for Repository.fetchSingle. */
public final class FetchSingleContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final Repository repository;

    public FetchSingleContinuation(Repository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSingle(null, null, null, this);
    }
}
