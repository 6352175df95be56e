/*
 * Resume state for PeerSession.nextCounter, with a field that keeps a mutex between suspensions.
 * invokeSuspend stores the resumed value, sets label's top bit while keeping its lower bits, and
 * re-enters nextCounter with this object.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class LoadContinuation extends ContinuationImpl {
    public Mutex lock;
    public final PeerSession owner;
    public Object result;
    public int label;

    public LoadContinuation(PeerSession peerSession, ContinuationImpl completion) {
        super(completion);
        this.owner = peerSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.nextCounter(this);
    }
}
