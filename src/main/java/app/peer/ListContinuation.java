package app.peer;

import app.sellelio.SellelioClient;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps list and key across resolvePeerUrl's suspensions. Its owner is a SellelioClient, not a
 * PeerClient.
 */
public final class ListContinuation extends ContinuationImpl {
    public List list;
    public String key;
    public Object result;
    public int label;
    public final SellelioClient owner;

    public ListContinuation(SellelioClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resolvePeerUrl(null, this);
    }
}
