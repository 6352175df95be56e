/*
 * Minimal resume state for ZapHandler.searchPlaces: invokeSuspend keeps the value it was resumed
 * with, sets the sign bit of flags and calls searchPlaces again with nulls for both arguments.
 */
package app.content;

import app.zap.ZapHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ZapHandler owner;
    public ResultContinuation(ZapHandler owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return this.owner.searchPlaces(null, null, this);
    }
}
