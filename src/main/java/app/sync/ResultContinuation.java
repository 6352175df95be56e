/*
 * Continuation frame for AlarmScheduler.fetchAndSchedule: on resume it records the result and
 * calls fetchAndSchedule again with itself. It also carries savedScheduler and savedIndex, which
 * invokeSuspend leaves untouched.
 */
package app.sync;

import app.media2.CatalogIndex;

public final class ResultContinuation extends app.hls.Continuation {
    public final AlarmScheduler owner;
    public AlarmScheduler savedScheduler;
    public CatalogIndex savedIndex;
    public Object result;
    public int label;

    public ResultContinuation(AlarmScheduler alarmScheduler, app.hls.Continuation continuation) {
        super(continuation);
        this.owner = alarmScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only label's sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAndSchedule(null, this);
    }
}
