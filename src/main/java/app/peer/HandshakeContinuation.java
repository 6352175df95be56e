/*
 * Carries the locals of a suspended PeerClient.fetchRelayEntry call (target, flow, client, index,
 * attempt, count) between suspensions. invokeSuspend records the resumed result, sets the top bit
 * of label, and re-enters fetchRelayEntry with a null first argument and this object.
 */
package app.peer;

import app.home.HomeClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Mutex;

public final class HandshakeContinuation extends ContinuationImpl {
    public String target;
    public Mutex flow;
    public HomeClient client;
    public int index;
    public int attempt;
    public int count;
    public Object result;
    public int label;
    public final PeerClient owner;

    public HandshakeContinuation(PeerClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchRelayEntry(null, this);
    }
}
