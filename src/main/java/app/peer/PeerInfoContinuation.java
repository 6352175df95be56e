/*
 * Keeps fields for PeerClient.fetchPeerInfo, including a Mutex and an attempt counter. q saves obj
 * into result and ORs Integer.MIN_VALUE into label, so a label of 3 becomes -2147483645. It then
 * calls fetchPeerInfo again with 0, two nulls and this object.
 */
package app.peer;

public final class PeerInfoContinuation extends w6.c_2 {

    public String address;

    public String key;

    public Object pending;

    public PeerInfo info;

    public Object body;

    public String text;

    public kotlinx.coroutines.sync.Mutex mutex;

    public int attempt;

    public Object result;

    public int label;

    public final PeerClient client;

    public PeerInfoContinuation(PeerClient peerClient, w6.c_2 continuation) {
        super(continuation);
        this.client = peerClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchPeerInfo(0, null, null, this);
    }
}
