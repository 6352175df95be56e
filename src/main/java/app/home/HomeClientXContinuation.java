/*
 * Keeps the label and last result for HomeClient.postRequest. On resumption, invokeSuspend records
 * the result, sets the label's sign bit and calls postRequest again with three null arguments and
 * itself.
 */
package app.home;

import app.hls.c_2;

public final class HomeClientXContinuation extends c_2 {

    public int label;

    public Object result;

    public final HomeClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.client.postRequest(null, null, null, this);
    }
    public HomeClientXContinuation(HomeClient homeClient, c_2 completion) {
        super(completion);
        this.client = homeClient;
    }
}
