package app.sync;

/**
 * Resume object for AppRepository.getStats.
 */
public final class GetStatsContinuation extends w6.c_2 {

    public Object result;
    public int label;
    public final AppRepository repository;

    public GetStatsContinuation(AppRepository repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed for the suspending call
        this.label |= 0x80000000;
        // 0L fills the first argument on re-entry. The flagged label keeps its low bits.
        return this.repository.getStats(0L, this);
    }
}
