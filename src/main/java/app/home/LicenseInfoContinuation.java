/*
 * Holds the suspended state of HomeClient.joinLicense. On resume it stores the delivered value,
 * sets the flag bit on label and re-enters joinLicense with itself, passing null for the first
 * argument.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LicenseInfoContinuation extends ContinuationImpl {

    public final HomeClient client;

    public Object result;

    public int label;

    public LicenseInfoContinuation(HomeClient homeClient, ContinuationImpl continuation) {
        super(continuation);
        client = homeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return client.joinLicense(null, this);
    }
}
