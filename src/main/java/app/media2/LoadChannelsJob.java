/*
 * Loads the channel list for a time range as a one-argument suspend job and returns it sorted.
 * invokeSuspend asks ChannelRepository.createRange for a pair of bounds based on wideRange, runs
 * one of three database queries with those bounds, maps each row to a channel through
 * ChannelRepository.toChannel and hands the list to sortByRange. The body has no suspension point,
 * so the whole load runs in one go on the thread that invokes it.
 */
package app.media2;

import app.db.AppQueries;
import app.db.RowBinder;
import app.db.TvQuery3;
import app.db.TvSqlQuery;
import app.dispatch.DispatchFunction;
import app.data.AppDatabase;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadChannelsJob extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelRepository repository;
    public final boolean wideRange;
    public final boolean filtered;
    public final String group;

    public LoadChannelsJob(ChannelRepository repository, boolean wideRange, boolean filtered, String group, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.wideRange = wideRange;
        this.filtered = filtered;
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke works on a fresh copy made by create, so the job can be run again with the
        // same captured arguments.
        return ((LoadChannelsJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadChannelsJob(repository, wideRange, filtered, group, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean wideRange = this.wideRange;
        ChannelRepository channelRepository = this.repository;
        // Both bounds are passed, first then second, to whichever query runs below.
        Pair pair = ChannelRepository.createRange(channelRepository, wideRange);
        AppDatabase series = channelRepository.store;
        long longValue = ((Number) pair.getFirst()).longValue();
        long longValue2 = ((Number) pair.getSecond()).longValue();
        List sortByRange;

        // filtered wins over group: when it is true the group name is ignored.
        if (this.filtered) {
            AppQueries appQueries = series.queries;
            // Adapts toChannel, which takes eight column values, into the row mapper the query
            // needs.
            MethodReference reference = new MethodReference(8, this.repository, ChannelRepository.class, "toChannel",
                    "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;",
                    0, 0, 7);
            // Same query class as the no-group branch, but with variant flag 1 and a RowBinder
            // mapper.
            sortByRange = new TvQuery3(appQueries, longValue, longValue2, new RowBinder(6, reference), 1).executeAsList();
        } else {
            String str = this.group;
            // Without a group every channel in range is queried; with one, the group name goes to
            // TvSqlQuery as an extra argument.
            if (str == null) {
                AppQueries appQueries2 = series.queries;
                MethodReference reference2 = new MethodReference(8, this.repository, ChannelRepository.class, "toChannel",
                        "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;",
                        0, 0, 8);
                sortByRange = new TvQuery3(appQueries2, longValue, longValue2, new DispatchFunction(17, reference2), 0).executeAsList();
            } else {
                AppQueries appQueries3 = series.queries;
                MethodReference reference3 = new MethodReference(8, this.repository, ChannelRepository.class, "toChannel",
                        "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;",
                        0, 0, 9);
                sortByRange = new TvSqlQuery(appQueries3, str, longValue, longValue2, new RowBinder(2, reference3)).executeAsList();
            }
        }

        // Sorting happens once, after all rows are mapped.
        return ChannelRepository.sortByRange(channelRepository, sortByRange);
    }
}
