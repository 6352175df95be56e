/*
 * Runs one of eight repository loads, chosen by caseIndex, against the ChannelRepository held in
 * source, and returns each branch's value directly from invokeSuspend. invoke builds a fresh
 * instance through create, which copies source and caseIndex to the new continuation, and then
 * runs invokeSuspend on it with Unit. The branches read a settings flag, the channel numbering
 * blocks, the source list, podcast item counts per scope, unseen missed recording plans and
 * visibility overrides, or clear the tape cache. Every branch first calls ResultKt.throwOnFailure,
 * so a failed resume result is rethrown before any work starts.
 */
package app.media2;

import app.media2.Serializers3;
import app.collections.CollectionUtils;
import app.collections.HashCapacity;
import app.sync2.SyncScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import app.db.AllSources;
import app.db.AppQueries;
import app.db.MediaQuery;
import app.db.RowMapper;
import app.db.RowMapper3;
import app.db.RowMapperFactory;
import app.db.TvQuery4;
import app.db.queries.KeyedQuery;
import app.db2.SqlDatabase;
import app.dispatch.DispatchFunction;
import kotlin.jvm.internal.Intrinsics;
import app.kinds.KindParser;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.prefs.BinaryMessenger;
import app.recording.ArgumentMapper;
import app.recording.RecordingPlanRepository;
import app.seed.shuffle.StoreSession;
import app.data.AppDatabase;
import app.text.Delimiters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shared suspend body for several loaders; caseIndex selects which one runs.
 */
public final class LoaderContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. Values 0 to 6 have their own cases,
     * and any other value runs the default branch, which create records as 7.
     */
    public final int caseIndex;

    /**
     * Repository whose storage, caches and stores every branch reads; it is handed unchanged to
     * each instance that create makes.
     */
    public final ChannelRepository source;

    /**
     * The arity 1 passed to super matches Function1, since the single argument invoke receives is
     * the completion continuation.
     */
    public LoaderContinuation(ChannelRepository source, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Every case creates a new instance bound to the given continuation and runs it with Unit.
     * Case 3 discards the body's result and returns Unit itself, which is also what its body
     * returns.
     */
    @Override
    public final Object invoke(Object o) {
        int index = this.caseIndex;
        Continuation continuation = (Continuation) o;
        switch (index) {
            case 0:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                LoaderContinuation loader = (LoaderContinuation) create(continuation);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoaderContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies source and keeps the branch. Any unrecognised caseIndex becomes 7, which still lands
     * in the default branch of invokeSuspend, so negative or larger values behave like 7.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new LoaderContinuation(this.source, continuation, 0);
            case 1:
                return new LoaderContinuation(this.source, continuation, 1);
            case 2:
                return new LoaderContinuation(this.source, continuation, 2);
            case 3:
                return new LoaderContinuation(this.source, continuation, 3);
            case 4:
                return new LoaderContinuation(this.source, continuation, 4);
            case 5:
                return new LoaderContinuation(this.source, continuation, 5);
            case 6:
                return new LoaderContinuation(this.source, continuation, 6);
            default:
                return new LoaderContinuation(this.source, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(o);
                // True only when the setting stored under "adult.show" is exactly "1"; a missing
                // row yields null and so false.
                return Intrinsics.areEqual(this.source.appStorage.queries.queryByKeyE("adult.show").executeAsOneOrNull(), "1");
            case 1: {
                ResultKt.throwOnFailure(o);
                ChannelRepository repository = this.source;
                // Binds repository.toChannel as the row mapper, so selectChannels returns Channel
                // objects rather than raw rows.
                FunctionReference functionReference = new FunctionReference(8, repository, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 19);
                Iterable channels = repository.appStorage.queries.selectChannels(functionReference).fetchAll();
                // Only the channel numbers are needed for counting, so they are boxed into a list
                // of Long.
                ArrayList numbers = new ArrayList(CollectionUtils.sizeOrDefault(channels, 10));
                for (Channel channel : (Iterable<Channel>) channels) {
                    numbers.add(new Long(channel.number));
                }
                Iterable ranges = ChannelNumbering.categories;
                ArrayList blocks = new ArrayList(CollectionUtils.sizeOrDefault(ranges, 10));
                // For each category range, counts the channels whose number falls inside the
                // inclusive bounds. Example: numbers 1, 5 and 120 against a range 1..99 give a
                // count of 2, while a range 200..299 gives 0.
                for (TimeSpan range : (Iterable<TimeSpan>) ranges) {
                    // getClass() here only forces a NullPointerException on a null element.
                    range.getClass();
                    String locale = Localizer.language;
                    // The label is translated with no placeholder values.
                    String label = Localizer.translate(range.label, MapsKt.emptyMap());
                    long start = range.start;
                    long end = range.end;
                    // number of channels whose number lies inside [start, end]
                    int count;
                    // With no channels, every block gets a count of 0 and is dropped further down.
                    if (numbers.isEmpty()) {
                        count = 0;
                    } else {
                        count = 0;
                        for (Number number : (ArrayList<Number>) numbers) {
                            long longValue = number.longValue();
                            long rangeStart = range.start;
                            if (longValue <= range.end && rangeStart <= longValue) {
                                count++;
                                // An int count that wraps past Integer.MAX_VALUE turns negative;
                                // throwCountOverflow raises an exception instead of returning a
                                // wrong count.
                                if (count < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    blocks.add(new SlotBlock(label, start, end, count));
                }
                // Blocks with no channels are removed, so the result holds only ranges in use, in
                // the order of ChannelNumbering.categories.
                ArrayList filledBlocks = new ArrayList();
                for (Object block : blocks) {
                    if (((SlotBlock) block).count > 0L) {
                        filledBlocks.add(block);
                    }
                }
                return filledBlocks;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                Iterable rows = this.source.appStorage.queries.allSources().executeAsList();
                ArrayList sources = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                // Each row becomes a Source. The stored kind code goes through KindParser.parse,
                // and the integer enabled column becomes true for any non-zero value.
                for (AllSources row : (Iterable<AllSources>) rows) {
                    KindParser parser = SourceKind.parser;
                    String kindCode = row.kind;
                    parser.getClass();
                    SourceKind kind = KindParser.parse(kindCode);
                    sources.add(new Source(row.sourceId, row.name, kind, row.url, row.username, row.password, row.epgUrl, row.userAgent, row.enabled != 0L, row.refreshedAt, row.lastError, row.streamCount, row.movieCount, row.seriesCount, row.programmeCount, row.plainCount, row.podcastCount, row.radioCount));
                }
                // The list is returned ordered by SortComparator(1), not in query order.
                return CollectionsKt.sortedWith(sources, new SortComparator(1));
            }
            case 3:
                ResultKt.throwOnFailure(o);
                // Only clears the tape cache and returns Unit; nothing is loaded.
                this.source.tapeCache.reset();
                return Unit.INSTANCE;
            case 4: {
                ResultKt.throwOnFailure(o);
                // Builds one entry per SyncScope value, paired with the podcast store's item count
                // for that scope's prefix. LinkedHashMap keeps the enum's declaration order.
                Iterable entries = java.util.Arrays.asList(SyncScope.values());
                ChannelRepository repository = this.source;
                int capacity = HashCapacity.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
                // The map's initial capacity is never below 16, however few scopes exist.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(capacity);
                for (Object entry : entries) {
                    linkedHashMap.put(entry, repository.podcastStore.countScopeItems(((SyncScope) entry).prefix));
                }
                return linkedHashMap;
            }
            case 5: {
                ResultKt.throwOnFailure(o);
                String language = (String) this.source.appStorage.queries.queryByKeyE("ui.language").executeAsOneOrNull();
                // Returns the stored UI language only when LanguageCodes.lookup recognises it. An
                // unrecognised code yields null, the same as having no setting.
                if (language == null || LanguageCodes.lookup(language) != null) {
                    return language;
                }
                return null;
            }
            case 6: {
                ResultKt.throwOnFailure(o);
                RecordingPlanRepository planRepository = this.source.recordingsRepo;
                // This query goes through the recording plan repository's session driver, not
                // through appStorage.
                StoreSession session = planRepository.session();
                ArgumentMapper planMapper = new ArgumentMapper(18, planRepository, RecordingPlanRepository.class, "toPlan", "toPlan(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;JJJ)Lcom/talnotia/media/zap/core/RecordingPlan;", 0, 0, 3);
                session.getClass();
                // Selects plans in state 'missed' that are not yet seen, earliest start_at first,
                // and maps each row to a plan through planMapper and toPlan.
                return new KeyedQuery(-1025662660, new String[]{"recording_plan"}, (SqlDatabase) session.driver, "unseenMissedPlans", "SELECT recording_plan.id, recording_plan.channel_key, recording_plan.channel_name, recording_plan.logo, recording_plan.title, recording_plan.subtitle, recording_plan.description, recording_plan.programme_start, recording_plan.programme_stop, recording_plan.start_at, recording_plan.stop_at, recording_plan.dir, recording_plan.state, recording_plan.reason, recording_plan.recording_id, recording_plan.seen, recording_plan.profile_id, recording_plan.created_at FROM recording_plan WHERE state = 'missed' AND seen = 0 ORDER BY start_at", new DispatchFunction(24, planMapper)).fetchAll();
            }
            default: {
                ResultKt.throwOnFailure(o);
                ChannelRepository repository = this.source;
                BinaryMessenger overrideStore = repository.httpClient;
                AppDatabase storage = repository.appStorage;
                // Each override pairs a "<letter>:<id>" key with its visibility flag. Entries
                // whose letter is not c, g, m or s produce no override and are skipped.
                LinkedHashMap map = overrideStore.loadOverrides();
                ArrayList overrides = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    boolean booleanValue = (Boolean) entry.getValue();
                    // keys look like "<type letter>:<id>"
                    String prefix = Delimiters.before(':', key, key);
                    int hashCode = prefix.hashCode();
                    VisibilityOverride visibilityOverride;
                    resolve: {
                        String type;
                        // The hashCode tests are only a fast pre-check. Each is followed by equals
                        // on the literal, so only the exact prefixes c, g, m and s are accepted,
                        // giving channel, group, movie and series.
                        if (hashCode != 99) {
                            if (hashCode != 103) {
                                if (hashCode != 109) {
                                    if (hashCode != 115 || !prefix.equals("s")) {
                                        visibilityOverride = null;
                                        break resolve;
                                    }
                                    type = "series";
                                } else {
                                    if (!prefix.equals("m")) {
                                        visibilityOverride = null;
                                        break resolve;
                                    }
                                    type = "movie";
                                }
                            } else {
                                if (!prefix.equals("g")) {
                                    visibilityOverride = null;
                                    break resolve;
                                }
                                type = "group";
                            }
                        } else {
                            if (!prefix.equals("c")) {
                                visibilityOverride = null;
                                break resolve;
                            }
                            type = "channel";
                        }
                        // The id is taken from the key after ':' and used both for the lookups and
                        // as the fallback title.
                        String id = Delimiters.after(':', key, key);
                        int typeHash = type.hashCode();
                        String title;
                        // The same hash-then-equals pattern picks the lookup. Channels, movies and
                        // series query storage for a title, while group has no query and takes its
                        // title from the id through Delimiters.after.
                        if (typeHash != -905838985) {
                            if (typeHash != 104087344) {
                                if (typeHash == 738950403 && type.equals("channel")) {
                                    AppQueries channelQueries = storage.queries;
                                    channelQueries.getClass();
                                    RowMapperFactory channelMapper = new RowMapperFactory(23);
                                    title = (String) new MediaQuery(channelQueries, id, channelMapper, 1).fetchOne();
                                } else {
                                    title = Delimiters.after(':', id, id);
                                }
                            } else if (type.equals("movie")) {
                                AppQueries movieQueries = storage.queries;
                                movieQueries.getClass();
                                RowMapper movieMapper = new RowMapper(3);
                                title = (String) new MediaQuery(movieQueries, id, movieMapper, 18).fetchOne();
                            } else {
                                title = Delimiters.after(':', id, id);
                            }
                        } else if (type.equals("series")) {
                            AppQueries seriesQueries = storage.queries;
                            seriesQueries.getClass();
                            RowMapper3 seriesMapper = new RowMapper3(28);
                            title = (String) new TvQuery4(seriesQueries, id, seriesMapper, 3).fetchOne();
                        } else {
                            title = Delimiters.after(':', id, id);
                        }
                        // When a lookup returns null, the id itself becomes the title. Example:
                        // key "m:42" with no matching movie row gives type movie, id "42" and
                        // title "42".
                        if (title == null) {
                            title = id;
                        }
                        visibilityOverride = new VisibilityOverride(type, id, title, booleanValue);
                    }
                    if (visibilityOverride != null) {
                        overrides.add(visibilityOverride);
                    }
                }
                // The overrides are returned ordered by SortComparator(2), not in the stored map's
                // order.
                return CollectionsKt.sortedWith(overrides, new SortComparator(2));
            }
        }
    }
}
