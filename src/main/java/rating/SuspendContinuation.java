/*
 * Continuation state for a suspended MediaRepository.checkPinCode call, holding the resumed result
 * and a label recording where execution paused.
 */
package rating;

import app.media3.MediaRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final MediaRepository repository;
    public int label;
    public Object result;

    public SuspendContinuation(MediaRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume, and checkPinCode is re-entered with 0, null and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkPinCode(0L, null, this);
    }
}
