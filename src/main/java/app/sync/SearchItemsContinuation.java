/*
 * Keeps the suspended state of AppRepository.searchItems: q records the resumed value in result,
 * sets label's sign bit, and calls searchItems again with null, false, false and this object.
 */
package app.sync;

/** Suspension state for AppRepository.searchItems. */
public final class SearchItemsContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final AppRepository repository;

    public SearchItemsContinuation(AppRepository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchItems(null, false, false, this);
    }
}
