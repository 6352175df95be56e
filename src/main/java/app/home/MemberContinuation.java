/*
 * Holds the suspended state of HomeClient.registerDevice. On resume it stores the delivered value,
 * sets the flag bit on label and re-enters registerDevice with itself, letting
 * WrappedFailureException propagate.
 */
package app.home;

import app.media2.WrappedFailureException;
import app.hls.ContinuationImpl;

public final class MemberContinuation extends ContinuationImpl {

    public final HomeClient client;

    public Object result;

    public int label;

    public MemberContinuation(HomeClient homeClient, ContinuationImpl continuation) {
        super(continuation);
        client = homeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WrappedFailureException {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return client.registerDevice(this);
    }
}
