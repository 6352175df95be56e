/*
 * q saves its argument in result, sets the sign bit of state, then re-enters
 * Repository.fetchBetween passing null, two zero bounds and this object.
 */
package app.sync;

public final class ContinuationForFetchBetween extends w6.c_2 {
    public Object result;
    public int state;
    public final Repository repository;

    public ContinuationForFetchBetween(Repository repository, w6.c_2 continuationCreate) {
        super(continuationCreate);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchBetween(null, 0L, 0L, this);
    }
}
