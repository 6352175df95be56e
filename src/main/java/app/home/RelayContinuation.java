/*
 * Holds the suspended state of HomeClient.fetchLicenseDetails. On resume it stores the delivered
 * value, sets the flag bit on label and re-enters fetchLicenseDetails through the owner set at
 * construction.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayContinuation extends ContinuationImpl {

    public HomeClient client;

    public final HomeClient owner;

    public Object result;

    public int label;

    public RelayContinuation(HomeClient homeClient, ContinuationImpl continuation) {
        super(continuation);
        owner = homeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.fetchLicenseDetails(this);
    }
}
