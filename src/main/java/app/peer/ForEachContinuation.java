/*
 * Resume state for PeerClient.announceBlocked, with fields that keep a mutex, a set and its
 * iterator between suspensions. invokeSuspend stores the resumed value, sets label's top bit while
 * keeping its lower bits, and re-enters announceBlocked with this object.
 */
package app.peer;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ForEachContinuation extends ContinuationImpl {
    public Mutex lock;
    public final PeerClient owner;
    public Object result;
    public Set set;
    public Iterator iterator;
    public int label;

    public ForEachContinuation(PeerClient peerClient, ContinuationImpl completion) {
        super(completion);
        this.owner = peerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.announceBlocked(this);
    }
}
