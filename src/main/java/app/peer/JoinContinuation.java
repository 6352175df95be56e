/*
 * Holds host, name and model across a suspension of PeerClient.addPeer. invokeSuspend keeps the
 * resumed result, sets the top bit of label, and calls addPeer again with null arguments and this
 * object.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
    public String host;
    public String name;
    public String model;
    public Object result;
    public final PeerClient owner;
    public int label;

    public JoinContinuation(PeerClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.addPeer(null, null, null, this);
    }
}
