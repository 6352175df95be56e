package app.sync;

public final class LoadDetailsContinuation extends w6.c_2 {

    public Object result;
    public int label;
    public final AppRepository repository;

    public LoadDetailsContinuation(AppRepository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed for the suspending call
        this.label |= 0x80000000;
        // Re-entry passes 0L and null for the two leading arguments. The stored result and flagged
        // label travel with this object.
        return this.repository.loadDetails(0L, null, this);
    }
}
