/*
 * Resumption state for Repository.submitRequest: q saves the result, sets label's sign bit and
 * re-enters submitRequest with five nulls and this object as continuation.
 */
package app.sync;

public final class ServiceNullStepContinuation extends w6.c_2 {

    public int label;

    public Object result;
    public final Repository repository;

    public ServiceNullStepContinuation(Repository repositoryService, w6.c_2 continuation) {
        super(continuation);
        this.repository = repositoryService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitRequest(null, null, null, null, null, this);
    }
}
