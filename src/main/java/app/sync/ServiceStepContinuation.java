/*
 * Resumption state for Repository.loadSummaries2: q saves the result, sets label's sign bit and
 * re-enters loadSummaries2 with this object as continuation.
 */
package app.sync;

public final class ServiceStepContinuation extends w6.c_2 {

    public int label;

    public Object result;
    public final Repository repository;

    public ServiceStepContinuation(Repository repositoryService, w6.c_2 continuation) {
        super(continuation);
        this.repository = repositoryService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSummaries2(this);
    }
}
