package app.sync;

/**
 * Resume object for AppRepository.syncSubscriptions, which receives this instance back.
 */
public final class SyncSubscriptionsContinuation extends w6.c_2 {

    public Object result;
    public int label;
    public final AppRepository repository;

    public SyncSubscriptionsContinuation(AppRepository repository, w6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed for the suspending call
        this.label |= 0x80000000;
        // Re-entry passes null. The OR keeps the low bits, so label 2 becomes 0x80000002.
        return this.repository.syncSubscriptions(null, this);
    }
}
