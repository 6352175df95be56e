/*
 * A coroutine body with three behaviours chosen by kind, used as a one-argument suspend function.
 * invoke never runs this instance itself: it asks create for a fresh copy bound to the given
 * continuation and runs invokeSuspend on that copy with Unit. Kind 0 searches channels and groups
 * for a query and labels each group with its count and source name. Kind 1 lists the channels of
 * the favorites, the recent list or a named group for a row's source. Kind 2 stores a measured
 * codec and bitrate for a stream. The fields target and argument hold different types for each
 * kind, and only the constructor in use fixes which.
 */
package app.media2;

import kotlin.ResultKt;
import app.adapt.FunctionAdapter;
import app.db.AppQueries;
import app.db.ChannelHit;
import app.db.ChannelHitMapper;
import app.db.ChannelRowAdapter;
import app.db.DownloadWriter;
import app.db.FilteredQuery;
import app.db.GroupHit;
import app.db.GroupHitMapper;
import app.db.LambdaDispatch;
import app.db.RecentQuery;
import app.db.SourceQuery;
import app.db.SourceRow;
import app.db.StreamsOfChannel;
import app.i18n.Plurals;
import app.storage.Storage;
import app.sync.SortComparator;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelLoader extends SuspendLambda implements Function1 {
    /**
     * Fixed by the constructor: 0 from (Long, repository, String), 1 from (String, repository,
     * ChannelDetailRow), 2 from (repository, StreamsOfChannel, Pair).
     */
    public final int kind;
    public final ChannelRepository repository;
    /**
     * Kind 0 keeps a nullable source id here, kind 1 a ChannelDetailRow and kind 2 a
     * StreamsOfChannel.
     */
    public final Object target;
    /**
     * Kind 0 keeps the search query here, kind 1 the list or group name and kind 2 a Pair of codec
     * and bitrate.
     */
    public final Serializable argument;

    public ChannelLoader(ChannelRepository repo, StreamsOfChannel streamsOfChannel, Pair pair, Continuation continuation) {
        super(1, continuation);

        this.kind = 2;
        repository = repo;
        target = streamsOfChannel;
        argument = pair;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;

        // All three branches do the same thing, so the result is whatever the fresh copy's
        // invokeSuspend returns.
        switch (this.kind) {
            case 0:
                return ((ChannelLoader) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ChannelLoader) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChannelLoader) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {

        switch (this.kind) {
            case 0:
                // create must hand each field back in the position its constructor stores it, or
                // the casts in invokeSuspend fail on the copy.
                return new ChannelLoader((Long) this.target, repository, (String) this.argument, continuation);
            case 1:
                return new ChannelLoader((String) this.argument, repository, (ChannelDetailRow) this.target, continuation);
            default:
                return new ChannelLoader(repository, (StreamsOfChannel) this.target, (Pair) this.argument, continuation);
        }
    }

    // 0: channel and group hits for a query, 1: channels of a list or group, 2: stores a measured stream quality
    @Override
    public final Object invokeSuspend(Object object) {
        Serializable argument = this.argument;
        Object target = this.target;
        ChannelRepository repository = this.repository;

        switch (this.kind) {
            case 0: {
                String query = (String) argument;
                // Rethrows if the value the coroutine resumed with is a failed Result.
                ResultKt.throwOnFailure(object);
                Long sourceId = (Long) target;
                long longValue;
                // A null source id becomes -1, and that value is passed as the source filter to
                // both FilteredQuery calls below.
                if (sourceId != null) {
                    longValue = sourceId;
                } else {
                    longValue = -1L;
                }
                Storage storage = repository.store;
                Iterable sources = storage.queries.allSources().x0();
                int capacity = q6.b0_2.P(q6.o_2.g0(sources, 10));
                // The map capacity is never below 16; for example, a computed capacity of 4 still
                // gives 16.
                LinkedHashMap sourceNames = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (SourceRow source : (Iterable<SourceRow>) sources) {
                    // Builds an id-to-name lookup used only for the group subtitles; if two
                    // sources share an id, the later name wins.
                    sourceNames.put(Long.valueOf(source.id), source.name);
                }
                AppQueries queries = storage.queries;
                Iterable channels = new FilteredQuery(queries, query, longValue, new ChannelHitMapper(10)).x0();
                ArrayList list = new ArrayList<>(q6.o_2.g0(channels, 10));
                for (ChannelHit hit : (Iterable<ChannelHit>) channels) {
                    String group = hit.group;
                    // The last argument joins source id and group with a colon; for example,
                    // source 7 and group News give 7:News.
                    list.add(new SearchResult("channel", hit.id, hit.name, group, hit.sourceId + ":" + group));
                }
                Iterable groups = new FilteredQuery(queries, query, longValue, new GroupHitMapper(11)).x0();
                ArrayList list1 = new ArrayList<>(q6.o_2.g0(groups, 10));
                for (GroupHit hit : (Iterable<GroupHit>) groups) {
                    long groupSourceId = hit.sourceId;
                    long count = hit.count;
                    String countLabel;
                    // A kind equal to movie picks the film wording and any other kind the series
                    // wording; for example, a movie group with count 3 takes the pattern's other
                    // form, # Filme.
                    if (Intrinsics.areEqual(hit.kind, "movie")) {
                        countLabel = Plurals.format("{n, plural, one{# Film} other{# Filme}}",
                                new Pair[]{new Pair("n", Long.valueOf(count))});
                    } else {
                        countLabel = Plurals.format("{n, plural, one{# Serie} other{# Serien}}",
                                new Pair[]{new Pair("n", Long.valueOf(count))});
                    }
                    // A group's id is its source id and title joined by a colon. The source name
                    // comes from sourceNames and is null when no source has that id.
                    list1.add(new SearchResult("group", groupSourceId + ":" + hit.title, hit.title,
                            q6.m_2.y0(q6.j.c0(new String[]{countLabel, (String) sourceNames.get(Long.valueOf(groupSourceId))}),
                                    " \u00b7 ", null, null, null, 62), null));
                }
                // Only the group list is given the SortComparator(19); the channel list is passed
                // as the query returned it.
                return q6.m_2.I0(list, q6.m_2.R0(list1, new SortComparator(19)));
            }
            case 1: {
                ChannelDetailRow row = (ChannelDetailRow) target;

                ResultKt.throwOnFailure(object);

                String string = (String) argument;

                List iterable;
                // favorites and recent are reserved names; any other string is treated as a group
                // name of the row's source.
                if (Intrinsics.areEqual(string, "favorites")) {
                    AppQueries queries = repository.store.queries;
                    long sourceId = row.sourceId;
                    // The reference lets the query turn each row into a Channel through
                    // repository.toChannel; the group branch below uses the same method.
                    Arity8Reference reference = new Arity8Reference(8, this.repository, ChannelRepository.class, "toChannel",
                            "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/example/media/zap/core/Channel;",
                            0, 0, 10);

                    iterable = ChannelRepository.mapChannels(repository,
                            new SourceQuery(queries, sourceId, new FunctionAdapter(23, reference), 1).x0());
                } else if (Intrinsics.areEqual(string, "recent")) {
                    AppQueries queries = repository.store.queries;
                    long sourceId = row.sourceId;
                    RecentChannelMapper mapper = new RecentChannelMapper(repository);

                    // Unlike the favorites and group branches, recent rows are mapped by
                    // RecentChannelMapper and not passed through mapChannels.
                    iterable = new RecentQuery(queries, sourceId, 30L, new FunctionAdapter(13, mapper), 4).x0();
                } else {
                    AppQueries queries = repository.store.queries;
                    long sourceId = row.sourceId;
                    // A null name falls back to the empty group name.
                    String group = string == null ? "" : string;
                    Arity8Reference reference = new Arity8Reference(8, this.repository, ChannelRepository.class, "toChannel",
                            "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/example/media/zap/core/Channel;",
                            0, 0, 11);

                    iterable = ChannelRepository.mapChannels(repository,
                            new FilteredQuery(queries, sourceId, group, new ChannelRowAdapter(reference, 2), 0).x0());
                }

                return iterable;
            }
            default: {
                ResultKt.throwOnFailure(object);

                c6.s_2 _database = repository.store.queries;

                String streamKey = ((StreamsOfChannel) target).streamKey;

                Pair pair = (Pair) argument;
                // The Pair holds the codec first and the bitrate second; the bitrate is a boxed
                // Long and may be null.
                Long bitrate = (Long) pair.getSecond();
                String codec = (String) pair.getFirst();

                // measured_at comes from repository.clock, read as a Number and converted to a
                // long.
                long millis = ((Number) repository.clock.invoke()).longValue();

                // INSERT OR REPLACE makes a new measurement replace an existing row that clashes
                // on a unique key, and width and height are always written as 0. DownloadWriter
                // receives the four values in placeholder order: stream key, bitrate, codec, time.
                s2.c_2 result = ((t2.f_2) _database.i).b(1371900323,
                        "INSERT OR REPLACE INTO stream_quality (stream_key, width, height, bitrate, codec, measured_at) VALUES (?, 0, 0, ?, ?, ?)",
                        new DownloadWriter(streamKey, bitrate, codec, millis));

                // Passes the same statement id as the insert above.
                _database.C0(1371900323, new LambdaDispatch(12));

                return result;
            }
        }
    }

    /**
     * Kind 0 constructor; the source id may be null, and create passes the fields back in this
     * same order.
     */
    public ChannelLoader(Long liveRoot, ChannelRepository repo, String category, Continuation continuation) {
        super(1, continuation);

        this.kind = 0;
        target = liveRoot;
        repository = repo;
        argument = category;
    }

    /**
     * Kind 1 constructor; the string is the list or group name and the row supplies the source id.
     */
    public ChannelLoader(String bg, ChannelRepository repo, ChannelDetailRow heroRow, Continuation continuation) {
        super(1, continuation);

        this.kind = 1;
        argument = bg;
        repository = repo;
        target = heroRow;
    }
}
