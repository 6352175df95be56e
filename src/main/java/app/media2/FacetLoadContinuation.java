package app.media2;

import a.ListUtils;
import app.sync.SortComparator;
import app.seed.shuffle.StoreSession;
import ca.BytesText;
import ca.Longs;
import ca.MatchGroups;
import ca.Regex;
import ca.RegexMatch;
import app.backup.BackupCodec;
import app.backup.BackupCollector;
import app.backup.BackupFile;
import app.backup.BackupKind;
import app.backup.BackupMetadata;
import app.backup.BackupPartInfo;
import app.backup.BackupService;
import g7.Equality;
import g7.LongCounter;
import app.db.AppQueries;
import app.db.DbValue;
import app.db.FavoriteRowFactory;
import app.db.LambdaDispatch;
import app.db.MovieFacet;
import app.db.MovieFacets;
import app.db.ProgressRowFactory;
import app.db.RowMapper3;
import app.db.SeriesFacet;
import app.db.SeriesFacets;
import app.db.SeriesProgressRowFactory;
import app.db.SeriesRowFactory;
import i3.AppStore;
import m7.RegexSupport;
import p.FileInfo;
import p6.FailureResult;
import p6.Pair2;
import p6.ResultKt;
import q.DateUtils;
import q6.CollectionOps;
import q6.CollectionUtils;
import q6.CollectionsKt;
import q6.EmptyList;
import q6.Lists;
import app.db.queries.KeyedQuery;
import ra.FileEntry;
import ra.FileTree;
import ra.PathUtils;
import app.db2.SqlDatabase;
import app.profile.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One suspend task shared by four jobs, chosen by variant. 0 lists backup files in the directories
 * given as ids. 1 counts backup parts for the profile ids given. 2 builds movie facets. Any other
 * value builds series facets with ids as the selection.
 */
public final class FacetLoadContinuation extends app.hls.SuspendLambda implements f7.Function1 {
    public final int variant;
    public final ChannelRepository store;
    public final List ids;

    /**
     * This constructor always sets variant 0.
     */
    public FacetLoadContinuation(ChannelRepository channelRepository, List list, u6.Continuation continuation) {
        super(1, continuation);
        this.variant = 0;
        this.ids = list;
        this.store = channelRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((FacetLoadContinuation) create((u6.Continuation) obj)).invokeSuspend(p6.Unit.INSTANCE);
            case 1:
                return ((FacetLoadContinuation) create((u6.Continuation) obj)).invokeSuspend(p6.Unit.INSTANCE);
            case 2:
                return ((FacetLoadContinuation) create((u6.Continuation) obj)).invokeSuspend(p6.Unit.INSTANCE);
            default:
                return ((FacetLoadContinuation) create((u6.Continuation) obj)).invokeSuspend(p6.Unit.INSTANCE);
        }
    }

    public FacetLoadContinuation(int i, ChannelRepository channelRepository, List list, u6.Continuation continuation) {
        super(1, continuation);
        this.variant = i;
        this.store = channelRepository;
        this.ids = list;
    }

    @Override
    public final u6.Continuation create(u6.Continuation continuation) {
        // create must carry variant, store and ids over, or the fresh copy would run a different
        // job. Any variant above 2 becomes 3, which still reaches the default branch.
        switch (this.variant) {
            case 0:
                return new FacetLoadContinuation(this.store, this.ids, continuation);
            case 1:
                return new FacetLoadContinuation(1, this.store, this.ids, continuation);
            case 2:
                return new FacetLoadContinuation(2, this.store, this.ids, continuation);
            default:
                return new FacetLoadContinuation(3, this.store, this.ids, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int count = 0;
        Pair2 cachedHit = null;
        List items = this.ids;
        ChannelRepository repository = this.store;
        switch (this.variant) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    ArrayList list = new ArrayList<>();
                    for (String dir : (List<String>) items) {
                        Object entries;
                        try {
                            // A directory that cannot be listed counts as empty, so one bad path
                            // does not fail the whole listing.
                            entries = FileTree.SYSTEM.list(PathUtils.path(dir));
                        } catch (Throwable th) {
                            entries = new FailureResult(th);
                        }
                        if (entries instanceof FailureResult) {
                            entries = EmptyList.INSTANCE;
                        }
                        Iterable iterable = (Iterable) entries;
                        ArrayList streams = new ArrayList<>();
                        for (Object item : iterable) {
                            String name = ((FileEntry) item).file.getName();
                            name.getClass();
                            if (BytesText.endsWith(name, ".stream", false)) {
                                streams.add(item);
                            }
                        }
                        int capacity = CollectionOps.collectionSizeOrDefault(streams, 10);
                        ArrayList files = new ArrayList<>(capacity);
                        for (FileEntry entry : (ArrayList<FileEntry>) streams) {
                            Object createdAt;
                            try {
                                byte[] header = BackupCodec.header;
                                // If the metadata cannot be read, the file is still listed. Its
                                // time then falls back to the date in its name.
                                BackupMetadata metadata = BackupCodec.readMetadata(ChannelRepository.openFile(repository, entry.toString()));
                                if (metadata != null) {
                                    createdAt = metadata.createdAt;
                                } else {
                                    createdAt = null;
                                }
                            } catch (Throwable th) {
                                createdAt = new FailureResult(th);
                            }
                            if (createdAt instanceof FailureResult) {
                                createdAt = null;
                            }
                            Long time = (Long) createdAt;
                            Pattern pattern = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
                            pattern.getClass();
                            String fileName = entry.file.getName();
                            fileName.getClass();
                            Matcher matcher = pattern.matcher(fileName);
                            matcher.getClass();
                            // Only the first yyyy-MM-dd run in the name is used. A name without
                            // one leaves time null.
                            RegexMatch match = RegexSupport.findNext(matcher, 0, fileName);
                            List groups;
                            if (match != null) {
                                groups = match.groupValues();
                            } else {
                                groups = null;
                            }
                            String path = entry.toString();
                            String entryName = entry.file.getName();
                            entryName.getClass();
                            if (time == null) {
                                // Without stored metadata, use the date in the file name at noon.
                                if (groups != null) {
                                    MatchGroups values = (MatchGroups) groups;
                                    Object year = values.get(1);
                                    Object month = values.get(2);
                                    Object day = values.get(3);
                                    time = DateUtils.parseTimestamp("" + year + month + day + "120000");
                                } else {
                                    time = null;
                                }
                            }
                            FileInfo info = FileTree.SYSTEM.metadataOrNull(entry);
                            // A file whose metadata is unavailable is listed with size 0.
                            long size = info != null ? info.size : 0L;
                            files.add(new BackupFile(path, entryName, time, size));
                        }
                        CollectionUtils.addAll(list, files);
                    }
                    // Files from all directories are merged first and then sorted once.
                    return CollectionsKt.sortedWith(list, new SortComparator(8));
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    BackupService backupService = repository.getBackupParser();
                    ProfileManager profiles = backupService.profiles;
                    items.getClass();
                    // These counters are shared by every visited profile, so the parts report
                    // totals across all profiles, not per profile.
                    LongCounter favorites = new LongCounter();
                    LongCounter podcasts = new LongCounter();
                    LongCounter progress = new LongCounter();
                    // With no profiles given, only the current one is counted.
                    for (Iterator iterator = (items.isEmpty() ? ListUtils.listOf(Long.valueOf(profiles.currentId())) : items).iterator(); iterator.hasNext();) {
                        Number number = (Number) iterator.next();
                        profiles.visit(number.longValue(), new BackupCollector(backupService, favorites, podcasts, progress, 0));
                    }
                    BackupPartInfo favoritesPart = new BackupPartInfo(BackupKind.FAVORITES, favorites.value);
                    BackupPartInfo podcastsPart = new BackupPartInfo(BackupKind.PODCASTS, podcasts.value);
                    // Slots, languages, display and teletext are not per profile and are counted
                    // once, however many ids are given.
                    long slots = backupService.queries().slots().asList().size();
                    BackupPartInfo slotsPart = new BackupPartInfo(BackupKind.SLOTS, slots);
                    int languageSettings = backupService.queries().settingsLike("lang.%").asList().size();
                    // Languages add the language rows and the settings whose key starts with
                    // "lang.". For example, 3 rows and 2 such settings give 5.
                    long languages = backupService.queries().languages().asList().size() + languageSettings;
                    BackupPartInfo languagesPart = new BackupPartInfo(BackupKind.LANGUAGES, languages);
                    List displayKeys = BackupService.displayKeys;
                    if (displayKeys == null || !displayKeys.isEmpty()) {
                        for (String key : (List<String>) displayKeys) {
                            // Display counts the display keys that have a stored setting, at most
                            // one per key. The check only guards int overflow of count.
                            if (backupService.queries().setting(key).firstOrNull() != null && ++count < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The array index fixes the order of the returned parts: favorites, podcasts,
                    // slots, languages, display, progress, teletext. The slots are filled out of
                    // order.
                    BackupPartInfo[] parts = new BackupPartInfo[7];
                    parts[0] = favoritesPart;
                    parts[1] = podcastsPart;
                    parts[2] = slotsPart;
                    BackupPartInfo displayPart = new BackupPartInfo(BackupKind.DISPLAY, count);
                    BackupPartInfo progressPart = new BackupPartInfo(BackupKind.PROGRESS, progress.value);
                    List settingKeys = BackupService.settingKeys;
                    // Teletext carries the parsed value of the "teletext.own" setting, not a
                    // count.
                    long teletext = Longs.parse((String) backupService.queries().setting("teletext.own").firstOrNull());
                    BackupPartInfo teletextPart = new BackupPartInfo(BackupKind.TELETEXT, teletext);
                    parts[3] = languagesPart;
                    parts[4] = displayPart;
                    parts[5] = progressPart;
                    parts[6] = teletextPart;
                    return Lists.listOf(parts);
                }
            case 2:
                {
                    ResultKt.throwOnFailure(obj);
                    // The repository must be loaded before the store is queried.
                    ChannelRepository.ensureLoaded(repository);
                    AppStore appStore = repository.store;
                    String version = ((DbValue) appStore.session.version().one()).toString();
                    Pair2 cached = repository.movieFacetCache;
                    Pair2 facetsAndSummary;
                    // The movie facets are reused as long as the database version is unchanged.
                    lookup: {
                        if (cached != null) {
                            // A hit needs a matching version and a non-null cached pair. Otherwise
                            // the facets are rebuilt and the cache replaced.
                            if (Equality.areEqual(cached.first, version)) {
                                cachedHit = cached;
                            }
                            if (cachedHit != null) {
                                facetsAndSummary = (Pair2) cachedHit.second;
                                if (facetsAndSummary != null) {
                                    break lookup;
                                }
                            }
                        }
                        HashMap titles = (HashMap) repository.getTitleIndex().titles;
                        StoreSession session = appStore.session;
                        session.getClass();
                        MovieFacets query = MovieFacets.INSTANCE;
                        String[] tables = {"movie", "source", "setting"};
                        SqlDatabase driver = (SqlDatabase) session.driver;
                        RowMapper3 mapper = new RowMapper3(7);
                        // Only movies from enabled sources that are not hidden are read. Adult
                        // ones are included only when the setting 'adult.show' is '1'.
                        Iterable rows = new KeyedQuery(34265997, tables, driver, "movieFacets",
                                "SELECT m.key, m.genres, m.provider, m.subgenres FROM movie m JOIN source src ON src.id = m.source_id\nWHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                                mapper).asList();
                        int capacity = CollectionOps.collectionSizeOrDefault(rows, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for (MovieFacet row : (Iterable<MovieFacet>) rows) {
                            String title = (String) titles.get(row.key);
                            if (title == null) {
                                // A movie missing from the title index is shown under its key.
                                title = row.key;
                            }
                            String genres = row.genres;
                            String provider = row.provider;
                            String subgenres = row.subgenres;
                            list.add(new FacetEntry(title, genres, provider, subgenres));
                        }
                        FacetSummary baseSummary = ChannelRepository.summarize(repository, list, 0L);
                        facetsAndSummary = new Pair2(list, baseSummary);
                        repository.movieFacetCache = new Pair2(version, facetsAndSummary);
                    }
                    List facets = (List) facetsAndSummary.first;
                    // The selection is applied after the cache, so different selections reuse the
                    // same cached facets and base summary.
                    FacetSummary summary = ChannelRepository.applySelection(repository, (FacetSummary) facetsAndSummary.second, facets, items);
                    AppQueries queries = appStore.session;
                    queries.getClass();
                    // Favorite and progress counts are queried on every call and are never cached.
                    long favoriteCount = queries.movieFavorites(FavoriteRowFactory.INSTANCE).asList().size();
                    AppQueries progressQueries = appStore.session;
                    progressQueries.getClass();
                    return FacetSummary.copy(summary, 0L, favoriteCount, null, null, progressQueries.movieProgress(ProgressRowFactory.INSTANCE).asList().size(), 29);
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    // Series facets have no cache and are rebuilt on every call.
                    ChannelRepository.ensureLoaded(repository);
                    AppStore appStore = repository.store;
                    StoreSession session = appStore.session;
                    session.getClass();
                    SeriesFacets query = SeriesFacets.INSTANCE;
                    String[] tables = {"series", "source", "setting"};
                    SqlDatabase driver = (SqlDatabase) session.driver;
                    LambdaDispatch mapper = new LambdaDispatch(26);
                    // Series with show = 1 are included only in the 'series' or 'crime' category.
                    // The other filters match the movie query.
                    Iterable rows = new KeyedQuery(-374474638, tables, driver, "seriesFacets",
                            "SELECT s.name, s.year, s.genres, s.provider, s.subgenres FROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                            mapper).asList();
                    int capacity = CollectionOps.collectionSizeOrDefault(rows, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (SeriesFacet row : (Iterable<SeriesFacet>) rows) {
                        Regex keyPattern = SeriesKeys.pattern;
                        // A series entry is keyed by "n:" plus the key built from name and year,
                        // not by a display title.
                        String key = "n:".concat(SeriesKeys.key(row.name, row.year));
                        String genres = row.genres;
                        String provider = row.provider;
                        String subgenres = row.subgenres;
                        list.add(new FacetEntry(key, genres, provider, subgenres));
                    }
                    AppQueries queries = appStore.session;
                    queries.getClass();
                    // Unlike movies, the series favorite count goes into summarize before the
                    // selection is applied.
                    FacetSummary summary = ChannelRepository.applySelection(repository, ChannelRepository.summarize(repository, list, queries.seriesFavorites(SeriesRowFactory.INSTANCE).asList().size()), list, items);
                    AppQueries progressQueries = appStore.session;
                    progressQueries.getClass();
                    return FacetSummary.copy(summary, 0L, 0L, null, null, progressQueries.seriesProgress(SeriesProgressRowFactory.INSTANCE).asList().size(), 31);
                }
        }
    }
}
