/*
 * Holds the suspended state of HomeClient.sendAuthorized between resumptions: saved strings,
 * references and integers, plus the label and the last result. When resumed, invokeSuspend stores
 * the incoming result, flags the label, and calls sendAuthorized again with null arguments and
 * itself as the last argument.
 */
package app.home;

import g7.v_2;
import app.hls.c_2;

public final class HomeClientAContinuation extends c_2 {

    public String firstText;

    public String secondText;

    public v_2 firstRef;

    public v_2 secondRef;

    public v_2 thirdRef;

    public int firstState;

    public int secondState;

    public int thirdState;

    public int fourthState;

    public Object result;

    public int label;

    /**
     * The client whose sendAuthorized is re-entered on every resumption.
     */
    public final HomeClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value this suspension resumed with for the re-entered call.
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.client.sendAuthorized(null, null, this);
    }
    public HomeClientAContinuation(HomeClient homeClient, c_2 completion) {
        super(completion);
        this.client = homeClient;
    }
}
