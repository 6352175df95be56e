/*
 * Continuation state for a suspended MediaRepository.postRequest call. It carries the resumed
 * result, a label recording where execution paused, and a Json field.
 */
package rating;

import app.media3.MediaRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class SuspendCollectContinuation extends ContinuationImpl {

    public final MediaRepository repository;

    public Object result;

    public int label;

    public Json payload;

    public SuspendCollectContinuation(MediaRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume. postRequest is then re-entered with
        // null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.postRequest(null, null, null, this);
    }
}
