/*
 * Stores ZapHandler.fetchForecast's locals between suspensions, including a name, a Mutex, the
 * WeatherPlace being handled and two counters. invokeSuspend records the resumed value, sets the
 * sign bit of flags and re-enters fetchForecast.
 */
package app.content;

import app.zap.ZapHandler;
import oa.Mutex;
import app.hls.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public String name;
    public Mutex ref;
    public WeatherPlace cursor;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final ZapHandler owner;
    public NameContinuation(ZapHandler owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return this.owner.fetchForecast(null, this);
    }
}
