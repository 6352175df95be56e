/*
 * Resume state for ZapHandler.resolveAmbientPlace: invokeSuspend keeps the value it resumed with,
 * sets the sign bit of flags and calls resolveAmbientPlace again with a null argument and this
 * object.
 */
package app.content;

import app.zap.ZapHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ZapHandler owner;
    public WrapContinuation(ZapHandler owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return this.owner.resolveAmbientPlace(null, this);
    }
}
