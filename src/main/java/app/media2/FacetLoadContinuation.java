/*
 * Runs one of four loads over a ChannelRepository, chosen by variant: scanning directories for
 * backup stream files, counting what a backup of given profiles would contain, and building the
 * filtered movie or series browse summary. create copies the variant, repository and ids into a
 * fresh instance bound to the caller's continuation, and invoke runs that copy's invokeSuspend, so
 * each call starts from the stored fields. The ids list is read differently per variant: as
 * directory paths, as profile ids, or as the selection handed to ChannelRepository.applySelection.
 * No branch suspends; each returns its result directly.
 */
package app.media2;

import app.sync.SortComparator;
import app.seed.shuffle.StoreSession;
import ca.Longs;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.backup.BackupCodec;
import app.backup.BackupCollector;
import app.backup.BackupFile;
import app.backup.BackupKind;
import app.backup.BackupMetadata;
import app.backup.BackupPartInfo;
import app.backup.BackupService;
import kotlin.jvm.internal.Intrinsics;
import app.db.AppQueries;
import app.db.ProgramFactory;
import app.db.LambdaDispatch;
import app.db.StringQuadFactory;
import app.db.MovieFacets;
import app.db.ProgressRowFactory;
import app.db.RowFactory14;
import app.db.RowMapper3;
import app.db.SeriesFacet;
import app.db.SeriesFacets;
import app.db.SeriesProgressMapper;
import app.db.SeriesRowFactory;
import app.data.AppDatabase;
import kotlinx.io.files.FileMetadata;
import q.DateUtils;
import app.db.queries.KeyedQuery;
import kotlinx.io.files.Path;
import kotlinx.io.files.FileSystemJvmKt;
import kotlinx.io.files.PathsJvmKt;
import app.db2.SqlDatabase;
import app.profile.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import collections.Lists;

public final class FacetLoadContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Chooses the branch in create and invokeSuspend: 0 scans for backup files, 1 counts backup
     * parts, 2 loads movie facets, and any other value loads series facets.
     */
    public final int variant;
    public final ChannelRepository store;
    /**
     * Untyped; variant 0 casts its elements to String, variant 1 to Number, and variants 2 and 3
     * pass the whole list to applySelection.
     */
    public final List ids;

    /**
     * This constructor always builds variant 0, the directory scan.
     */
    public FacetLoadContinuation(ChannelRepository channelRepository, List list, Continuation continuation) {
        super(1, continuation);
        this.variant = 0;
        this.ids = list;
        this.store = channelRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant takes the same steps here; the switch only mirrors the one in create.
        switch (this.variant) {
            case 0:
                return ((FacetLoadContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FacetLoadContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FacetLoadContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FacetLoadContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public FacetLoadContinuation(int i, ChannelRepository channelRepository, List list, Continuation continuation) {
        super(1, continuation);
        this.variant = i;
        this.store = channelRepository;
        this.ids = list;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the variant, so an instance of variant 1 to 3 never falls back to 0;
        // variant 0 uses the shorter constructor, which sets the variant itself.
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
        Pair cachedHit = null;
        List items = this.ids;
        ChannelRepository repository = this.store;
        switch (this.variant) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure, before any work
                    // starts.
                    ResultKt.throwOnFailure(obj);
                    ArrayList list = new ArrayList<>();
                    for (String dir : (List<String>) items) {
                        Object entries;
                        // A directory that cannot be listed is caught as a failure and then
                        // treated as empty, so one bad path does not stop the scan of the others.
                        try {
                            entries = FileSystemJvmKt.SystemFileSystem.list(PathsJvmKt.Path(dir));
                        } catch (Throwable th) {
                            entries = ResultKt.createFailure(th);
                        }
                        if (entries instanceof Result.Failure) {
                            entries = EmptyList.INSTANCE;
                        }
                        Iterable iterable = (Iterable) entries;
                        ArrayList streams = new ArrayList<>();
                        for (Object item : iterable) {
                            String name = ((Path) item).getName();
                            name.getClass();
                            // The suffix check is case-sensitive, so a name ending in ".STREAM" is
                            // skipped.
                            if (StringsKt.endsWith(name, ".stream", false)) {
                                streams.add(item);
                            }
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(streams, 10);
                        ArrayList files = new ArrayList<>(capacity);
                        for (Path entry : (ArrayList<Path>) streams) {
                            Object createdAt;
                            // Any error while opening or parsing the file turns into a null time;
                            // the file is still listed.
                            try {
                                byte[] header = BackupCodec.header;
                                BackupMetadata metadata = BackupCodec.readMetadata(ChannelRepository.openFile(repository, entry.toString()));
                                if (metadata != null) {
                                    createdAt = metadata.createdAt;
                                } else {
                                    createdAt = null;
                                }
                            } catch (Throwable th) {
                                createdAt = ResultKt.createFailure(th);
                            }
                            if (createdAt instanceof Result.Failure) {
                                createdAt = null;
                            }
                            Long time = (Long) createdAt;
                            // Matches the first run of four, two and two digits joined by hyphens
                            // anywhere in the name; groups 1 to 3 hold the three parts.
                            Pattern pattern = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
                            pattern.getClass();
                            String fileName = entry.getName();
                            fileName.getClass();
                            Matcher matcher = pattern.matcher(fileName);
                            matcher.getClass();
                            // The Kotlin Regex is rebuilt from the compiled pattern's source and
                            // searched from index 0; a null match means the name has no date.
                            MatchResult match = new Regex(matcher.pattern()).find(fileName, 0);
                            List groups;
                            if (match != null) {
                                groups = match.getGroupValues();
                            } else {
                                groups = null;
                            }
                            String path = entry.toString();
                            String entryName = entry.getName();
                            entryName.getClass();
                            if (time == null) {
                                // Without stored metadata, use the date in the file name at noon.
                                if (groups != null) {
                                    List values = (List) groups;
                                    Object year = values.get(1);
                                    Object month = values.get(2);
                                    Object day = values.get(3);
                                    // The three groups are joined and "120000" is appended, giving
                                    // a fourteen-digit string for DateUtils.parseTimestamp;
                                    // without a match the time stays null.
                                    time = DateUtils.parseTimestamp("" + year + month + day + "120000");
                                } else {
                                    time = null;
                                }
                            }
                            // A missing or unreadable file reports size 0 instead of failing.
                            FileMetadata info = FileSystemJvmKt.SystemFileSystem.metadataOrNull(entry);
                            long size = info != null ? info.getSize() : 0L;
                            // The time can still be null here when neither the metadata nor the
                            // file name supplied one.
                            files.add(new BackupFile(path, entryName, time, size));
                        }
                        CollectionsKt.addAll(list, files);
                    }
                    // Files from all directories are merged first and then sorted once with
                    // SortComparator(8).
                    return CollectionsKt.sortedWith(list, new SortComparator(8));
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    // Counts what a backup would hold and returns one BackupPartInfo per kind.
                    BackupService backupService = repository.getBackupParser();
                    ProfileManager profiles = backupService.mediaCache;
                    items.getClass();
                    // The three LongRefs are shared by every BackupCollector, so favorites,
                    // podcasts and progress are summed over all visited profiles.
                    Ref.LongRef favorites = new Ref.LongRef();
                    Ref.LongRef podcasts = new Ref.LongRef();
                    Ref.LongRef progress = new Ref.LongRef();
                    // With no profiles given, only the current one is counted.
                    for (Iterator iterator = (items.isEmpty() ? CollectionsKt.listOf(Long.valueOf(profiles.currentId())) : items).iterator(); iterator.hasNext();) {
                        Number number = (Number) iterator.next();
                        // ProfileManager.visit runs the collector for this one profile id.
                        profiles.visit(number.longValue(), new BackupCollector(backupService, favorites, podcasts, progress, 0));
                    }
                    BackupPartInfo favoritesPart = new BackupPartInfo(BackupKind.FAVORITES, favorites.element);
                    BackupPartInfo podcastsPart = new BackupPartInfo(BackupKind.PODCASTS, podcasts.element);
                    // Slots are counted over the whole database, not per profile.
                    long slots = backupService.queries().slots().asList().size();
                    BackupPartInfo slotsPart = new BackupPartInfo(BackupKind.SLOTS, slots);
                    int languageSettings = backupService.queries().settingsLike("lang.%").asList().size();
                    // The language count adds the language rows to the settings whose key starts
                    // with "lang."; for example, 3 rows and 2 such settings give 5.
                    long languages = backupService.queries().languages().asList().size() + languageSettings;
                    BackupPartInfo languagesPart = new BackupPartInfo(BackupKind.LANGUAGES, languages);
                    List displayKeys = BackupService.displayKeys;
                    if (displayKeys == null || !displayKeys.isEmpty()) {
                        for (String key : (List<String>) displayKeys) {
                            // Counts the display keys that have a stored setting; the ++count < 0
                            // test only trips when the int overflows.
                            if (backupService.queries().setting(key).firstOrNull() != null && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The array fixes the order of the returned parts: favorites, podcasts, slots,
                    // languages, display, progress, teletext.
                    BackupPartInfo[] parts = new BackupPartInfo[7];
                    parts[0] = favoritesPart;
                    parts[1] = podcastsPart;
                    parts[2] = slotsPart;
                    BackupPartInfo displayPart = new BackupPartInfo(BackupKind.DISPLAY, count);
                    BackupPartInfo progressPart = new BackupPartInfo(BackupKind.PROGRESS, progress.element);
                    List settingKeys = BackupService.settingKeys;
                    // The stored text of the teletext.own setting is parsed as the count; the
                    // query yields null when that setting is absent.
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
                    // Makes sure the repository's data is loaded before the database is queried.
                    ChannelRepository.ensureLoaded(repository);
                    AppDatabase appStore = repository.store;
                    // The movie stamp, as a string, is the cache key for the facets.
                    String version = String.valueOf(appStore.queries.movieStamp().executeAsOne());
                    // movieFacetCache holds the pair (stamp, (facet list, unselected summary)); a
                    // matching stamp skips the query below.
                    Pair cached = repository.movieFacetCache;
                    Pair facetsAndSummary;
                    // The movie facets are reused as long as the database version is unchanged.
                    lookup: {
                        if (cached != null) {
                            if (Intrinsics.areEqual(cached.getFirst(), version)) {
                                cachedHit = cached;
                            }
                            if (cachedHit != null) {
                                facetsAndSummary = (Pair) cachedHit.getSecond();
                                if (facetsAndSummary != null) {
                                    break lookup;
                                }
                            }
                        }
                        // Maps each movie key to its display title; a movie with no entry falls
                        // back to its key.
                        HashMap titles = (HashMap) repository.getTitleIndex().titles;
                        StoreSession session = appStore.session;
                        session.getClass();
                        StringQuadFactory query = StringQuadFactory.quadFactory;
                        String[] tables = {"movie", "source", "setting"};
                        SqlDatabase driver = (SqlDatabase) session.driver;
                        LambdaDispatch mapper = new LambdaDispatch(7);
                        // Keeps only movies from enabled sources that are not hidden, and adult
                        // movies only while the setting adult.show equals '1'.
                        Iterable rows = new KeyedQuery(34265997, tables, driver, "movieFacets",
                                "SELECT m.key, m.genres, m.provider, m.subgenres FROM movie m JOIN source src ON src.id = m.source_id\nWHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                                mapper).asList();
                        int capacity = CollectionsKt.collectionSizeOrDefault(rows, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for (MovieFacets row : (Iterable<MovieFacets>) rows) {
                            String title = (String) titles.get(row.key);
                            if (title == null) {
                                title = row.key;
                            }
                            String genres = row.genres;
                            String provider = row.provider;
                            String subgenres = row.subgenres;
                            list.add(new FacetEntry(title, genres, provider, subgenres));
                        }
                        // The summary is built with 0 and cached before any selection is applied,
                        // so one cached entry serves every selection.
                        VodBrowse baseSummary = ChannelRepository.summarize(repository, list, 0L);
                        facetsAndSummary = new Pair(list, baseSummary);
                        repository.movieFacetCache = new Pair(version, facetsAndSummary);
                    }
                    List facets = (List) facetsAndSummary.getFirst();
                    // applySelection narrows the cached summary by the ids passed in, and this
                    // runs again on every call.
                    VodBrowse summary = ChannelRepository.applySelection(repository, (VodBrowse) facetsAndSummary.getSecond(), facets, items);
                    AppQueries queries = appStore.session;
                    queries.getClass();
                    // Favorite and in-progress counts are queried fresh on every call and merged
                    // into the selected summary with VodBrowse.copy.
                    long favoriteCount = queries.movieFavorites(ProgramFactory.INSTANCE).executeAsList().size();
                    AppQueries progressQueries = appStore.session;
                    progressQueries.getClass();
                    return VodBrowse.copy(summary, 0L, favoriteCount, null, null, progressQueries.movieInProgressRows(RowFactory14.INSTANCE).executeAsList().size(), 29);
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    // Series facets are not cached; the query runs on every call.
                    ChannelRepository.ensureLoaded(repository);
                    AppDatabase appStore = repository.store;
                    StoreSession session = appStore.session;
                    session.getClass();
                    SeriesFacets query = SeriesFacets.INSTANCE;
                    String[] tables = {"series", "source", "setting"};
                    SqlDatabase driver = (SqlDatabase) session.driver;
                    SeriesFacets mapper = query;
                    // Shows are kept only if their category is series or crime; the rules for
                    // source, hidden and adult match the movie query.
                    Iterable rows = new KeyedQuery(-374474638, tables, driver, "seriesFacets",
                            "SELECT s.name, s.year, s.genres, s.provider, s.subgenres FROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))",
                            mapper).asList();
                    int capacity = CollectionsKt.collectionSizeOrDefault(rows, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (SeriesFacet row : (Iterable<SeriesFacet>) rows) {
                        Regex keyPattern = MediaKeys.PATTERN;
                        // Each facet is keyed by "n:" plus MediaKeys.key of the series name and
                        // year, instead of by a title lookup.
                        String key = "n:".concat(MediaKeys.key(row.name, row.year));
                        String genres = row.genres;
                        String provider = row.provider;
                        String subgenres = row.subgenres;
                        list.add(new FacetEntry(key, genres, provider, subgenres));
                    }
                    AppQueries queries = appStore.session;
                    queries.getClass();
                    // Here the series favorite count goes into summarize, before the selection is
                    // applied.
                    VodBrowse summary = ChannelRepository.applySelection(repository, ChannelRepository.summarize(repository, list, queries.seriesFavorites(SeriesRowFactory.INSTANCE).executeAsList().size()), list, items);
                    AppQueries progressQueries = appStore.session;
                    progressQueries.getClass();
                    // The in-progress series count is merged into the selected summary.
                    return VodBrowse.copy(summary, 0L, 0L, null, null, progressQueries.seriesInProgressRows(SeriesProgressMapper.INSTANCE).executeAsList().size(), 31);
                }
        }
    }
}
