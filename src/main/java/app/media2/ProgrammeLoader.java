/*
 * Suspend lambda for one programme key and time window, with two jobs chosen by mode. Mode 0 reads
 * the rows for the key between fromMillis and toMillis, turns each into a programme through
 * CatalogIndex.toProgramme and returns the list. Mode 1 records the window for the key with the
 * clock's current time, unless the value already stored for the key is at least fromMillis.
 */
package app.media2;

import app.db.AppQueries;
import app.db.LambdaDispatch;
import app.db.MediaQuery;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ProgrammeLoader extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    public final CatalogIndex repository;
    public final String key;
    public final long fromMillis;
    public final long toMillis;

    public ProgrammeLoader(CatalogIndex catalogIndex, String str, long j, long j2, Continuation continuation, int mode) {
        super(1, continuation);

        this.mode = mode;
        repository = catalogIndex;
        key = str;
        fromMillis = j;
        toMillis = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.mode) {
            case 0 -> {
                // Mode 0 hands the query result back to the caller, while mode 1 below returns
                // Unit and drops its body's result.
                return ((ProgrammeLoader) create(continuation)).invokeSuspend(Unit.INSTANCE);
            } default -> {
                ((ProgrammeLoader) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the mode passed in, so a loader built for mode 0 stays a list query.
        switch (this.mode) {
            case 0 -> {
                return new ProgrammeLoader(this.repository, this.key, this.fromMillis, this.toMillis, continuation, 0);
            }
            default -> {
                return new ProgrammeLoader(this.repository, this.key, this.fromMillis, this.toMillis, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0 -> {
                ResultKt.throwOnFailure(obj);

                CatalogIndex repository = this.repository;

                AppQueries appQueries = repository.store.queries;

                long fromMillis = this.fromMillis;
                long toMillis = this.toMillis;

                // Wraps CatalogIndex.toProgramme as a six-argument function so the query can map
                // each row straight to a programme object.
                PdFunctionAdapter pdFunctionAdapter = new PdFunctionAdapter(6, repository, CatalogIndex.class, "toProgramme", "toProgramme(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/talnotia/media/zap/core/Programme;", 0, 0, 3);

                String key = this.key;

                return appQueries.queryByKeyRange(key, fromMillis, toMillis, pdFunctionAdapter).executeAsList();
            }
            default -> {
                ResultKt.throwOnFailure(obj);

                CatalogIndex repository = this.repository;

                AppQueries appQueries = repository.store.queries;

                appQueries.getClass();

                LambdaDispatch lambdaDispatch = new LambdaDispatch(2);

                String key = this.key;

                // executeAsOneOrNull gives null when the key has no stored value.
                Long l = (Long) new MediaQuery(appQueries, key, lambdaDispatch, 28).executeAsOneOrNull();

                // A missing or zero value, or one older than the window start, triggers a save:
                // with a stored 1000 and fromMillis 2000 it saves, and with a stored 5000 it does
                // not.
                if (l == null || l.longValue() == 0 || fromMillis > l) {
                    AppQueries appQueries2 = repository.store.queries;

                    // The timestamp comes from invoking repository.clock, whose result is read as
                    // a Number.
                    long longValue2 = ((Number) repository.clock.invoke()).longValue();

                    appQueries2.saveStreamQuality(key, toMillis, fromMillis, longValue2);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
