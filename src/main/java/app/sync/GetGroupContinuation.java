package app.sync;

public final class GetGroupContinuation extends w6.c_2 {

    public Object result;
    public int label;
    public final AppRepository repository;

    public GetGroupContinuation(AppRepository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed for the suspending call
        this.label |= 0x80000000;
        // Re-enters getGroup with null and this object. The result was stored just above.
        return this.repository.getGroup(null, this);
    }
}
