/*
 * Suspend lambda that records watch progress for one key. It captures the index, key, name,
 * position, duration and watched flag, and on each run writes them with a timestamp through the
 * store's queries.
 */
package app.media2;

import app.db.AppQueries;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecordingQueryLambda extends SuspendLambda implements Function1<Object, Object> {
    public final CatalogIndex catalogIndex;
    public final String key;
    public final String name;
    public final long positionMs;
    public final long durationMs;
    public final boolean watched;

    public RecordingQueryLambda(CatalogIndex catalogIndex, String key, String name, long positionMs, long durationMs, boolean watched, Continuation continuation) {
        super(1, continuation);
        this.catalogIndex = catalogIndex;
        this.key = key;
        this.name = name;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the caller's continuation, so this template instance carries
        // no per-call state.
        return ((RecordingQueryLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        long durationMs = this.durationMs;
        boolean watched = this.watched;
        // Copies every captured value into the new instance; a new captured field must be added
        // here too.
        return new RecordingQueryLambda(this.catalogIndex, this.key, this.name, this.positionMs, durationMs, watched, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value carries a failure, before any write happens.
        ResultKt.throwOnFailure($result);
        CatalogIndex catalogIndex = this.catalogIndex;
        AppQueries appQueries = catalogIndex.store.queries;
        // The queries take the watched flag as a long: true becomes 1, false 0.
        long watchedFlag = this.watched ? 1L : 0L;
        // The timestamp comes from the index's clock and must be a Number.
        long now = ((Number) catalogIndex.clock.e()).longValue();
        return appQueries.saveWatchProgress(this.key, this.name, this.positionMs, this.durationMs, watchedFlag, now);
    }
}
