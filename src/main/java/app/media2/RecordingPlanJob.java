/*
 * Wraps three database jobs on a ChannelRepository, each acting on one id, in a single suspend
 * lambda class chosen by kind. Kind 0 deletes the recording plan with that id, kind 1 looks up one
 * channel by id and maps it with toChannel, and kind 2 runs an index cleanup inside a store
 * transaction and then resyncs channels. create copies kind, id and repository, so a job made for
 * one kind always reruns the same branch.
 */
package app.media2;

import app.db.AppQueries;
import app.db.IdStatementBinder;
import app.db.RowMapper4;
import app.db.StoredQuery;
import app.db2.SqlDatabase;
import app.dispatch.DispatchFunction;
import app.db.AppQueries;
import app.cash.sqldelight.db.QueryResult;
import app.data.AppDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecordingPlanJob extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final ChannelRepository repository;
    public final long id;

    public RecordingPlanJob(int kind, long id, ChannelRepository channelRepository, Continuation continuation) {
        super(1, continuation);
        this.kind = kind;
        this.repository = channelRepository;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 return what the body produced: the delete's query result, or the
                // channel or null.
                return ((RecordingPlanJob) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RecordingPlanJob) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    RecordingPlanJob job = (RecordingPlanJob) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    // Kind 2 ignores the body's result and always hands back Unit.
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (kind) {
            case 0:
                return new RecordingPlanJob(0, id, repository, continuation);
            case 1:
                return new RecordingPlanJob(1, id, repository, continuation);
            default:
                return new RecordingPlanJob(2, id, repository, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    AppQueries recordingQueries = this.repository.recordingsRepo.database();
                    SqlDatabase database = (SqlDatabase) recordingQueries.driver;
                    // The same number goes to execute and to notifyQueries below; keep the two
                    // equal when changing either.
                    Integer identifier = 787510896;
                    long id = this.id;
                    QueryResult query = database.execute(identifier, "DELETE FROM recording_plan WHERE id = ?", new IdStatementBinder(id, 7));
                    // Listeners of the affected queries are told only after the delete has run.
                    recordingQueries.notifyQueries(787510896, new RowMapper4(6));
                    return query;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    ChannelRepository channelRepository = this.repository;
                    AppQueries queries = channelRepository.store.queries;
                    MethodReference reference = new MethodReference(8, channelRepository, ChannelRepository.class, "toChannel",
                            "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;",
                            0, 0, 1);
                    DispatchFunction mapper = new DispatchFunction(26, reference);
                    long id = this.id;
                    // Yields null when no row matches the id.
                    return new StoredQuery(queries, id, mapper, 0).executeAsOneOrNull();
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    ChannelRepository channelRepository = this.repository;
                    AppDatabase store = channelRepository.store;
                    long id = this.id;
                    // The cleanup runs inside one transaction, and syncChannels runs only after
                    // that transaction call returns.
                    store.transaction(new IndexCleanupAction(id, (CatalogIndex) channelRepository));
                    channelRepository.syncChannels();
                    return Unit.INSTANCE;
                }
        }
    }
}
