/*
 * Holds per-call state for PeerClient.lookupChannel: q stores obj in result, ORs Integer.MIN_VALUE
 * into label (a label of 1 becomes -2147483647) and calls lookupChannel again with two nulls and
 * this object.
 */
package app.peer;

public final class ChannelLookupContinuation extends w6.c_2 {

    public RemoteCall call;

    public Object result;

    public int label;

    public final PeerClient client;

    public ChannelLookupContinuation(PeerClient peerClient, w6.c_2 continuation) {
        super(continuation);
        this.client = peerClient;
    }

    @Override
    public final Object q(Object obj) throws DeviceUnreachableException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.lookupChannel(null, null, this);
    }
}
