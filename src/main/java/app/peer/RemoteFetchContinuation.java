/*
 * Holds state for PeerClient.fetchRemote in a single Mutex. q saves obj in result, sets the sign
 * bit of label and calls fetchRemote with this object.
 */
package app.peer;

public final class RemoteFetchContinuation extends w6.c_2 {

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object result;

    public int label;

    public final PeerClient client;

    public RemoteFetchContinuation(PeerClient peerClient, w6.c_2 continuation) {
        super(continuation);
        this.client = peerClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchRemote(this);
    }
}
