/*
 * Keeps the suspended state of AppRepository.loadPairs: q records the resumed value in result,
 * sets label's sign bit, and calls loadPairs again with this object.
 */
package app.sync;

/** Suspension state for AppRepository.loadPairs. */
public final class LoadPairsContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final AppRepository repository;

    public LoadPairsContinuation(AppRepository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPairs(this);
    }
}
