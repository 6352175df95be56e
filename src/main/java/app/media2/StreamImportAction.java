/*
 * Bundles several database callbacks into one Function1 whose invoke picks a branch by kind. Kind
 * 0 fills in epg_id for every stream of a source by matching tvg ids and names against supplied
 * lookup tables. Kind 1 replaces a source's whole catalog of streams, groups, movies, series and
 * podcasts with a freshly loaded SourceResult. Kind 2 binds five values onto the statement passed
 * to invoke, and any other kind writes rating stats as JSON. Each constructor fixes the kind and
 * what sits in payload, context, extra and extraMap, and each branch casts those fields back to
 * the types its constructor stored.
 */
package app.media2;

import app.catalog.CatalogChannel;
import app.catalog.CatalogMovie;
import app.catalog.CatalogPodcast;
import app.catalog.CatalogSeries;
import app.catalog.SourceResult;
import app.catalog.StreamHeaders;
import app.category.Placement;
import app.db.AllTmdbMatches;
import app.db.AppQueries;
import app.db.LongStringsBinder;
import app.db.DownloadRowBinder;
import app.db.QueryDispatcher;
import app.db.RowMapper;
import app.db.RowMapper2;
import app.db.SetBinder;
import app.db.StatementBinder;
import app.db.StoredQuery;
import app.db.StreamQueries;
import app.db.StreamRowBinder;
import app.db.StreamsForEpgMatch;
import app.db.TimedKeyFactory;
import kotlin.collections.CollectionsKt;
import common.CommonFunctions;
import app.media3.MediaRepository;
import helpers.CursorHelper;
import app.data.AppDatabase;
import app.util.AppUtils;
import app.zap.ZapHandler;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import rating.StatsItem;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import app.db2.SqlDatabase;
import app.db2.SqlStatement;
import app.seed.shuffle.StoreSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StreamImportAction implements Function1 {
    /**
     * Selects the branch of invoke; the first constructor fixes 2, the third fixes 3, and the
     * second takes the kind from the caller, which is how kinds 0 and 1 are built.
     */
    public final int kind;
    /**
     * Holds a source id for kinds 0, 1 and 2, but in the default branch it is the value written as
     * fetched_at.
     */
    public final long sourceId;
    /**
     * The four untyped slots hold different types per kind; the constructor used and the branch
     * reading them must agree, or invoke fails with a ClassCastException.
     */
    public final Object payload;
    public final Object context;
    public final Object extra;
    public final Serializable extraMap;

    public StreamImportAction(long sourceId, String payload, String context, String extra, String extraMap) {
        this.kind = 2;
        this.sourceId = sourceId;
        this.payload = payload;
        this.context = context;
        this.extra = extra;
        this.extraMap = extraMap;
    }

    /**
     * Used for kinds 0 and 1, both of which expect a ZapHandler in payload. For kind 0, context is
     * a HashSet and extra a HashMap; for kind 1, context is a SourceResult, extra a StreamIndex
     * and extraMap a LinkedHashMap.
     */
    public StreamImportAction(ZapHandler handler, long sourceId, Object context, Object extra, HashMap extraMap, int kind) {
        this.kind = kind;
        this.payload = handler;
        this.sourceId = sourceId;
        this.context = context;
        this.extra = extra;
        this.extraMap = extraMap;
    }

    /**
     * Builds the rating-stats action: payload lists the keys to write, extraMap supplies stats by
     * key, extra collects the JSON written, and sourceId is stored as fetched_at.
     */
    public StreamImportAction(List payload, MediaRepository mediaRepository, LinkedHashMap extraMap, long sourceId, HashMap extra) {
        this.kind = 3;
        this.payload = payload;
        this.context = mediaRepository;
        this.extraMap = extraMap;
        this.sourceId = sourceId;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Serializable extraMap = this.extraMap;
        Object context = this.context;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                {
                    ZapHandler handler = (ZapHandler) payload;
                    // knownIds holds ids used as they are, idsByLowerCase maps lowercased ids to
                    // stored ids, and idsByChannelKey maps channel keys derived from stream names
                    // to ids.
                    HashSet knownIds = (HashSet) context;
                    HashMap idsByLowerCase = (HashMap) extra;
                    HashMap idsByChannelKey = (HashMap) extraMap;
                    AppQueries queries = ((AppDatabase) handler.context).queries;
                    TimedKeyFactory factory = TimedKeyFactory.FACTORY;
                    RowMapper2 mapper = new RowMapper2(15);
                    long sourceId = this.sourceId;
                    // Every stream of the source is visited, whether or not it already has an epg
                    // id.
                    for (StreamsForEpgMatch stream : (List<StreamsForEpgMatch>) new StreamQueries(queries, sourceId, mapper, 1).x0()) {
                        String tvgId = stream.tvgId;
                        String epgId;
                        // Lookup order is exact id, lowercase id, lowercase of the value computed
                        // from '@' and tvgId, then the name's channel key; for example, "News.UK"
                        // absent from knownIds but with "news.uk" mapped in idsByLowerCase
                        // resolves at the second step.
                        if (tvgId == null) {
                            epgId = null;
                        } else if (knownIds.contains(tvgId)) {
                            epgId = tvgId;
                        } else {
                            Locale locale = Locale.ROOT;
                            String lowerCase = tvgId.toLowerCase(locale);
                            epgId = (String) idsByLowerCase.get(lowerCase);
                            if (epgId == null) {
                                String lowerCaseBase = ca.p_2.p1('@', tvgId, tvgId).toLowerCase(locale);
                                epgId = (String) idsByLowerCase.get(lowerCaseBase);
                            }
                        }
                        // Also reached when tvgId is null, so streams without a tvg id can still
                        // match by name.
                        if (epgId == null) {
                            Regex namePattern = MediaKeys.keyPattern;
                            epgId = (String) idsByChannelKey.get(MediaKeys.channelKey(stream.name));
                        }
                        StoreSession db = ((AppDatabase) handler.context).queries;
                        // When nothing matched, tvgId keeps its original value, so the UPDATE
                        // writes the stream's own tvg id into epg_id, or null if it had none.
                        if (epgId != null) {
                            tvgId = epgId;
                        }
                        long id = stream.id;
                        ((SqlDatabase) db.driver)
                                .b(-647576652, "UPDATE stream SET epg_id = ? WHERE id = ?", new StatementBinder(tvgId, id, 10));
                        db.C0(-647576652, new RowMapper2(11));
                    }
                    return unit;
                }
            case 1:
                {
                    ZapHandler handler = (ZapHandler) payload;
                    SourceResult result = (SourceResult) context;
                    // tmdbMatches.byKey gives TMDB data by lookup key and heightsByKey gives known
                    // heights by sourceId:movieId; both are also handed to the series import.
                    StreamIndex tmdbMatches = (StreamIndex) extra;
                    LinkedHashMap heightsByKey = (LinkedHashMap) extraMap;
                    AppQueries queries = ((AppDatabase) handler.context).queries;
                    long sourceId = this.sourceId;
                    // Everything the source owned is removed before the import, so the result
                    // replaces rather than merges, apart from the podcasts handled below.
                    queries.deleteStreams(sourceId);
                    AppDatabase store = (AppDatabase) handler.context;
                    store.session.deleteStreamGroups(sourceId);
                    store.session.deleteMovies(sourceId);
                    store.session.deleteSeries(sourceId);
                    store.session.deleteEpisodes(sourceId);
                    Iterable podcasts = result.podcasts;
                    ArrayList loadedPodcasts = new ArrayList<>();
                    // Only podcasts flagged loaded count as refreshed; their feed URLs are
                    // normalized so they compare with stored podcast keys.
                    for (Object item : podcasts) {
                        if (((CatalogPodcast) item).loaded) {
                            loadedPodcasts.add(item);
                        }
                    }
                    HashSet loadedKeys = new HashSet<>();
                    for (CatalogPodcast podcast : (ArrayList<CatalogPodcast>) loadedPodcasts) {
                        loadedKeys.add(AppUtils.normalizeUrl(podcast.feedUrl));
                    }
                    AppQueries podcastQueries = store.session;
                    QueryDispatcher keyMapper = new QueryDispatcher(4);
                    Iterable storedKeys = new StoredQuery(podcastQueries, sourceId, keyMapper, 12).x0();
                    // Stored podcasts that were not loaded this time are kept as they are and not re-imported.
                    HashSet keptKeys = new HashSet<>();
                    for (Object key : storedKeys) {
                        if (!loadedKeys.contains((String) key)) {
                            keptKeys.add(key);
                        }
                    }
                    // With no kept keys, every podcast and episode of the source is deleted;
                    // otherwise only those whose key is outside keptKeys. Episodes go first
                    // because their DELETE finds podcast ids through the podcast table, which
                    // would return nothing once those podcast rows were gone.
                    if (keptKeys.isEmpty()) {
                        store.session.deletePodcastEpisodes(sourceId);
                        store.session.deletePodcasts(sourceId);
                    } else {
                        StoreSession db = store.queries;
                        // One placeholder is generated per kept key, so the IN list matches the
                        // keys SetBinder binds after sourceId.
                        String placeholders = StoreSession.placeholders(keptKeys.size());
                        SqlDatabase driver = (SqlDatabase) db.driver;
                        String sql = "DELETE FROM podcast_episode WHERE podcast_id IN (SELECT id FROM podcast WHERE source_id = ? AND key NOT IN "
                                + placeholders + ")";
                        keptKeys.size();
                        driver.b(null, sql, new SetBinder(sourceId, keptKeys, 1));
                        db.C0(372022311, new QueryDispatcher(15));
                        StoreSession podcastDb = store.queries;
                        String podcastPlaceholders = StoreSession.placeholders(keptKeys.size());
                        SqlDatabase podcastDriver = (SqlDatabase) podcastDb.driver;
                        String podcastSql = "DELETE FROM podcast WHERE source_id = ? AND key NOT IN ".concat(podcastPlaceholders);
                        keptKeys.size();
                        podcastDriver.b(null, podcastSql, new SetBinder(sourceId, keptKeys, 0));
                        podcastDb.C0(1256667446, new QueryDispatcher(10));
                    }
                    // position counts channels from 0 and is stored on each row; the negative
                    // check throws once the int counter overflows.
                    Iterator channels = result.channels.iterator();
                    int position = 0;
                    while (channels.hasNext()) {
                        Object item = channels.next();
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CatalogChannel channel = (CatalogChannel) item;
                        List groups = channel.groups;
                        Placement placement = channel.placement;
                        String url = channel.url;
                        String name = channel.name;
                        // A channel with no groups gets one fixed fallback group, so groups is
                        // never empty below and first(groups) cannot fail.
                        if (groups.isEmpty()) {
                            Regex groupPattern = MediaKeys.PATTERN;
                            groups = CollectionsKt.listOf("Ohne Gruppe");
                        }
                        Regex namePattern = MediaKeys.keyPattern;
                        String country = MediaKeys.countryCode(channel.country);
                        // Falls back to the first group that yields a country code; if none does,
                        // country stays null.
                        if (country == null) {
                            Iterator groupIterator = groups.iterator();
                            do {
                                if (!groupIterator.hasNext()) {
                                    country = null;
                                    break;
                                }
                                country = MediaKeys.countryFromGroup((String) groupIterator.next());
                            } while (country == null);
                        }
                        Map tagRules = LanguageCodes.countryToLanguage;
                        String tag = LanguageCodes.extractCountryCode(name, (String) CollectionsKt.first(groups));
                        StoreSession db = store.queries;
                        // Row keys join the source id and channel id, e.g. source 7 and channel
                        // "a1" give "7:a1", so keys stay distinct across sources.
                        String key = sourceId + ":" + channel.id;
                        long rowPosition = position;
                        String channelKey = MediaKeys.channelKey(name);
                        String quality = channel.quality;
                        String logo = channel.logo;
                        String groupTitle = (String) q6.m_2.s0(groups);
                        String epgId = channel.epgId;
                        String language = channel.language;
                        StreamHeaders headers = channel.headers;
                        String userAgent = headers != null ? headers.userAgent : null;
                        String referrer = headers != null ? headers.referrer : null;
                        long adult;
                        adultCheck:
                        {
                            // adult is 1 when the channel is flagged or any group matches
                            // adultFilter, and 0 otherwise.
                            if (!channel.adult) {
                                adultGroupScan:
                                {
                                    if (!groups.isEmpty()) {
                                        Iterator groupIterator = groups.iterator();
                                        String group;
                                        do {
                                            if (!groupIterator.hasNext()) {
                                                break adultGroupScan;
                                            }
                                            group = (String) groupIterator.next();
                                        } while (!MediaKeys.adultFilter.containsMatchIn(group));
                                        adult = 1L;
                                        break adultCheck;
                                    }
                                }
                                adult = 0L;
                            } else {
                                adult = 1L;
                            }
                        }
                        Map langRules = LanguageCodes.countryToLanguage;
                        // lang depends on the tag from the name and first group, the channel's
                        // language and the country found above, so country must be settled first.
                        String lang = LanguageCodes.resolveLanguage(tag, channel.language, country);
                        long audio;
                        audioCheck:
                        {
                            // audio is 1 when the channel is flagged or any group passes
                            // isAudioGroup; failing both, it is 1 only if the URL passes
                            // isAudioUrl.
                            if (!channel.audio) {
                                Regex urlPattern = StreamUrls.PREFIX_PATTERN;
                                audioGroupScan:
                                {
                                    if (!groups.isEmpty()) {
                                        Iterator groupIterator = groups.iterator();
                                        do {
                                            if (!groupIterator.hasNext()) {
                                                break audioGroupScan;
                                            }
                                        } while (!StreamUrls.isAudioGroup((String) groupIterator.next()));
                                        audio = 1L;
                                        break audioCheck;
                                    }
                                }
                                if (!StreamUrls.isAudioUrl(url)) {
                                    audio = 0L;
                                } else {
                                    audio = 1L;
                                }
                            } else {
                                audio = 1L;
                            }
                        }
                        String joinedGenres = q6.m_2.y0(channel.genres, ",", null, null, null, 62);
                        // An empty genre string is stored as null rather than as an empty value.
                        String genres = joinedGenres.length() == 0 ? null : joinedGenres;
                        String area = placement != null ? placement.area : null;
                        List categories;
                        String sortCategories;
                        // Without a placement, sort_area, sort_categories and sort_genres are all
                        // stored as null.
                        if (placement != null && (categories = placement.categories) != null) {
                            sortCategories = q6.m_2.y0(categories, ",", null, null, null, 62);
                        } else {
                            sortCategories = null;
                        }
                        List placementGenres;
                        String sortGenres;
                        if (placement != null && (placementGenres = placement.genres) != null) {
                            sortGenres = q6.m_2.y0(placementGenres, ",", null, null, null, 62);
                        } else {
                            sortGenres = null;
                        }
                        ((SqlDatabase) db.driver)
                                .b(244748568,
                                "INSERT INTO stream (source_id, key, position, channel_key, name, quality, logo, group_title, tvg_id, epg_id, country, language, url, user_agent, referrer, adult, tag, lang, audio, genres, sort_area, sort_categories, sort_genres)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new DownloadRowBinder(sourceId, key, rowPosition, channelKey, name, quality, logo, groupTitle, epgId,
                                epgId, country, language, url, userAgent, referrer, adult, tag, lang, audio, genres, area,
                                sortCategories, sortGenres));
                        db.C0(244748568, new QueryDispatcher(8));
                        // The new row's id is read straight after its insert, before any other
                        // insert can change lastInsertRowId, and it links each group row to this
                        // stream.
                        long streamId = ((Number) store.session.lastInsertRowId().y0()).longValue();
                        // INSERT OR IGNORE lets a conflicting group row, such as a repeated name
                        // for the same stream, be skipped instead of failing the import.
                        for (String group : (List<String>) groups) {
                            StoreSession groupDb = store.queries;
                            ((SqlDatabase) groupDb.driver)
                                    .b(988701767, "INSERT OR IGNORE INTO stream_group (stream_id, name) VALUES (?, ?)",
                                    new StatementBinder(streamId, group, 18));
                            groupDb.C0(988701767, new QueryDispatcher(12));
                        }
                        position = nextPosition;
                    }
                    Iterator movies = result.movies.iterator();
                    int moviePosition = 0;
                    while (movies.hasNext()) {
                        Object item = movies.next();
                        int nextMoviePosition = moviePosition + 1;
                        if (moviePosition < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CatalogMovie movie = (CatalogMovie) item;
                        String year = movie.year;
                        String movieId = movie.movieId;
                        String name = movie.name;
                        String group = movie.group;
                        // A missing year is taken from the name before the TMDB lookup, because
                        // the lookup key includes the year.
                        if (year == null) {
                            year = MediaKeys.extractYear(name);
                        }
                        String tmdbId = movie.tmdbId;
                        LinkedHashMap matchesByKey = tmdbMatches.byKey;
                        Object keyDefaults = CommonFunctions.INSTANCE;
                        AllTmdbMatches match = (AllTmdbMatches) matchesByKey.get(CommonFunctions.INSTANCE.lookupKey(MediaType.MOVIE, name, year, tmdbId));
                        List providers = GenreCatalog.providers;
                        String genres = GenreCatalog.detectGenres(group, movie.genre);
                        // Genres detected from the group and genre take priority; only when none
                        // are found does the TMDB match supply them, and with no match the value
                        // becomes an empty string rather than null.
                        if (genres.length() == 0) {
                            if (match != null) {
                                genres = match.genres;
                            } else {
                                genres = null;
                            }
                            if (genres == null) {
                                genres = "";
                            }
                        }
                        Regex namePattern = MediaKeys.keyPattern;
                        String country = MediaKeys.countryCode(movie.country);
                        if (country == null) {
                            if (group != null) {
                                country = MediaKeys.countryFromGroup(group);
                            } else {
                                country = null;
                            }
                        }
                        String tag = LanguageCodes.extractCountryCode(name, group);
                        StoreSession db = store.queries;
                        String key = sourceId + ":" + movieId;
                        long rowPosition = moviePosition;
                        String poster = movie.poster;
                        // The movie's own poster is preferred; the TMDB match poster fills in only
                        // when it is null.
                        if (poster == null) {
                            if (match != null) {
                                poster = match.poster;
                            } else {
                                poster = null;
                            }
                        }
                        String groupTitle;
                        if (group == null) {
                            Regex groupPattern = MediaKeys.PATTERN;
                            groupTitle = "Ohne Gruppe";
                        } else {
                            groupTitle = group;
                        }
                        String url = movie.url;
                        String rating = movie.rating;
                        String plot = movie.plot;
                        StreamHeaders headers = movie.headers;
                        String userAgent = headers != null ? headers.userAgent : null;
                        String referrer = headers != null ? headers.referrer : null;
                        String genre = movie.genre;
                        Long durationSecs = movie.durationSecs;
                        String xtreamVodId = movie.xtreamVodId;
                        // info_loaded is 1 for movies without an Xtream VOD id and 0 for those
                        // with one.
                        long infoLoaded = xtreamVodId == null ? 1L : 0L;
                        long adult;
                        // As with channels, adult is 1 when the movie is flagged or its group
                        // matches adultFilter; a null group alone counts as not adult.
                        if (!movie.adult && (group == null || !MediaKeys.adultFilter.containsMatchIn(group))) {
                            adult = 0L;
                        } else {
                            adult = 1L;
                        }
                        String provider = GenreCatalog.findProviderId(group);
                        String movieTmdbId = movie.tmdbId;
                        String subgenres = GenreCatalog.filterSubgenres(genres, match != null ? match.keywords : null);
                        Long aired = movie.aired;
                        String pageUrl = movie.page;
                        String subtitleUrl = movie.subtitle;
                        String lang = LanguageCodes.resolveLanguage(tag, movie.language, country);
                        // Heights in heightsByKey use the same sourceId:movieId form as the row
                        // key and take precedence over the movie's parsed height, e.g. a stored
                        // 1080 overrides a parsed 720.
                        Long height = (Long) heightsByKey.get(sourceId + ":" + movieId);
                        if (height == null) {
                            Integer parsedHeight = movie.height;
                            if (parsedHeight != null) {
                                height = (long) parsedHeight.intValue();
                            } else {
                                height = null;
                            }
                        }
                        ((SqlDatabase) db.driver)
                                .b(1526229656,
                                "INSERT INTO movie (source_id, key, position, name, poster, group_title, url, year, rating, plot, user_agent, referrer,\n    genre, duration_secs, xtream_vod_id, info_loaded, country, adult, genres, provider, tmdb_id, subgenres, aired, page_url,\n    subtitle_url, tag, lang, height)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new StreamRowBinder(sourceId, key, rowPosition, name, poster, groupTitle, url, year, rating, plot,
                                userAgent, referrer, genre, durationSecs, xtreamVodId, infoLoaded, country, adult, genres,
                                provider, movieTmdbId, subgenres, aired, pageUrl, subtitleUrl, tag, lang, height));
                        db.C0(1526229656, new QueryDispatcher(9));
                        moviePosition = nextMoviePosition;
                    }
                    Iterator seriesIterator = result.series.iterator();
                    int seriesPosition = 0;
                    while (seriesIterator.hasNext()) {
                        Object item = seriesIterator.next();
                        int nextSeriesPosition = seriesPosition + 1;
                        if (seriesPosition < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Series rows are written by the handler with the same TMDB matches and
                        // heights used for movies.
                        handler.saveSeries(sourceId, seriesPosition, (CatalogSeries) item, tmdbMatches, heightsByKey);
                        seriesPosition = nextSeriesPosition;
                    }
                    int podcastPosition = 0;
                    // The position counts every podcast in the result, including skipped ones, so
                    // stored positions follow the result's order.
                    for (Object item : podcasts) {
                        int nextPodcastPosition = podcastPosition + 1;
                        if (podcastPosition < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CatalogPodcast podcast = (CatalogPodcast) item;
                        // A podcast is imported when its normalized feed URL is not a kept key,
                        // which covers loaded podcasts whose rows were deleted above and podcasts
                        // new to the source.
                        if (!keptKeys.contains(AppUtils.normalizeUrl(podcast.feedUrl))) {
                            FeedSyncer feedSyncer = (FeedSyncer) handler.feedSyncer;
                            PodcastImporter.importPodcast(feedSyncer.store, feedSyncer.client, sourceId, podcastPosition, podcast);
                        }
                        podcastPosition = nextPodcastPosition;
                    }
                    return unit;
                }
            case 2:
                {
                    String payloadString = (String) payload;
                    String contextString = (String) context;
                    String extraString = (String) extra;
                    String extraMapString = (String) extraMap;
                    t2.g_2 statement = (t2.g_2) obj;
                    // Index 0 takes the long, and indices 1 to 4 take the four strings in
                    // constructor order.
                    CursorHelper.bindLongAt(statement, this.sourceId, 0);
                    statement.d(payloadString, 1);
                    statement.d(contextString, 2);
                    statement.d(extraString, 3);
                    statement.d(extraMapString, 4);
                    return unit;
                }
            default:
                {
                    // Reached for kind 3 and for any kind other than 0, 1 or 2.
                    List keys = (List) payload;
                    MediaRepository mediaRepository = (MediaRepository) context;
                    LinkedHashMap statsMap = (LinkedHashMap) extraMap;
                    HashMap existingJson = (HashMap) extra;
                    for (String key : (List<String>) keys) {
                        Json json = (Json) mediaRepository.support;
                        KSerializer serializer = (KSerializer) StatsItem.Companion.serializer();
                        StatsItem item = (StatsItem) statsMap.get(key);
                        // A key with no entry in statsMap still gets a row, encoded from a new
                        // StatsItem built from the key alone.
                        if (item == null) {
                            item = new StatsItem(key);
                        }
                        String encoded = json.encodeToString(serializer, item);
                        StoreSession db = ((AppDatabase) mediaRepository.owner).queries;
                        SqlDatabase driver = (SqlDatabase) db.driver;
                        Integer identifier = -739360718;
                        long fetchedAt = this.sourceId;
                        // INSERT OR REPLACE lets a later write replace a conflicting row instead
                        // of failing; fetched_at comes from sourceId.
                        driver.b(identifier, "INSERT OR REPLACE INTO rating_stats (key, json, fetched_at) VALUES (?, ?, ?)",
                                new LongStringsBinder(7, fetchedAt, key, encoded));
                        db.notifyQueries(-739360718, new RowMapper(12));
                        // existingJson is updated after each row, so it ends holding the JSON just
                        // stored for every key in the list.
                        existingJson.put(key, encoded);
                    }
                    return unit;
                }
        }
    }
}
