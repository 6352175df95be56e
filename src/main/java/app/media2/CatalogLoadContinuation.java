/*
 * Runs one of eight suspend blocks against a ChannelRepository, chosen by label: clearing or
 * applying a slot preset (0), loading channels (1), writing a numbering setting (2), raising a
 * level and starting discovery (3), loading movies (4) or series (5), toggling a favourite (6),
 * and switching sync on or off for a scope (7 and any other label). All instances share the host,
 * enabled and arg fields, and each block reads arg as its own type. The call order is
 * invoke(completion), then create(completion) for a fresh copy with the same label and fields,
 * then invokeSuspend(Unit). No block has a resume point: each runs to completion in one pass.
 */
package app.media2;

import app.db.AppQueries;
import app.db.queries.KeyedQuery;
import app.db.RowBinder;
import app.db.MediaQuery;
import app.media3.MediaRepository;
import app.db.CallBinder;
import app.db.TvQuery4;
import app.data.AppDatabase;
import app.sync.DiscoveryCoroutine;
import app.sync2.SyncEngine;
import app.sync2.SyncScope;
import app.sync2.SyncSettingAction;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Arity 1 is passed to SuspendLambda because the only parameter of invoke is the completion
 * continuation.
 */
public final class CatalogLoadContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * A String key for labels 0 to 6, or a SyncScope for label 7; create and invokeSuspend cast it
     * according to label.
     */
    public final Object arg;
    /**
     * Flag that picks the branch in most blocks; for labels 1, 4 and 5 it wins over arg, so a key
     * is ignored when it is set.
     */
    public final boolean enabled;
    public final ChannelRepository host;
    // Selects which of the repository's suspend blocks this instance runs.
    public final int label;

    /**
     * Fixes label 1; the parameter order (host, enabled, key) is what separates this overload from
     * the other three constructors.
     */
    public CatalogLoadContinuation(ChannelRepository channelRepository, boolean enabled, String key, Continuation completion) {
        super(1, completion);
        this.label = 1;
        this.host = channelRepository;
        this.enabled = enabled;
        this.arg = key;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation)obj;
        // Labels 1, 4, 5 and 6 hand back the block's value (a list or the favourite query result),
        // while every other block ends in Unit, so the default branch returns Unit itself.
        switch(this.label) {
            case 1:
            case 4:
            case 5:
            case 6:
                return ((CatalogLoadContinuation)this.create(completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                ((CatalogLoadContinuation)this.create(completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each case must rebuild the instance with the constructor that keeps the same label, or
        // invokeSuspend would run a different block on the copy.
        switch(this.label) {
            case 0: {
                // This four-argument overload always sets label 0, so no label is passed.
                return new CatalogLoadContinuation(((String)this.arg), this.host, this.enabled, completion);
            }
            case 1: {
                String key = (String)this.arg;
                return new CatalogLoadContinuation(this.host, this.enabled, key, completion);
            }
            case 2: {
                String key = (String)this.arg;
                return new CatalogLoadContinuation(this.host, key, this.enabled, completion, 2);
            }
            case 3: {
                String key = (String)this.arg;
                return new CatalogLoadContinuation(this.host, key, this.enabled, completion, 3);
            }
            case 4: {
                String key = (String)this.arg;
                return new CatalogLoadContinuation(this.enabled, this.host, key, completion, 4);
            }
            case 5: {
                String key = (String)this.arg;
                return new CatalogLoadContinuation(this.enabled, this.host, key, completion, 5);
            }
            case 6: {
                String key = (String)this.arg;
                return new CatalogLoadContinuation(this.enabled, this.host, key, completion, 6);
            }
            // Reached for label 7 and for any label above it, so arg must be a SyncScope there.
            default: {
                SyncScope item = (SyncScope)this.arg;
                return new CatalogLoadContinuation(this.host, item, this.enabled, completion, 7);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.label) {
            case 0: {
                // Rethrows if the incoming result is a failure before any database work starts;
                // every block begins this way.
                ResultKt.throwOnFailure(result);
                String key = (String)this.arg;
                ChannelRepository repository = this.host;
                // A null key means clear: the preset is stored empty, the follow setting is
                // removed and the low channel slots are emptied.
                if(key == null) {
                    repository.store.queries.putSetting("slots.preset", "");
                    repository.store.queries.removeSetting("slots.follow");
                    ChannelNumbering numbering = repository.playlistApi;
                    numbering.store.queries.clearLowChannelSlots();
                    numbering.reorderChannels();
                }
                else {
                    // The settings write runs inside one store transaction, and reorderChannels is
                    // called only after it, in both branches.
                    repository.store.transaction(new SyncSettingAction(this.enabled, repository, key));
                    repository.playlistApi.reorderChannels();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String key = (String)this.arg;
                ResultKt.throwOnFailure(result);
                ChannelRepository repository = this.host;
                List list;
                if(this.enabled) {
                    StoreSession database = repository.store.queries;
                    // The SELECT below yields eight columns in the order of toChannel's
                    // parameters: key, number, name, logo, country, stream_count, area and fav.
                    BoundReference reference = new BoundReference(8, repository, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 2);
                    // Names exactly the tables the SELECT reads.
                    String[] tables = {"channel", "favorite", "setting"};
                    SqlDatabase driver = (SqlDatabase) database.driver;
                    CallBinder mapper = new CallBinder(reference, 0);
                    // Returns only favourited channels, each with fav fixed at 1, ordered by
                    // number; adult channels are dropped unless setting adult.show has the value
                    // '1'.
                    list = new KeyedQuery(-784274549, tables, driver, "channelsFavorite", "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, 1 AS fav\nFROM channel c JOIN favorite f ON f.key = c.key\nWHERE (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", mapper).executeAsList();
                }
                else if(key == null) {
                    // No key and no flag: the full channel list.
                    list = repository.store.queries.channels(new BoundReference(8, repository, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 3)).executeAsList();
                }
                else {
                    AppQueries queries = repository.store.queries;
                    BoundReference reference = new BoundReference(8, repository, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 4);
                    // A key without the flag selects the keyed variant 3 of MediaQuery.
                    list = new MediaQuery(queries, key, new CallBinder(reference, 0), 3).executeAsList();
                }
                // Only the channel block passes its list through sortByRange; the movie and series
                // blocks return rows in query order.
                return ChannelRepository.sortByRange(repository, list);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                ChannelNumbering numbering = this.host.playlistApi;
                String key = (String)this.arg;
                // Same pattern as label 0, but on the numbering's own store, with reorderChannels
                // called after the transaction.
                numbering.store.transaction(new SyncSettingAction(numbering, key, this.enabled, 1));
                numbering.reorderChannels();
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                MediaRepository cacheStore = this.host.cacheStore;
                String key = (String)this.arg;
                // With the flag off this block changes nothing and just returns Unit.
                if(this.enabled) {
                    cacheStore.database.queries.setLevel(3L, key);
                    // launch returns at once, so the block does not wait for discovery; the cache
                    // store's environment must be a CoroutineScope for the cast to succeed.
                    BuildersKt.launch(((CoroutineScope)cacheStore.environment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscoveryCoroutine(cacheStore, key, null, 19));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String key = (String)this.arg;
                ResultKt.throwOnFailure(result);
                ChannelRepository repository = this.host;
                List list;
                if(this.enabled) {
                    list = repository.store.queries.movieInProgressRows(new ServerEntry(14, this.host, ChannelRepository.class, "toMovie", "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;", 0, 0, 1)).executeAsList();
                }
                else if(key == null) {
                    StoreSession database = repository.store.queries;
                    ServerEntry reference = new ServerEntry(14, this.host, ChannelRepository.class, "toMovie", "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;", 0, 0, 2);
                    // The tables the fourteen-column SELECT below reads, in the same order as its
                    // FROM and JOIN clauses.
                    String[] tables = {"movie", "source", "watch_progress", "setting"};
                    SqlDatabase driver = (SqlDatabase) database.driver;
                    CallBinder mapper = new CallBinder(reference, 1);
                    // The LEFT JOIN keeps movies with no watch_progress row, whose position_ms,
                    // duration_ms and watched columns then come back null; only movies from
                    // enabled sources that are not hidden are listed.
                    list = new KeyedQuery(-588597697, tables, driver, "moviesAll", "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nLEFT JOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY src.position, src.id, m.position", mapper).executeAsList();
                }
                else {
                    AppQueries queries = repository.store.queries;
                    ServerEntry reference = new ServerEntry(14, this.host, ChannelRepository.class, "toMovie", "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;", 0, 0, 3);
                    list = new MediaQuery(queries, key, new CallBinder(reference, 1), 21).executeAsList();
                }
                // Movie and series lists are returned unsorted, in the order the query gives.
                return list;
            }
            case 5: {
                String key = (String)this.arg;
                ResultKt.throwOnFailure(result);
                ChannelRepository repository = this.host;
                List list;
                if(this.enabled) {
                    list = repository.store.queries.seriesInProgressRows(new TrackRecord(10, this.host, ChannelRepository.class, "toSeries", "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;", 0, 0, 3)).executeAsList();
                }
                else if(key == null) {
                    StoreSession database = repository.store.queries;
                    TrackRecord reference = new TrackRecord(10, this.host, ChannelRepository.class, "toSeries", "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;", 0, 0, 4);
                    // Tables read by the ten-column SELECT below.
                    String[] tables = {"series", "source", "setting"};
                    SqlDatabase driver = (SqlDatabase) database.driver;
                    CallBinder mapper = new CallBinder(reference, 4);
                    // A series with show = 1 passes only when its category is 'series' or 'crime';
                    // names sort case-insensitively, then by source position.
                    list = new KeyedQuery(1948295819, tables, driver, "seriesAll", "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY s.name COLLATE NOCASE, src.position", mapper).executeAsList();
                }
                else {
                    AppQueries queries = repository.store.queries;
                    TrackRecord reference = new TrackRecord(10, this.host, ChannelRepository.class, "toSeries", "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;", 0, 0, 5);
                    list = new TvQuery4(queries, key, new CallBinder(reference, 4), 2).executeAsList();
                }
                return list;
            }
            case 6: {
                String key = (String)this.arg;
                ResultKt.throwOnFailure(result);
                ChannelRepository repository = this.host;
                // Adding stamps the favourite with the value returned by the repository clock,
                // read as a long; removing needs only the key.
                return this.enabled ? repository.store.queries.addFavorite(((Number)repository.clock.invoke()).longValue(), key) : repository.store.queries.removeFavorite(key);
            }
            default: {
                ResultKt.throwOnFailure(result);
                SyncEngine syncEngine = this.host.syncEngine;
                SyncScope item = (SyncScope)this.arg;
                // The scope's prefix names its setting: for example, prefix "movies" gives
                // "sync.off.movies".
                String id = item.prefix;
                // Enabling deletes the off flag and then syncs pending items at once; disabling
                // only writes the flag, so nothing is synced.
                if(this.enabled) {
                    syncEngine.store.queries.removeSetting("sync.off.".concat(id));
                    syncEngine.syncPendingItems();
                }
                else {
                    syncEngine.store.queries.putSetting("sync.off.".concat(id), "1");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by create for labels 2, 3 and 7, which is why arg is typed Object here.
     */
    public CatalogLoadContinuation(ChannelRepository channelRepository, Object arg, boolean enabled, Continuation completion, int label) {
        super(1, completion);
        this.label = label;
        this.host = channelRepository;
        this.arg = arg;
        this.enabled = enabled;
    }

    /**
     * The only constructor that sets label 0.
     */
    public CatalogLoadContinuation(String key, ChannelRepository channelRepository, boolean enabled, Continuation completion) {
        super(1, completion);
        this.label = 0;
        this.arg = key;
        this.host = channelRepository;
        this.enabled = enabled;
    }

    /**
     * Used by create for labels 4, 5 and 6.
     */
    public CatalogLoadContinuation(boolean enabled, ChannelRepository channelRepository, String key, Continuation completion, int label) {
        super(1, completion);
        this.label = label;
        this.enabled = enabled;
        this.host = channelRepository;
        this.arg = key;
    }
}
