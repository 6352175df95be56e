/*
 * Holds fields for PeerClient.syncRemote, among them source and target strings, a file name, a
 * PeerSession and the long values start, size and received. q puts obj in result, sets the sign
 * bit of label and calls syncRemote again with nulls, zeros and this object.
 */
package app.peer;

public final class RemoteSyncContinuation extends w6.c_2 {

    public String source;

    public String target;

    public String fileName;

    public f7.o_2 progress;

    public f7.m_2 onDone;

    public PeerSession session;

    public long start;

    public long size;

    public long received;

    public Object result;

    public int label;

    public final PeerClient client;

    public RemoteSyncContinuation(PeerClient peerClient, w6.c_2 continuation) {
        super(continuation);
        this.client = peerClient;
    }

    @Override
    public final Object q(Object obj) throws DeviceUnreachableException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.syncRemote(null, null, 0L, null, 0L, 0L, null, null, this);
    }
}
