/*
 * Holds the state of a suspended ChannelRepository.fetchMediaFiles call. The J$, L$ and I$ fields
 * keep its locals across suspension, and label records where it resumes.
 */
package app.media2;

import app.jvm.ObjectHolder;
import app.remote.PendingRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class PdQ0Continuation extends ContinuationImpl {
    public long J$0;
    public Function1 L$0;
    public ObjectHolder L$1;
    public PendingRequest L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ChannelRepository this$0;

    public PdQ0Continuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the following fetchMediaFiles call as a resumption
        // of the state stored here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMediaFiles(0L, null, this);
    }
}
