/*
 * Holds the suspended state of HomeClient.leaveLicense. On resume it stores the delivered value,
 * sets the flag bit on label and re-enters leaveLicense through the owner set at construction.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisteredContinuation extends ContinuationImpl {

    public HomeClient client;

    public final HomeClient owner;

    public Object result;

    public int label;

    public RegisteredContinuation(HomeClient homeClient, ContinuationImpl continuation) {
        super(continuation);
        owner = homeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.leaveLicense(this);
    }
}
