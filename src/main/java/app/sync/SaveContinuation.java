/*
 * Continuation frame for AppRepository.queryRange: on resume it records the result and calls
 * queryRange again with itself as continuation.
 */
package app.sync;

public final class SaveContinuation extends app.hls.Continuation {
    public final AppRepository owner;
    public Object result;
    public int label;

    public SaveContinuation(AppRepository appRepository, app.hls.Continuation continuation) {
        super(continuation);
        this.owner = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null, 0L, 0L and null along with this frame.
        return this.owner.queryRange(null, 0L, 0L, null, this);
    }
}
