/*
 * Keeps the suspended state of AppRepository.fetchStatus: q records the resumed value in result,
 * sets label's sign bit, and calls fetchStatus again with null and this object.
 */
package app.sync;

/** Suspension state for AppRepository.fetchStatus. */
public final class FetchStatusContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final AppRepository repository;

    public FetchStatusContinuation(AppRepository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchStatus(null, this);
    }
}
