/*
 * Holds state for PeerClient.searchPeers in two Mutex fields and index and count integers. q
 * stores obj in result, ORs Integer.MIN_VALUE into label and calls searchPeers with this object as
 * its only argument.
 */
package app.peer;

public final class PeerSearchContinuation extends w6.c_2 {

    public kotlinx.coroutines.sync.Mutex firstMutex;

    public kotlinx.coroutines.sync.Mutex secondMutex;

    public int index;

    public int count;

    public Object result;

    public int label;

    public final PeerClient client;

    public PeerSearchContinuation(PeerClient peerClient, w6.c_2 continuation) {
        super(continuation);
        this.client = peerClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.searchPeers(this);
    }
}
