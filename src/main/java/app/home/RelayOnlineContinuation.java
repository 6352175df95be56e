/*
 * Holds the suspended state of HomeClient.fetchLicenseCode. On resume it stores the delivered
 * value, sets the flag bit on label and re-enters fetchLicenseCode through the owner set at
 * construction.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayOnlineContinuation extends ContinuationImpl {

    public HomeClient client;

    public final HomeClient owner;

    public Object result;

    public int label;

    public RelayOnlineContinuation(HomeClient homeClient, ContinuationImpl continuation) {
        super(continuation);
        owner = homeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.fetchLicenseCode(this);
    }
}
