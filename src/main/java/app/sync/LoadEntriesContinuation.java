/*
 * Keeps the suspended state of Repository.loadEntries: q records the resumed value in result, sets
 * label's sign bit, and calls loadEntries again with this object.
 */
package app.sync;

/** Suspension state for Repository.loadEntries. */
public final class LoadEntriesContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final Repository repository;

    public LoadEntriesContinuation(Repository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEntries(this);
    }
}
