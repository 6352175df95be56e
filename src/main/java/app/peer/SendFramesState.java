/*
 * Resume object for the static PeerService.sendBinary, so no owner is kept; its transport,
 * session, payload, mutex and index slots are never assigned in this class.
 */
package app.peer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendFramesState extends ContinuationImpl {
    public e5.c_2 transport;
    public RelayHead session;
    public byte[] payload;
    public oa.b_2 mutex;
    public int index;
    public Object result;
    public int state;

    public SendFramesState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        // On resume, the four data arguments are passed as null, and the sign bit in state marks
        // this call as a re-entry.
        return PeerService.sendBinary(null, null, null, null, this);
    }
}
