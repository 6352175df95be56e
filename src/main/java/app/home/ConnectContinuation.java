/*
 * Holds the suspended state of HomeClient.fetchPass. When resumed, it stores the delivered value,
 * sets the flag bit on label and calls fetchPass again with itself.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public final HomeClient client;

    public Object result;

    /**
     * Set by invokeSuspend with its sign bit on before each re-entry into fetchPass.
     */
    public int label;

    public ConnectContinuation(HomeClient homeClient, ContinuationImpl continuation) {
        super(continuation);
        client = homeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return client.fetchPass(this);
    }
}
