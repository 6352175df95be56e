/*
 * Holds state for PeerClient.drainSet in a Set and an Iterator. q saves obj in result, ORs
 * Integer.MIN_VALUE into label and calls drainSet with this object.
 */
package app.peer;

import java.util.Iterator;
import java.util.Set;

public final class SetDrainContinuation extends w6.c_2 {

    public Set set;

    public Iterator iterator;

    public Object result;

    public int label;

    public final PeerClient client;

    public SetDrainContinuation(PeerClient peerClient, w6.c_2 continuation) {
        super(continuation);
        this.client = peerClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.drainSet(this);
    }
}
