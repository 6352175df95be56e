/*
 * Holds the saved locals of HlsSegmentFetcher.startDecoderJob while it is suspended, and re-enters
 * that method when resumed.
 */
package app.media2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public long bodyLength;
    public int byteEnd;
    public Iterator inWindow;
    public Object useResponseAsIs;
    public int label;
    public final HlsSegmentFetcher owner;

    public FetchContinuation3(HlsSegmentFetcher owner, ContinuationImpl owningJob) {
        super(owningJob);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object useJumpCopyFunc) {
        this.useResponseAsIs = useJumpCopyFunc;
        // Setting the sign bit tells startDecoderJob that it is resuming, so it continues from its
        // saved label.
        label |= Integer.MIN_VALUE;
        return owner.startDecoderJob(0L, this);
    }
}
