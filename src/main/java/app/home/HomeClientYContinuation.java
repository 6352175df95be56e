/*
 * Keeps the label and last result for HomeClient.unlockLicense. On resumption, invokeSuspend
 * stores the result, sets the label's sign bit and calls unlockLicense again with a null argument
 * and itself, so any WrappedFailureException propagates to the caller.
 */
package app.home;

import app.media2.WrappedFailureException;
import app.hls.c_2;

public final class HomeClientYContinuation extends c_2 {

    public int label;

    public Object result;

    public final HomeClient client;

    @Override
    public final Object invokeSuspend(Object obj) throws WrappedFailureException {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.client.unlockLicense(null, this);
    }
    public HomeClientYContinuation(HomeClient homeClient, c_2 completion) {
        super(completion);
        this.client = homeClient;
    }
}
