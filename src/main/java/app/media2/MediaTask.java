/*
 * Runs one of seven task bodies, chosen by kind, each reading its input from receiver and
 * argument. Kinds 0 to 4 work on a CatalogIndex: adding a podcast source after URL validation,
 * building per-language content counts and language settings, counting live or radio channels by
 * category, turning a viewing report into playback updates and possibly a rating ask, and saving
 * or clearing the ambient weather place. Kinds 5 and 6 hand a failed call and its error to a
 * logging helper. invoke calls create to get a fresh instance with the same kind, receiver and
 * argument, then runs invokeSuspend on it. The static accumulate builds the per-language counts
 * for kind 1.
 */
package app.media2;

import app.category.SortRule;
import app.category.SortRules;
import app.category.TextMatcher;
import app.content.WeatherPlace;
import app.data.AppDatabase;
import app.db.ChannelFactory;
import app.db.QueryDispatcher3;
import app.db.EpisodeWithSeries;
import app.db.StreamQueries;
import app.db.KeyedRecordFactory;
import app.db.LangMovieCounts;
import app.db.QueryDispatcher2;
import app.db.LangSeriesCounts;
import app.db.RowMapper3;
import app.db.LangStreamCounts;
import app.db.PairRowFactory;
import app.db.TvQuery3;
import app.db.MediaQuery;
import app.db.MovieByKey;
import app.db.PodcastEpisodeByKey;
import app.db.PodcastEpisodeByKeyCtor;
import app.db.PodcastEpisodeFactory;
import app.db.ProgressRecordFactory;
import app.db.EpisodeWithSeriesFactory;
import app.db.RangeRecordFactory;
import app.db.RatingView;
import app.db.RecordingById;
import app.db.CallBinder;
import c3.CatalogItem;
import app.db.RowMapperFactory;
import app.db.SeasonProgress;
import app.db.QueryDispatcher;
import app.db.StoredQuery;
import app.db.TagGroups;
import app.db.PairCtorRef;
import app.db.WatchProgress;
import app.media3.MediaRepository;
import app.backup.ValueMapper;
import app.db.RowMapper4;
import app.local.LocalStore;
import app.sync.SortComparator;
import app.zap.ZapHandler;
import io.ktor.util.pipeline.PipelineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import rating.RatingAsk;
import rating.RatingTarget;
import rating.ViewContext;
import rating.ViewingReport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaTask extends SuspendLambda implements Function1<Object, Object> {
    // Selects which task body runs for this instance
    public final int kind;
    /**
     * The object the task works on: a CatalogIndex for kinds 0 to 4, a PipelineContext for kind 5
     * and an ApplicationCall for kind 6.
     */
    public final Object receiver;
    /**
     * The per-kind input: a SourceDraft, a nullable Long source id, a ChannelArea, a
     * ViewingReport, a nullable WeatherPlace, a ChannelIOException or a Throwable, in kind order 0
     * to 6.
     */
    public final Object argument;

    public MediaTask(Object receiver, Object argument, Continuation continuation, int kind) {
        // The arity of 1 matches Function1, whose single parameter is the continuation passed to
        // invoke.
        super(1, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Adds a count to the language's bucket and, when a tag is given, to that tag's bucket
    public static final void accumulate(LinkedHashMap map, String lang, String tag, int bucket, long count) {
        Object slot = map.get(lang);
        if (slot == null) {
            slot = new SlotTable();
            map.put(lang, slot);
        }
        SlotTable slotTable = (SlotTable) slot;
        slotTable.buckets[bucket] += count;
        // An empty tag still adds to the language total but creates no tag row.
        if (tag.length() > 0) {
            LinkedHashMap byKey = slotTable.byKey;
            Object counts = byKey.get(tag);
            if (counts == null) {
                counts = new long[4];
                byKey.put(tag, counts);
            }
            ((long[]) counts)[bucket] += count;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 return whatever invokeSuspend produced, such as the loaded podcast,
                // LanguageSettings, LiveBrowse or a RatingAsk.
                return ((MediaTask) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MediaTask) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MediaTask) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MediaTask) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                // Kinds 4 and up discard the body's result and always return Unit.
                MediaTask mediaTask = (MediaTask) create(continuation);
                Unit unit = Unit.INSTANCE;
                mediaTask.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                MediaTask mediaTask = (MediaTask) create(continuation);
                Unit unit = Unit.INSTANCE;
                mediaTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                MediaTask mediaTask = (MediaTask) create(continuation);
                Unit unit = Unit.INSTANCE;
                mediaTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MediaTask((CatalogIndex) this.receiver, (SourceDraft) this.argument, continuation, 0);
            case 1:
                return new MediaTask((CatalogIndex) this.receiver, (Long) this.argument, continuation, 1);
            case 2:
                return new MediaTask((CatalogIndex) this.receiver, (ChannelArea) this.argument, continuation, 2);
            case 3:
                return new MediaTask((CatalogIndex) this.receiver, (ViewingReport) this.argument, continuation, 3);
            case 4:
                return new MediaTask((CatalogIndex) this.receiver, (WeatherPlace) this.argument, continuation, 4);
            case 5:
                return new MediaTask((PipelineContext) this.receiver, (io.ktor.util.cio.ChannelIOException) this.argument, continuation, 5);
            default:
                return new MediaTask((io.ktor.server.application.ApplicationCall) this.receiver, (Throwable) this.argument, continuation, 6);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                CatalogIndex catalogIndex = (CatalogIndex) this.receiver;
                SourceDraft sourceDraft = (SourceDraft) this.argument;
                // A non-null result is an error message, and throwing it here stops the task
                // before anything is written to the store.
                String strValidateServerUrl = CatalogIndex.validateServerUrl(sourceDraft);
                if (strValidateServerUrl != null) {
                    throw new ApiException(strValidateServerUrl, null, null, 6);
                }
                SourceDraft draftCopy = ca.q_2.G(sourceDraft);
                // The transaction's numeric result is converted to a long and passed to
                // loadPodcast together with the index, whose result is the task's return value.
                return CatalogIndex.loadPodcast(((Number) catalogIndex.store.transactionWithResult(new CatalogItem(5, catalogIndex, draftCopy))).longValue(), catalogIndex);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                CatalogIndex catalogIndex = (CatalogIndex) this.receiver;
                // Refreshes the rules before the offline store is asked for them.
                CatalogIndex.refreshRules(catalogIndex);
                LocalStore offlineStore = catalogIndex.offlineStore;
                AppDatabase appDatabase = catalogIndex.store;
                Long l = (Long) this.argument;
                // A null source id becomes -1 for the count queries, while l itself stays null for
                // rulesFor, hasRules and the returned settings.
                long jLongValue = l != null ? l.longValue() : -1L;
                // Supplies the all flag, the ordered language list, the unknown flag and the set
                // of disabled tags, all of which are used below.
                Rules rulesRulesFor = offlineStore.rulesFor(l);
                boolean z = rulesRulesFor.all;
                List list = rulesRulesFor.list;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                PairRowFactory streamCountsRef = PairRowFactory.CONSTRUCTOR;
                for (LangStreamCounts langStreamCounts : (List<LangStreamCounts>) new StoredQuery(appDatabase.queries, jLongValue, new QueryDispatcher(27), 15).executeAsList()) {
                    accumulate(linkedHashMap, langStreamCounts.lang, langStreamCounts.tag, 0, langStreamCounts.count);
                }
                KeyedRecordFactory movieCountsRef = KeyedRecordFactory.FACTORY;
                for (LangMovieCounts langMovieCounts : (List<LangMovieCounts>) new StoredQuery(appDatabase.queries, jLongValue, new QueryDispatcher(29), 13).executeAsList()) {
                    accumulate(linkedHashMap, langMovieCounts.lang, langMovieCounts.tag, 1, langMovieCounts.count);
                }
                ProgressRecordFactory seriesCountsRef = ProgressRecordFactory.FACTORY;
                for (LangSeriesCounts langSeriesCounts : (List<LangSeriesCounts>) new StoredQuery(appDatabase.queries, jLongValue, new ValueMapper(21), 14).executeAsList()) {
                    // Series rows whose isShow equals 1 go to bucket 3, and every other series row
                    // goes to bucket 2.
                    accumulate(linkedHashMap, langSeriesCounts.lang, langSeriesCounts.tag, langSeriesCounts.isShow == 1L ? 3 : 2, langSeriesCounts.count);
                }
                // Languages named in the rules get an entry even when no content exists, so they
                // still appear in the result with zero counts.
                for (String key : (List<String>) list) {
                    if (linkedHashMap.get(key) == null) {
                        linkedHashMap.put(key, new SlotTable());
                    }
                }
                // The empty key always gets an entry, so the result always contains exactly one
                // system entry.
                if (linkedHashMap.get("") == null) {
                    linkedHashMap.put("", new SlotTable());
                }
                HashMap map = new HashMap();
                PairCtorRef tagGroupsRef = PairCtorRef.INSTANCE;
                // Collects group titles per tag, keeping only the first three in query order and
                // skipping rows whose tag is null.
                for (TagGroups tagGroups2 : (List<TagGroups>) new StreamQueries(appDatabase.queries, jLongValue, new QueryDispatcher2(27), 0).executeAsList()) {
                    String str = tagGroups2.tag;
                    if (str != null) {
                        List list2 = (List) map.get(str);
                        if (list2 == null) {
                            list2 = new ArrayList();
                            map.put(str, list2);
                        }
                        if (list2.size() < 3) {
                            list2.add(tagGroups2.groupTitle);
                        }
                    }
                }
                ArrayList arrayList = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str2 = (String) entry.getKey();
                    SlotTable slotTable = (SlotTable) entry.getValue();
                    // When all is set, every entry gets rank 1. The empty key gets 0, or
                    // list.size() + 1 when unknown is set. Any other key gets its position in the
                    // rules list plus one, so unlisted languages get 0. For example, with list
                    // ["en", "de"], "de" ranks 2, "fr" ranks 0, and the empty key ranks 3 when
                    // unknown is set.
                    int i = z ? 1 : str2.length() == 0 ? !rulesRulesFor.unknown ? 0 : list.size() + 1 : list.indexOf(str2) + 1;
                    String languageName = LanguageCodes.getLanguageName(str2);
                    long[] jArr = slotTable.buckets;
                    long j = jArr[0];
                    long j2 = jArr[1];
                    long j3 = jArr[2];
                    long j4 = jArr[3];
                    Set setEntrySet2 = slotTable.byKey.entrySet();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(setEntrySet2, 10));
                    for (Map.Entry entry2 : (Set<Map.Entry>) setEntrySet2) {
                        String str3 = (String) entry2.getKey();
                        long[] jArr2 = (long[]) entry2.getValue();
                        // A tag is looked up as a country code, and its name is translated when
                        // found. Otherwise the tag's display name stays null.
                        String str4 = (String) ((Map) LanguageCodes.countryNames).get(str3);
                        String strTranslate;
                        if (str4 != null) {
                            String language = Localizer.language;
                            strTranslate = Localizer.translate(str4, q6.w_2.i);
                        } else {
                            strTranslate = null;
                        }
                        List list3 = (List) map.get(str3);
                        if (list3 == null) {
                            list3 = EmptyList.INSTANCE;
                        }
                        // A limit of -1 joins every stored title, which is at most three because
                        // of the cap applied above.
                        String groupTitles = CollectionsKt.joinToString(list3, ", ", "", "", -1, "...", null);
                        // A tag counts as enabled when the all flag is set, or when the tag is not
                        // in the rules' disabled set.
                        boolean enabled = z || !rulesRulesFor.off.contains(str3);
                        arrayList2.add(new LanguageTag(str3, strTranslate, groupTitles, jArr2[0], jArr2[1], jArr2[2], jArr2[3], enabled));
                    }
                    arrayList.add(new LanguageEntry(str2, languageName, i, j, j2, j3, j4, CollectionsKt.sortedWith(arrayList2, new SortComparator(24))));
                }
                // Ranked languages come first in their comparator order, then unranked languages
                // in theirs, and the empty-key entry always comes last.
                ArrayList ranked = new ArrayList();
                for (Object item : arrayList) {
                    LanguageEntry languageEntry = (LanguageEntry) item;
                    if (languageEntry.key.length() > 0 && languageEntry.rank > 0) {
                        ranked.add(item);
                    }
                }
                List listSortedWith = CollectionsKt.sortedWith(ranked, new SortComparator(22));
                ArrayList unranked = new ArrayList();
                for (Object item : arrayList) {
                    LanguageEntry languageEntry = (LanguageEntry) item;
                    if (languageEntry.key.length() > 0 && languageEntry.rank <= 0) {
                        unranked.add(item);
                    }
                }
                List listSortedWith2 = CollectionsKt.sortedWith(unranked, new SortComparator(23));
                // Always false for a null source id, without asking the store.
                boolean hasRules = l != null && offlineStore.hasRules(l);
                ArrayList languages = (ArrayList) CollectionsKt.plus(listSortedWith, listSortedWith2);
                ArrayList system = new ArrayList();
                for (Object item : arrayList) {
                    if (((LanguageEntry) item).key.length() == 0) {
                        system.add(item);
                    }
                }
                ArrayList allLanguages = (ArrayList) CollectionsKt.plus(languages, system);
                return new LanguageSettings(l, hasRules, allLanguages);
            }
            case 2: {
                ChannelArea radio = ChannelArea.RADIO;
                ResultKt.throwOnFailure(obj);
                CatalogIndex catalogIndex = (CatalogIndex) this.receiver;
                CatalogIndex.refreshRules(catalogIndex);
                HashMap map2 = new HashMap();
                ChannelArea channelArea = (ChannelArea) this.argument;
                long titleCount = 0L;
                // Each row is a comma-separated list of category ids. titleCount counts rows, and
                // map2 counts each non-empty id. For example, the row "news,,sport" adds one to
                // news and one to sport and skips the empty piece.
                for (String str : (List<String>) new StoredQuery(catalogIndex.store.queries, channelArea.areaId, new ValueMapper(26), 17).executeAsList()) {
                    titleCount += 1L;
                    for (String str5 : (List<String>) StringsKt.split(str, new char[]{','}, false, 0)) {
                        if (str5.length() > 0) {
                            Long l3 = (Long) map2.get(str5);
                            map2.put(str5, Long.valueOf((l3 != null ? l3.longValue() : 0L) + 1L));
                        }
                    }
                }
                ArrayList arrayList3;
                // Radio areas take their category definitions from the radio rule set, and every
                // other area uses the live set.
                if (channelArea == radio) {
                    SortRules sortRules = TextMatcher.defaultInstance;
                    Iterable iterable = TextMatcher.defaultInstance.radio;
                    arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (SortRule sortRule : (Iterable<SortRule>) iterable) {
                        arrayList3.add(new CategoryDef(sortRule.id, sortRule.label, sortRule.stems));
                    }
                } else {
                    SortRules sortRules = TextMatcher.defaultInstance;
                    Iterable iterable = TextMatcher.defaultInstance.live;
                    arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (SortRule sortRule : (Iterable<SortRule>) iterable) {
                        arrayList3.add(new CategoryDef(sortRule.id, sortRule.label, sortRule.stems));
                    }
                }
                // A single count for the area, returned as LiveBrowse's second value.
                long jExecuteSingle = ((Number) new StoredQuery(catalogIndex.store.queries, channelArea.areaId, new QueryDispatcher3(13), 11).executeAsOne()).longValue();
                ArrayList arrayList4 = new ArrayList();
                // Only categories that occur in at least one row become facets, first in rule
                // order, then reordered by sortChannels.
                for (CategoryDef categoryDef : (ArrayList<CategoryDef>) arrayList3) {
                    Number count = (Long) map2.get(categoryDef.id);
                    Facet channelWrapper;
                    if (count != null) {
                        long countValue = count.longValue();
                        channelWrapper = new Facet(categoryDef.id, countValue, categoryDef.displayName(), null);
                    } else {
                        channelWrapper = null;
                    }
                    if (channelWrapper != null) {
                        arrayList4.add(channelWrapper);
                    }
                }
                List listSortChannels = CatalogIndex.sortChannels(arrayList4);
                long recentCount;
                // The extra count is queried only for radio, and other areas report 0.
                if (channelArea == radio) {
                    recentCount = ((Number) new StoredQuery(catalogIndex.store.queries, channelArea.areaId, new QueryDispatcher(28), 20).executeAsOne()).longValue();
                } else {
                    recentCount = 0L;
                }
                return new LiveBrowse(titleCount, jExecuteSingle, listSortChannels, recentCount);
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                MediaRepository mediaRepository = ((CatalogIndex) this.receiver).cacheStore;
                ViewingReport viewingReport = (ViewingReport) this.argument;
                AppDatabase appDatabase2 = (AppDatabase) mediaRepository.database;
                String str6 = viewingReport.key;
                long j5 = viewingReport.durationMs;
                // Reports with an unknown duration, or with under 60,000 ms played, skip all
                // updates and return null.
                if (j5 > 0L && viewingReport.playedMs >= 60000L) {
                    long j7 = viewingReport.positionMs;
                    // Finished past 95%, or for items over ten minutes when under two minutes remain
                    boolean z2;
                    // For example, with a duration of 1,000,000 ms and a position of 900,000 ms,
                    // the 95% mark of 950,000 is not reached. However, the item is longer than
                    // 600,000 ms and only 100,000 ms remain, so it counts as finished.
                    if (j7 < 95 * j5 / 100 && (j5 <= 600000L || j5 - j7 >= 120000L)) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    ViewContext viewContext = new ViewContext(viewingReport.audio, viewingReport.subtitles, viewingReport.special, viewingReport.height, viewingReport.stalls, 4064);
                    String str7 = viewContext.audio;
                    // The key prefix chooses the path: "pe:" for podcast episodes, "rec:" for
                    // recordings, and otherwise a movie lookup, falling back to an episode lookup.
                    if (StringsKt.startsWith(str6, "pe:", false)) {
                        PodcastEpisodeByKeyCtor episodeRef = PodcastEpisodeByKeyCtor.INSTANCE;
                        PodcastEpisodeByKey podcastEpisodeByKeyExecuteFirst = (PodcastEpisodeByKey) new MediaQuery(appDatabase2.queries, str6, new RowMapper4(23)).executeFirst();
                        if (podcastEpisodeByKeyExecuteFirst != null) {
                            String podcastKey = podcastEpisodeByKeyExecuteFirst.podcastKey;
                            RatingTarget ratingTargetBuildEpisode = mediaRepository.buildEpisode(str6);
                            if (ratingTargetBuildEpisode != null) {
                                ViewContext podcastContext = ViewContext.copy(viewContext, null, null, "podcast", null, null, null, null, null, null, 4053);
                                // The episode-level update result is ignored, and a podcast-level
                                // ask can only come from the finished branch below.
                                mediaRepository.buildPlaybackUpdate(ratingTargetBuildEpisode, str6, podcastContext, viewingReport, z2, 0L, false);
                                if (z2) {
                                    RatingView ratingViewExecuteFirst = (RatingView) appDatabase2.queries.selectRatingViewByKey(ratingTargetBuildEpisode.key).executeFirst();
                                    if ((ratingViewExecuteFirst != null ? ratingViewExecuteFirst.finished : 0L) != 0L) {
                                        WatchProgress watchProgressExecuteFirst = (WatchProgress) appDatabase2.queries.selectWatchProgressByKeyH(str6).executeFirst();
                                        int watched = watchProgressExecuteFirst != null && watchProgressExecuteFirst.watched == 1L ? 1 : 0;
                                        // Adds one to the queried count unless this episode was
                                        // already marked watched. For example, a count of 2 with
                                        // an unwatched episode gives 3, which reaches the
                                        // threshold and asks about the whole podcast.
                                        long jExecuteSingle2 = ((Number) new MediaQuery(appDatabase2.queries, podcastKey, new RowMapperFactory(19), 10).executeAsOne()).longValue() + (watched ^ 1);
                                        if (jExecuteSingle2 >= 3L) {
                                            RatingTarget ratingTargetBuildPodcast = mediaRepository.buildPodcast(podcastKey);
                                            if (ratingTargetBuildPodcast != null) {
                                                return mediaRepository.updatePlayback(ratingTargetBuildPodcast, podcastEpisodeByKeyExecuteFirst.podcastKey, ViewContext.copy(podcastContext, null, null, null, null, null, null, (int) jExecuteSingle2, null, null, 3583), viewingReport.playedMs, true, true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (StringsKt.startsWith(str6, "rec:", false)) {
                        // A non-numeric id after the prefix makes the task return null.
                        Long lLongOrNull = StringsKt.toLongOrNull(StringsKt.removePrefix(str6, "rec:"));
                        if (lLongOrNull != null) {
                            long recordingId = lLongOrNull;
                            ChannelFactory recordingRef = ChannelFactory.INSTANCE;
                            CallBinder channelFactory = new CallBinder(recordingRef, 7);
                            RecordingById recordingById = (RecordingById) new StoredQuery(appDatabase2.queries, recordingId, channelFactory, 21).executeAsOneOrNull();
                            if (recordingById != null) {
                                String str8 = recordingById.channelName;
                                RatingTarget ratingTargetBuildLiveStream = mediaRepository.buildLiveStream(recordingById.title, recordingById.subtitle, str8, recordingById.logo, null);
                                if (ratingTargetBuildLiveStream != null) {
                                    // The recording's update result is returned directly.
                                    return mediaRepository.buildPlaybackUpdate(ratingTargetBuildLiveStream, str6, ViewContext.copy(viewContext, null, null, "recording", str8, null, null, null, null, null, 3999), viewingReport, z2, 1200000L, true);
                                }
                            }
                        }
                    } else {
                        MovieByKey movieByKeyExecuteFirst = (MovieByKey) appDatabase2.queries.selectMovieByKeyF(str6).executeFirst();
                        if (movieByKeyExecuteFirst != null) {
                            RatingTarget ratingTargetBuildMovie = mediaRepository.buildMovie(str6);
                            if (ratingTargetBuildMovie != null) {
                                String str9 = movieByKeyExecuteFirst.source_kind;
                                String sellelio = "sellelio";
                                // Only sourceKind "sellelio" selects that source label, a
                                // provider name and a non-zero fifth argument.
                                boolean zEquals = str9.equals("sellelio");
                                // Audio from the report takes priority, and the item's own
                                // language is used only when that is null. A blank language
                                // becomes null.
                                if (str7 == null) {
                                    str7 = movieByKeyExecuteFirst.lang;
                                    if (str7.length() <= 0) {
                                        str7 = null;
                                    }
                                }
                                String source = !zEquals ? "vod" : sellelio;
                                String providerName = null;
                                if (zEquals) {
                                    String provider = movieByKeyExecuteFirst.provider;
                                    if (provider != null) {
                                        providerName = GenreCatalog.providerDisplayName(provider);
                                    }
                                }
                                // Non-"sellelio" movies are labelled "vod", pass no provider and
                                // pass 0.
                                return mediaRepository.buildPlaybackUpdate(ratingTargetBuildMovie, str6, ViewContext.copy(viewContext, str7, null, source, providerName, null, null, null, null, null, 3998), viewingReport, z2, zEquals ? 1200000L : 0L, true);
                            }
                        } else {
                            int defaultLimit = EpisodeWithSeriesFactory.ID;
                            EpisodeWithSeries episodeWithSeriesExecuteFirst2 = (EpisodeWithSeries) new MediaQuery(appDatabase2.queries, str6, new RowMapperFactory(5)).executeFirst();
                            if (episodeWithSeriesExecuteFirst2 != null) {
                                String seriesKey = episodeWithSeriesExecuteFirst2.seriesKey;
                                RatingTarget ratingTargetBuildClip = mediaRepository.buildClip(str6);
                                if (ratingTargetBuildClip != null) {
                                    if (str7 == null) {
                                        str7 = episodeWithSeriesExecuteFirst2.lang;
                                        if (str7.length() <= 0) {
                                            str7 = null;
                                        }
                                    }
                                    ViewContext viewContext2 = ViewContext.copy(viewContext, str7, null, null, null, null, null, null, null, null, 4094);
                                    if (ratingTargetBuildClip.kind.equals("clip")) {
                                        String stations = null;
                                        String str10 = episodeWithSeriesExecuteFirst2.stations;
                                        if (str10 != null) {
                                            // The first comma-separated station is used, with
                                            // groupTitle as the fallback. For example, "A,B" gives
                                            // "A", while ",B" gives a blank piece and so falls
                                            // back to groupTitle.
                                            String strSubstringBefore = StringsKt.substringBefore(str10, ',', str10);
                                            if (!StringsKt.isBlank(strSubstringBefore)) {
                                                stations = strSubstringBefore;
                                            }
                                            if (stations == null) {
                                                stations = episodeWithSeriesExecuteFirst2.groupTitle;
                                            }
                                        } else {
                                            stations = episodeWithSeriesExecuteFirst2.groupTitle;
                                        }
                                        return mediaRepository.buildPlaybackUpdate(ratingTargetBuildClip, str6, ViewContext.copy(viewContext2, null, null, "sellelio", stations, null, null, null, null, null, 3999), viewingReport, z2, 1200000L, true);
                                    }
                                    // A non-clip episode's own update result is discarded, and the
                                    // season ask below is only built when the episode finished and
                                    // its rating view reports finished.
                                    mediaRepository.buildPlaybackUpdate(ratingTargetBuildClip, str6, ViewContext.copy(viewContext2, null, null, "vod", null, null, null, null, null, null, 4063), viewingReport, z2, 0L, false);
                                    if (z2) {
                                        RatingView ratingViewExecuteFirst2 = (RatingView) appDatabase2.queries.selectRatingViewByKey(ratingTargetBuildClip.key).executeFirst();
                                        if ((ratingViewExecuteFirst2 != null ? ratingViewExecuteFirst2.finished : 0L) != 0L) {
                                            long season = episodeWithSeriesExecuteFirst2.season;
                                            int i3 = (int) season;
                                            long seriesId = episodeWithSeriesExecuteFirst2.seriesId;
                                            RangeRecordFactory progressRef = RangeRecordFactory.INSTANCE;
                                            SeasonProgress seasonProgressExecuteSingle = (SeasonProgress) new TvQuery3(appDatabase2.queries, seriesId, season, new RowMapper3(18), 5).executeAsOne();
                                            long total = seasonProgressExecuteSingle.total;
                                            WatchProgress watchProgressExecuteFirst2 = (WatchProgress) appDatabase2.queries.selectWatchProgressByKeyH(str6).executeFirst();
                                            int watched = watchProgressExecuteFirst2 != null && watchProgressExecuteFirst2.watched == 1L ? 1 : 0;
                                            Long seen = seasonProgressExecuteSingle.seen;
                                            // The episode counts as newly seen unless it was
                                            // already marked watched.
                                            long seenCount = (seen != null ? seen.longValue() : 0L) + (watched ^ 1);
                                            long number = episodeWithSeriesExecuteFirst2.number;
                                            Long last = seasonProgressExecuteSingle.last;
                                            // The season ask needs this episode to be at or after
                                            // the season's last value, with null treated as 0, and
                                            // at least half the season seen. For example, a total
                                            // of 10 with 4 seen and this episode not yet watched
                                            // gives 5, and 2 × 5 ≥ 10 passes.
                                            if (number >= (last != null ? last.longValue() : 0L) && 2 * seenCount >= total) {
                                                RatingTarget ratingTargetBuildSeason = mediaRepository.buildSeason(seriesKey, i3);
                                                if (ratingTargetBuildSeason != null) {
                                                    RatingAsk seasonAsk = mediaRepository.updatePlayback(ratingTargetBuildSeason, seriesKey, ViewContext.copy(viewContext2, null, null, "vod", null, null, null, (int) seenCount, (int) total, null, 2527), viewingReport.playedMs, true, true);
                                                    if (seasonAsk != null) {
                                                        long seriesId2 = episodeWithSeriesExecuteFirst2.seriesId;
                                                        RatingTarget showTarget;
                                                        // Also ask about the show once its last season was rated
                                                        if (i3 < ((Number) new StoredQuery(appDatabase2.queries, seriesId2, new QueryDispatcher3(19), 16).executeAsOne()).longValue() || (showTarget = mediaRepository.buildShow(seriesKey)) == null || showTarget.mine != null) {
                                                            showTarget = null;
                                                        }
                                                        RatingTarget seasonTarget = seasonAsk.target;
                                                        long seenAt = seasonAsk.seenAt;
                                                        // Combines the season target, the optional show
                                                        // target and the season ask's seenAt time.
                                                        return new RatingAsk(seasonTarget, showTarget, seenAt);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever a lookup or builder returns null, or no ask condition is met.
                return null;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                ZapHandler zapHandler = ((CatalogIndex) this.receiver).dispatcher2;
                WeatherPlace weatherPlace = (WeatherPlace) this.argument;
                AppDatabase appDatabase3 = (AppDatabase) zapHandler.context;
                // A null place removes the setting, and otherwise the setting is saved as
                // latitude, longitude and name joined by "|".
                if (weatherPlace == null) {
                    appDatabase3.queries.deleteSetting("ambient.place");
                } else {
                    appDatabase3.queries.upsertSetting("ambient.place", weatherPlace.latitude + "|" + weatherPlace.longitude + "|" + weatherPlace.name);
                }
                // Clears the handler's buffer after every change, whether the place was saved or
                // removed.
                zapHandler.buffer = null;
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                PipelineContext scopeHolder = (PipelineContext) this.receiver;
                // Takes the call from the pipeline context and passes the application's log, the
                // call and the exception to the same helper that kind 6 uses.
                ca.q_2.b(io.ktor.server.application.ApplicationKt.getLog(((io.ktor.server.application.PipelineCall) scopeHolder.getContext()).getApplication()), (io.ktor.server.application.PipelineCall) scopeHolder.getContext(), (io.ktor.util.cio.ChannelIOException) this.argument);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                io.ktor.server.application.ApplicationCall owner = (io.ktor.server.application.ApplicationCall) this.receiver;
                // Receives the call directly as the receiver and passes its application's log, the
                // call and the error to the helper.
                ca.q_2.b(io.ktor.server.application.ApplicationKt.getLog(owner.getApplication()), owner, (Throwable) this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
