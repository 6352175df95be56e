/*
 * Resumption state for AppRepository.fetchFlags: q saves the result, sets label's sign bit and
 * calls fetchFlags again with false and this object.
 */
package app.sync;

public final class ServiceFlagStepContinuation extends w6.c_2 {

    public int label;

    public Object result;
    public final AppRepository repository;

    public ServiceFlagStepContinuation(AppRepository repositoryService, w6.c_2 continuation) {
        super(continuation);
        this.repository = repositoryService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchFlags(false, this);
    }
}
