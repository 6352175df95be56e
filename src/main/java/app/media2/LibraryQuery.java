/*
 * Runs the repository's read and maintenance operations as one-shot suspendable jobs. A single
 * lambda type carries a caseIndex, and that index picks which branch of invokeSuspend runs against
 * the shared ChannelRepository. A caller builds an instance with an index; invoke asks create for
 * a fresh copy bound to the given continuation, and that copy's invokeSuspend does the work and
 * returns the result. Most branches build SQL queries over the repository's store, map the rows,
 * count or sort them in memory and wrap the numbers in overview objects. Others hand off to
 * repository helpers such as the pairing API, download queue, recordings repository or profile
 * preferences; branch 14 updates rows and branch 28 runs a channel sync and yields Unit.
 */
package app.media2;

import app.category.CountryChannels;
import app.category.SortRule;
import app.category.SortRules;
import app.category.TextMatcher;
import app.media.MediaBridge;
import app.sync.SortComparator;
import app.util.AppUtils;
import iptv.xtream.CategoryGrouping;
import app.seed.shuffle.StoreSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.backup.ValueMapper;
import app.media3.MediaRepository;
import kotlin.jvm.internal.Intrinsics;
import app.db.AppQueries;
import app.db.CallBinder;
import app.db.LiveGroupCreator;
import app.db.RowMapper3;
import app.db.LiveGroup;
import app.db.StringLongFactory;
import app.db.LongWrapperFactory;
import app.db.MovieGroupCount;
import app.db.StringLongFactory2;
import app.db.RowFactory14;
import app.db.NextPlanStart;
import app.db.OwnSlots;
import app.db.OwnSlotsFactory;
import app.db.QueryDispatcher;
import app.db.QueryMapper;
import app.db.QueryDispatcher3;
import app.db.SeriesGroups;
import app.db.SeriesProgressMapper;
import app.data.AppDatabase;
import app.easy.EasyDevice;
import app.easy.EasyNow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.db.queries.KeyedQuery;
import app.db2.SqlDatabase;
import app.peer.PeerDevice;
import kotlin.coroutines.Continuation;
import app.profile.ProfileManager;
import app.profile.ProfileRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cash.sqldelight.db.QueryResult;
import app.collections.CollectionUtils;
import runtime.Equality;

// One suspend lambda class serving the repository's library queries; caseIndex selects the query.
public final class LibraryQuery extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 28 have their own
     * branches, and any other value runs the series overview in the default branch.
     */
    public final int caseIndex;
    /**
     * Shared by every branch. create passes this same repository into each fresh copy, so all
     * copies read and write the same store.
     */
    public final ChannelRepository repository;

    /**
     * The arity 1 passed to SuspendLambda matches Function1: the only argument invoke receives is
     * the continuation.
     */
    public LibraryQuery(ChannelRepository channelRepository, Continuation continuation, int n) {
        super(1, continuation);
        this.caseIndex = n;
        this.repository = channelRepository;
    }

    @Override
    public final Object invoke(Object object) {
        // The single argument is the caller's continuation, which create attaches to the new
        // instance.
        Continuation continuation = (Continuation) object;
        // Every branch builds a new instance through create and starts it with Unit as the resumed
        // value, so a run never changes this instance's own fields.
        switch (this.caseIndex) {
            case 0:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            // Unlike the other branches, this one drops the result of invokeSuspend and hands back
            // Unit itself; invokeSuspend for index 28 also ends with Unit after the sync.
            case 28: {
                LibraryQuery query = (LibraryQuery) this.create(continuation);
                Unit unit = Unit.INSTANCE;
                query.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((LibraryQuery) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the repository and index into a new instance tied to the given continuation. Any
        // index outside 0 to 28 becomes 29, which invokeSuspend still routes to its default
        // branch.
        switch (this.caseIndex) {
            case 0:
                return new LibraryQuery(this.repository, continuation, 0);
            case 1:
                return new LibraryQuery(this.repository, continuation, 1);
            case 2:
                return new LibraryQuery(this.repository, continuation, 2);
            case 3:
                return new LibraryQuery(this.repository, continuation, 3);
            case 4:
                return new LibraryQuery(this.repository, continuation, 4);
            case 5:
                return new LibraryQuery(this.repository, continuation, 5);
            case 6:
                return new LibraryQuery(this.repository, continuation, 6);
            case 7:
                return new LibraryQuery(this.repository, continuation, 7);
            case 8:
                return new LibraryQuery(this.repository, continuation, 8);
            case 9:
                return new LibraryQuery(this.repository, continuation, 9);
            case 10:
                return new LibraryQuery(this.repository, continuation, 10);
            case 11:
                return new LibraryQuery(this.repository, continuation, 11);
            case 12:
                return new LibraryQuery(this.repository, continuation, 12);
            case 13:
                return new LibraryQuery(this.repository, continuation, 13);
            case 14:
                return new LibraryQuery(this.repository, continuation, 14);
            case 15:
                return new LibraryQuery(this.repository, continuation, 15);
            case 16:
                return new LibraryQuery(this.repository, continuation, 16);
            case 17:
                return new LibraryQuery(this.repository, continuation, 17);
            case 18:
                return new LibraryQuery(this.repository, continuation, 18);
            case 19:
                return new LibraryQuery(this.repository, continuation, 19);
            case 20:
                return new LibraryQuery(this.repository, continuation, 20);
            case 21:
                return new LibraryQuery(this.repository, continuation, 21);
            case 22:
                return new LibraryQuery(this.repository, continuation, 22);
            case 23:
                return new LibraryQuery(this.repository, continuation, 23);
            case 24:
                return new LibraryQuery(this.repository, continuation, 24);
            case 25:
                return new LibraryQuery(this.repository, continuation, 25);
            case 26:
                return new LibraryQuery(this.repository, continuation, 26);
            case 27:
                return new LibraryQuery(this.repository, continuation, 27);
            case 28:
                return new LibraryQuery(this.repository, continuation, 28);
            default:
                return new LibraryQuery(this.repository, continuation, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Each branch first calls ResultKt.throwOnFailure, which rethrows when the value resumed
        // into this lambda is a failed Result, so no query runs after an upstream failure. No
        // branch here suspends, so each returns its value directly.
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(object);
                // Returns whatever the repository's backup parser yields from read.
                return this.repository.backupParser().read();
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                MediaRepository mediaRepository = this.repository.cacheStore;
                // Looks up the email stored for the profile that the profile manager reports as
                // active. The store field is cast to ProfileManager before the id is read.
                return mediaRepository.getProfileEmail(((ProfileManager) mediaRepository.store).getActiveProfileId());
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                StoreSession storeSession = channelRepository.store.queries;
                // Method reference used as the row mapper. Its eight parameters line up with the
                // eight selected columns in order, key through fav.
                ChannelMapperRef toChannel = new ChannelMapperRef(8, channelRepository, ChannelRepository.class, "toChannel",
                        "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;",
                        0, 0, 5);
                storeSession.getClass();
                // Tables the query depends on, so that changes to channels, favourites or settings
                // can invalidate it.
                String[] stringArray = {"channel", "favorite", "setting"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                CallBinder channelRowMapper = new CallBinder(toChannel, 0);
                // The left join keeps channels that have no favourite and turns a match into fav 1
                // or 0. Adult channels are included only while the setting adult.show equals '1',
                // and rows come back ordered by channel number.
                return new KeyedQuery(-480110481, stringArray, sqlDatabase, "channelsByNumber",
                        "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number",
                        channelRowMapper).executeAsList();
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                return this.repository.pairingApi.status();
            }
            case 4: {
                ResultKt.throwOnFailure(object);
                CharSequence peerName = (CharSequence) this.repository.pairingApi.queries().settingValue("peer.name").executeAsOneOrNull();
                // True only when peer.name has a non-blank value; a missing row (null) or an empty
                // or whitespace-only value gives false.
                return !(peerName == null || StringsKt.isBlank(peerName));
            }
            case 5: {
                ResultKt.throwOnFailure(object);
                return this.repository.downloadQueue.pending();
            }
            case 6: {
                int unseenCount = 0;
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Podcast records listed with TRUE. The list is walked several times below, once
                // for each counter.
                List list = channelRepository.listPodcasts(Boolean.TRUE);
                // Entry counts keyed by category; they are read back further down with an Integer
                // cast.
                LinkedHashMap map = AppUtils.countEntries(new CategoryGrouping(list));
                // Collects record ids so that the source-name list can be matched against them
                // with one hash lookup per name.
                HashSet hashSet = new HashSet<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    hashSet.add(((LargeRecord) iterator.next()).id);
                }
                // available is true when a timestamp row exists for the key "dramas", whatever its
                // value.
                boolean available = (Long) channelRepository.store.queries.timestampFor("dramas").executeAsOneOrNull() != null;
                long count2 = list.size();
                int favoriteCount;
                if (list.isEmpty()) {
                    favoriteCount = 0;
                } else {
                    Iterator iterator2 = list.iterator();
                    favoriteCount = 0;
                    while (iterator2.hasNext()) {
                        // Short-circuit evaluation bumps the counter only for favourites.
                        // ++favoriteCount < 0 catches an int wrap past Integer.MAX_VALUE and
                        // raises a count overflow instead of returning a negative number.
                        if (((LargeRecord) iterator2.next()).favorite && ++favoriteCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                long count3 = favoriteCount;
                // Each name from loadSourceNames that equals some record id counts once per
                // occurrence. With ids {a, b} and names [a, a, c], listedCount becomes 2.
                List list2 = ChannelRepository.loadSourceNames(channelRepository);
                int listedCount;
                if (list2.isEmpty()) {
                    listedCount = 0;
                } else {
                    Iterator iterator2 = list2.iterator();
                    listedCount = 0;
                    while (iterator2.hasNext()) {
                        if (hashSet.contains((String) iterator2.next()) && ++listedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                long count = listedCount;
                if (list.isEmpty()) {
                    unseenCount = 0;
                } else {
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        // Counts records whose unseen value is positive, not the sum of unseen
                        // values: records with unseen 3, 0 and 1 give 2.
                        if (((LargeRecord) iterator2.next()).unseen > 0 && ++unseenCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                long streamCount = unseenCount;
                // Facets follow the order of CategoryCatalog.categories, not the order of the
                // counts map.
                Iterable iterable = CategoryCatalog.categories;
                ArrayList arrayList = new ArrayList<>();
                for (CategoryDef categoryDef : (Iterable<CategoryDef>) iterable) {
                    Number number = (Integer) map.get(categoryDef.key);
                    Facet facet;
                    // A category with no entry in the counts map gets no facet at all. With counts
                    // {news=3} and catalog [news, music], the result holds a single news facet of
                    // 3.
                    if (number != null) {
                        int intValue = number.intValue();
                        String key = categoryDef.key;
                        String label = categoryDef.label();
                        facet = new Facet(key, intValue, label, null);
                    } else {
                        facet = null;
                    }
                    if (facet != null) {
                        arrayList.add(facet);
                    }
                }
                // Arguments in order: availability flag, total records, favourites, listed
                // sources, records with unseen items, then facets.
                return new PodcastBrowse(available, count2, count3, count, streamCount, arrayList);
            }
            case 7: {
                ResultKt.throwOnFailure(object);
                // Same check as the availability flag in branch 6: true when a "dramas" timestamp
                // row exists.
                return (Long) this.repository.store.queries.timestampFor("dramas").executeAsOneOrNull() != null;
            }
            case 8: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Current snapshot of known peers; only those whose app field equals "easy" are
                // kept.
                Iterable iterable = (Iterable) channelRepository.pairingApi.peers.getValue();
                ArrayList arrayList = new ArrayList<>();
                for (Object peer : iterable) {
                    if (((PeerDevice) peer).app.equals("easy")) {
                        arrayList.add(peer);
                    }
                }
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                for (PeerDevice peerDevice : (ArrayList<PeerDevice>) arrayList) {
                    String string = peerDevice.id;
                    String name = peerDevice.name;
                    boolean b = peerDevice.reachable;
                    // nowPlaying is fetched once for each kept device, keyed by its id.
                    EasyNow easyNow = channelRepository.builderFactory.nowPlaying(string);
                    arrayList2.add(new EasyDevice(string, name, b, easyNow));
                }
                // Returns a new list sorted with SortComparator(15); the peer snapshot itself is
                // left unchanged.
                return CollectionsKt.sortedWith(arrayList2, new SortComparator(15));
            }
            case 9: {
                ResultKt.throwOnFailure(object);
                return this.repository.builderFactory.state();
            }
            case 10: {
                ResultKt.throwOnFailure(object);
                return this.repository.builderFactory.history();
            }
            case 11: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Maps each row through toMovie (fourteen columns). The whole result is then
                // sorted in memory with SortComparator(17) after the query has returned.
                return CollectionsKt.sortedWith(channelRepository.store.queries.movies(new MovieMapperRef(14, channelRepository, ChannelRepository.class, "toMovie",
                        "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;",
                        0, 0, 0)).executeAsList(), new SortComparator(17));
            }
            case 12: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Series are sorted in memory by SortComparator(18) after the query returns, as the SeriesInfo it sorts.
                ArrayList rows = new ArrayList<>();
                for (Object row : channelRepository.store.queries.series(new SeriesMapperRef(10, channelRepository, ChannelRepository.class, "toSeries",
                        "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;",
                        0, 0, 0)).executeAsList()) {
                    // copy is applied with false to each row before the rows are sorted.
                    rows.add(SellelioResultsKt.copy((Series) row, false));
                }
                return CollectionsKt.sortedWith(rows, new SortComparator(18));
            }
            case 13: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Runs before any of the three queries below is built, so all three results are
                // read after it.
                ChannelRepository.refreshRules(channelRepository);
                AppDatabase appDatabase = channelRepository.store;
                StoreSession storeSession = appDatabase.queries;
                String[] stringArray = {"channel", "setting"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                QueryDispatcher queryDispatcher = new QueryDispatcher(18);
                // Visible live channel count: hidden channels are excluded, and adult ones pass
                // only while adult.show is '1'.
                long l = ((Number) new KeyedQuery(-794056092, stringArray, sqlDatabase, "liveCount",
                        "SELECT count(*) FROM channel c WHERE c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                        queryDispatcher).executeAsOne()).longValue();
                StoreSession storeSession2 = appDatabase.queries;
                String[] stringArray2 = {"channel", "favorite", "setting"};
                SqlDatabase sqlDatabase2 = (SqlDatabase) storeSession2.driver;
                ValueMapper valueMapper = new ValueMapper(28);
                // Counts favourited channels under the same adult rule but without the hidden
                // filter, so a hidden favourite still counts here.
                long l_5 = ((Number) new KeyedQuery(487597876, stringArray2, sqlDatabase2, "favoriteCount",
                        "SELECT count(*) FROM channel c JOIN favorite f ON f.key = c.key WHERE (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                        valueMapper).executeAsOne()).longValue();
                StoreSession storeSession3 = appDatabase.queries;
                storeSession3.getClass();
                LiveGroupCreator liveGroupsMapper = LiveGroupCreator.creator;
                String[] stringArray3 = {"channel_group", "channel", "setting"};
                SqlDatabase sqlDatabase3 = (SqlDatabase) storeSession3.driver;
                RowMapper3 groupRowMapper = new RowMapper3(0);
                // One row per group name with the number of visible channels in it, ordered by the
                // lowest channel number in each group.
                Iterable liveGroups = new KeyedQuery(1271180063, stringArray3, sqlDatabase3, "liveGroups",
                        "SELECT g.name, count(*) AS cnt\nFROM channel_group g JOIN channel c ON c.key = g.channel_key\nWHERE c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY g.name\nORDER BY min(c.number)",
                        groupRowMapper).executeAsList();
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(liveGroups, 10));
                for (LiveGroup liveGroup : (Iterable<LiveGroup>) liveGroups) {
                    String string = liveGroup.name;
                    long l8 = liveGroup.count;
                    arrayList.add(new Group(l8, string));
                }
                // Kotlin's sortedWith is stable, so groups that compare equal under
                // SortComparator(10) keep the SQL order by lowest channel number.
                List sortedDescending = CollectionsKt.sortedWith(arrayList, new SortComparator(10));
                // Arguments in order: channel total, favourite count, then groups.
                return new LiveOverview(l, l_5, sortedDescending);
            }
            case 14: {
                ResultKt.throwOnFailure(object);
                // Marks every recording plan whose state is 'missed' as seen.
                StoreSession storeSession = this.repository.recordingsRepo.queries();
                QueryResult query = ((SqlDatabase) storeSession.driver)
                        .execute(415126206, "UPDATE recording_plan SET seen = 1 WHERE state = 'missed'", null);
                // Notifies with the same identifier as the update, so queries registered on the
                // affected tables can refresh. The raw update result is returned as is.
                storeSession.notifyQueries(415126206, new QueryDispatcher3(4));
                return query;
            }
            case 15: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                ChannelRepository.refreshRules(channelRepository);
                AppDatabase appDatabase = channelRepository.store;
                StoreSession storeSession = appDatabase.queries;
                String[] stringArray = {"movie", "source", "setting"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                QueryDispatcher queryDispatcher = new QueryDispatcher(19);
                // A movie counts only when its source is enabled, it is not hidden and the adult
                // rule allows it.
                long l_4 = ((Number) new KeyedQuery(-1109609218, stringArray, sqlDatabase, "movieCount",
                        "SELECT count(*) FROM movie m JOIN source src ON src.id = m.source_id WHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                        queryDispatcher).executeAsOne()).longValue();
                AppQueries appQueries = appDatabase.queries;
                appQueries.getClass();
                // The in-progress count is the size of the full row list, so every row is mapped
                // just to be counted.
                long l2 = appQueries.movieInProgressRows(RowFactory14.INSTANCE).executeAsList().size();
                StoreSession storeSession2 = appDatabase.queries;
                storeSession2.getClass();
                StringLongFactory2 movieGroupsMapper = StringLongFactory2.FACTORY;
                String[] stringArray2 = {"movie", "source", "setting"};
                SqlDatabase sqlDatabase2 = (SqlDatabase) storeSession2.driver;
                ValueMapper valueMapper = new ValueMapper(22);
                // Groups by group_title under the same filter as the count, ordered by each
                // group's lowest source position and then lowest movie position. The stable
                // in-memory sort below reorders them and keeps this order among ties.
                Iterable iterable_2 = new KeyedQuery(78967749, stringArray2, sqlDatabase2, "movieGroups",
                        "SELECT m.group_title AS name, count(*) AS cnt\nFROM movie m JOIN source src ON src.id = m.source_id\nWHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY m.group_title\nORDER BY min(src.position), min(m.position)",
                        valueMapper).executeAsList();
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable_2, 10));
                for (MovieGroupCount movieGroupCount : (Iterable<MovieGroupCount>) iterable_2) {
                    String string = movieGroupCount.name;
                    long l6 = movieGroupCount.cnt;
                    arrayList.add(new Group(l6, string));
                }
                List sortedDescending_2 = CollectionsKt.sortedWith(arrayList, new SortComparator(10));
                // Arguments in order: movie total, in-progress count, then groups.
                return new VodOverview(l_4, l2, sortedDescending_2);
            }
            case 16: {
                ResultKt.throwOnFailure(object);
                StoreSession storeSession = this.repository.recordingsRepo.queries();
                storeSession.getClass();
                LongWrapperFactory longWrapperFactory = LongWrapperFactory.CONSTRUCTOR;
                String[] stringArray = {"recording_plan"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                QueryMapper queryMapper = new QueryMapper(24);
                // MIN over no planned rows yields one row holding null, and a missing row gives
                // null as well.
                NextPlanStart nextPlanStart = (NextPlanStart) new KeyedQuery(-1184769318, stringArray, sqlDatabase, "nextRecordingPlanStart",
                        "SELECT MIN(start_at) FROM recording_plan WHERE state = 'planned'", queryMapper).executeAsOneOrNull();
                // Either way, a caller gets null when nothing is planned and otherwise the
                // earliest start_at.
                return nextPlanStart != null ? nextPlanStart.startAt : null;
            }
            case 17: {
                ResultKt.throwOnFailure(object);
                StoreSession storeSession = this.repository.store.queries;
                storeSession.getClass();
                OwnSlotsFactory ownSlotsMapper = OwnSlotsFactory.ownSlotsFactory;
                String[] stringArray = {"channel", "favorite", "setting"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                ValueMapper valueMapper = new ValueMapper(19);
                // Same columns as the by-number channel list, plus the raw live_categories text,
                // limited to channel numbers up to 99.
                Iterable slots = new KeyedQuery(619205454, stringArray, sqlDatabase, "ownSlots",
                        "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav,\n    c.live_categories\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.number <= 99 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number",
                        valueMapper).executeAsList();
                ChannelRepository channelRepository = this.repository;
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slots, 10));
                for (OwnSlots ownSlots : (Iterable<OwnSlots>) slots) {
                    String string = ownSlots.key;
                    long l7 = ownSlots.number;
                    String string2 = ownSlots.name;
                    String string3 = ownSlots.logo;
                    String string4 = ownSlots.country;
                    long l8 = ownSlots.streamCount;
                    long l9 = ownSlots.area;
                    long l10 = ownSlots.fav;
                    channelRepository.getClass();
                    // Builds the channel from the first eight columns; the category is resolved
                    // separately from live_categories.
                    Channel channel = ChannelRepository.newProgram(string, l7, string2, string3, string4, l8, l9, l10);
                    // Splits on commas with no limit. Empty pieces from leading or doubled commas
                    // are skipped, so ",,news,sport" yields "news", while "" or ",," yields null.
                    Iterator parts = StringsKt.split(ownSlots.liveCategories, new char[]{','}, false, 0).iterator();
                    Object part;
                    // first non-empty entry of the comma separated category list
                    do {
                        if (!parts.hasNext()) {
                            part = null;
                            break;
                        }
                        part = parts.next();
                    } while (((String) part).length() <= 0);
                    String category = (String) part;
                    if (category != null) {
                        SortRules sortRules = TextMatcher.defaultInstance;
                        // Finds the first live sort rule whose id equals the category text
                        // exactly, using a case-sensitive equals.
                        Iterator rules = TextMatcher.defaultInstance.live.iterator();
                        Object match;
                        do {
                            if (!rules.hasNext()) {
                                match = null;
                                break;
                            }
                            match = rules.next();
                        } while (!Intrinsics.areEqual(((SortRule) match).id, category));
                        SortRule sortRule = (SortRule) match;
                        // If a matching rule has a label, that label is translated with an empty
                        // argument map and replaces the raw id. With no match or no label, the raw
                        // category id stays as the shown text.
                        if (sortRule != null) {
                            String label = sortRule.label;
                            if (label != null) {
                                String language = Localizer.language;
                                category = Localizer.translate(label, MapsKt.emptyMap());
                            }
                        }
                    } else {
                        category = null;
                    }
                    // One slot per row, kept in the channel-number order of the query.
                    arrayList.add(new ChannelSlot(channel, category));
                }
                return arrayList;
            }
            case 18: {
                ResultKt.throwOnFailure(object);
                return this.repository.pairingApi.sessions();
            }
            case 19: {
                int unseenCount = 0;
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Same summary as branch 6, but over records listed with FALSE and with per-folder
                // counts taken from each record's own category list.
                List list = channelRepository.listPodcasts(Boolean.FALSE);
                HashMap folders = new HashMap<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // A record counts once in each of its categories: records [jazz, talk] and
                    // [jazz] give jazz=2 and talk=1.
                    for (String folder : (List<String>) ((LargeRecord) iterator.next()).categories) {
                        Long l = (Long) folders.get(folder);
                        long count = l != null ? l.longValue() : 0L;
                        folders.put(folder, count + 1L);
                    }
                }
                HashSet hashSet = new HashSet<>();
                Iterator iterator4 = list.iterator();
                while (iterator4.hasNext()) {
                    hashSet.add(((LargeRecord) iterator4.next()).id);
                }
                // isPodcast is true when a "podcasts" timestamp row exists. It also decides below
                // whether categories without records are shown.
                boolean isPodcast = (Long) channelRepository.store.queries.timestampFor("podcasts").executeAsOneOrNull() != null;
                long count2 = list.size();
                int favoriteCount;
                if (list.isEmpty()) {
                    favoriteCount = 0;
                } else {
                    Iterator iterator2 = list.iterator();
                    favoriteCount = 0;
                    while (iterator2.hasNext()) {
                        if (((LargeRecord) iterator2.next()).favorite && ++favoriteCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                long count3 = favoriteCount;
                List list3 = ChannelRepository.loadSourceNames(channelRepository);
                int listedCount;
                if (list3.isEmpty()) {
                    listedCount = 0;
                } else {
                    Iterator iterator2 = list3.iterator();
                    listedCount = 0;
                    while (iterator2.hasNext()) {
                        if (hashSet.contains((String) iterator2.next()) && ++listedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                long count = listedCount;
                if (!list.isEmpty()) {
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        if (((LargeRecord) iterator2.next()).unseen > 0 && ++unseenCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                long streamCount = unseenCount;
                Iterable iterable = GenreMapper.categories;
                ArrayList arrayList = new ArrayList<>();
                // Facets are built in GenreMapper.categories order, and sortChannels reorders them
                // afterwards.
                for (CategoryDef categoryDef : (Iterable<CategoryDef>) iterable) {
                    Number number = (Long) folders.get(categoryDef.key);
                    if (number == null) {
                        // categories without entries are listed with zero only when podcasts are available, "other" never
                        number = Long.valueOf(0L);
                        // With isPodcast true, a category without records becomes a zero facet
                        // unless its key is "other". With isPodcast false, every category without
                        // records is dropped.
                        if (!isPodcast || Equality.areEqual(categoryDef.key, "other")) {
                            number = null;
                        }
                    }
                    Facet facet;
                    if (number != null) {
                        long longValue = number.longValue();
                        String key = categoryDef.key;
                        String label = categoryDef.label();
                        facet = new Facet(key, longValue, label, null);
                    } else {
                        facet = null;
                    }
                    if (facet != null) {
                        arrayList.add(facet);
                    }
                }
                // The facets are reordered by sortChannels before being wrapped.
                List sorted = ChannelRepository.sortChannels(arrayList);
                return new PodcastBrowse(isPodcast, count2, count3, count, streamCount, sorted);
            }
            case 20: {
                ResultKt.throwOnFailure(object);
                // True when a "podcasts" timestamp row exists, matching the flag computed in
                // branch 19.
                return (Long) this.repository.store.queries.timestampFor("podcasts").executeAsOneOrNull() != null;
            }
            case 21: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Wraps one playlist snapshot, so every preset country is counted against the same
                // data.
                MediaBridge bridge = new MediaBridge(channelRepository.playlistApi.snapshot());
                Iterable countryPresets = ((Map) CountryChannels.presets.getValue()).keySet();
                ArrayList presets = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(countryPresets, 10));
                for (String string : (Iterable<String>) countryPresets) {
                    channelRepository.playlistApi.getClass();
                    // The channel count per preset country is capped at 99, so 150 matches are
                    // reported as 99.
                    long streamCount2 = ChannelNumbering.channelsFor(string, bridge).size();
                    if (streamCount2 > 99L) {
                        streamCount2 = 99L;
                    }
                    presets.add(new PresetCountry(streamCount2, string));
                }
                ArrayList matching = new ArrayList<>();
                for (Object preset : presets) {
                    // Countries with no matching channel are dropped; the rest are sorted with
                    // PresetComparator(0).
                    if (((PresetCountry) preset).matches > 0L) {
                        matching.add(preset);
                    }
                }
                return CollectionsKt.sortedWith(matching, new PresetComparator(0));
            }
            case 22: {
                ResultKt.throwOnFailure(object);
                String preset = (String) this.repository.store.queries.settingValue("slots.preset").executeAsOneOrNull();
                // An empty stored preset is treated the same as a missing one and returns null.
                return preset != null && preset.length() > 0 ? preset : null;
            }
            case 23: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                ArrayList profiles = channelRepository.prefs.profiles();
                // Takes the first profile whose active flag is set; the result is null when none
                // is active.
                Iterator iterator = profiles.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((ProfileRecord) found).active);
                ProfileRecord activeProfile = (ProfileRecord) found;
                // True when the active profile is locked, or when there is more than one profile
                // and profiles.ask is anything but "0", a missing value included. For example, two
                // unlocked profiles with no setting give true, and a single unlocked profile gives
                // false.
                return !((activeProfile == null || !activeProfile.locked)
                        && (profiles.size() <= 1 || Equality.areEqual(channelRepository.store.queries.settingValue("profiles.ask").executeAsOneOrNull(), "0")));
            }
            case 24: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                ArrayList profiles = channelRepository.prefs.profiles();
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(profiles, 10));
                for (ProfileRecord profileRecord : (ArrayList<ProfileRecord>) profiles) {
                    // Each profile is rebuilt with the email looked up by its id. The other fields
                    // are copied unchanged, and list order is kept.
                    String email = channelRepository.cacheStore.getProfileEmail(profileRecord.id);
                    long l4 = profileRecord.id;
                    String str = profileRecord.name;
                    int color = profileRecord.color;
                    boolean flag = profileRecord.locked;
                    boolean flag2 = profileRecord.active;
                    arrayList2.add(new ProfileRecord(l4, str, color, flag, flag2, email));
                }
                return arrayList2;
            }
            case 25: {
                ResultKt.throwOnFailure(object);
                // True unless profiles.ask is exactly "0", so a missing setting also gives true.
                return !Equality.areEqual(this.repository.store.queries.settingValue("profiles.ask").executeAsOneOrNull(), "0");
            }
            case 26: {
                ResultKt.throwOnFailure(object);
                return this.repository.recordingsRepo.plans();
            }
            case 27: {
                ResultKt.throwOnFailure(object);
                StoreSession storeSession = this.repository.store.queries;
                String[] stringArray = {"stream", "source"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                QueryDispatcher countRowMapper = new QueryDispatcher(18);
                // Counts audio streams (audio not zero) from enabled sources. It returns the
                // executeAsOne value without the longValue conversion used by the other count
                // branches.
                return new KeyedQuery(-1325988749, stringArray, sqlDatabase, "radioStreamCount",
                        "SELECT count(*) FROM stream s JOIN source src ON src.id = s.source_id WHERE src.enabled = 1 AND s.audio != 0",
                        countRowMapper).executeAsOne();
            }
            case 28: {
                ResultKt.throwOnFailure(object);
                // Runs the channel sync; the branch then yields Unit.
                this.repository.syncChannels();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(object);
                ChannelRepository channelRepository = this.repository;
                // Same sequence as the movie overview in branch 15, applied to series: refresh
                // first, then count, in-progress rows and groups.
                ChannelRepository.refreshRules(channelRepository);
                AppDatabase appDatabase = channelRepository.store;
                StoreSession storeSession = appDatabase.queries;
                String[] stringArray = {"series", "source", "setting"};
                SqlDatabase sqlDatabase = (SqlDatabase) storeSession.driver;
                QueryMapper queryMapper = new QueryMapper(7);
                // Non-show series always count, while show entries count only in category 'series'
                // or 'crime'. In both cases the source must be enabled, the entry not hidden and
                // the adult rule satisfied.
                long l_3 = ((Number) new KeyedQuery(-291510407, stringArray, sqlDatabase, "seriesCount",
                        "SELECT count(*) FROM series s JOIN source src ON src.id = s.source_id WHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                        queryMapper).executeAsOne()).longValue();
                AppQueries appQueries = appDatabase.queries;
                appQueries.getClass();
                // In-progress series are counted by the size of the full mapped row list.
                long l2 = appQueries.seriesInProgressRows(SeriesProgressMapper.INSTANCE).executeAsList().size();
                StoreSession storeSession2 = appDatabase.queries;
                storeSession2.getClass();
                StringLongFactory seriesGroupsMapper = StringLongFactory.FACTORY;
                String[] stringArray2 = {"series", "source", "setting"};
                SqlDatabase sqlDatabase2 = (SqlDatabase) storeSession2.driver;
                ValueMapper valueMapper = new ValueMapper(11);
                // Uses the same WHERE clause as the count, so the group counts add up to the
                // series total when both queries see the same data.
                Iterable iterable = new KeyedQuery(-329772886, stringArray2, sqlDatabase2, "seriesGroups",
                        "SELECT s.group_title AS name, count(*) AS cnt\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY s.group_title\nORDER BY min(src.position), min(s.position)",
                        valueMapper).executeAsList();
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (SeriesGroups seriesGroups : (Iterable<SeriesGroups>) iterable) {
                    String string = seriesGroups.name;
                    long l3 = seriesGroups.count;
                    arrayList.add(new Group(l3, string));
                }
                // Stable sort: groups that tie under SortComparator(10) keep the SQL order by
                // source and series position.
                List sortedDescending = CollectionsKt.sortedWith(arrayList, new SortComparator(10));
                // Arguments in order: series total, in-progress count, then groups.
                return new VodOverview(l_3, l2, sortedDescending);
            }
        }
    }
}
