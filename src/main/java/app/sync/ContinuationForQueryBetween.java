/*
 * q saves its argument in result, sets the sign bit of state, then re-enters
 * Repository.queryBetween passing null, two zero bounds and this object.
 */
package app.sync;

public final class ContinuationForQueryBetween extends w6.c_2 {
    public Object result;
    public int state;
    public final Repository repository;

    public ContinuationForQueryBetween(Repository repository, w6.c_2 continuationCreate) {
        super(continuationCreate);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.queryBetween(null, 0L, 0L, this);
    }
}
