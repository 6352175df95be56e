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
import app.db.MovieRowBinder;
import app.db.QueryDispatcher;
import app.db.QueryNotifier;
import app.db.RowMapper2;
import app.db.SetBinder;
import app.db.StatementBinder;
import app.db.StoredQuery;
import app.db.StreamQueries;
import app.db.StreamRowBinder;
import app.db.StreamsForEpgMatch;
import app.db.TimedKeyFactory;
import app.format.ErrorFormatter;
import app.groups.GroupNames;
import app.keys.KeyBuilder;
import app.media3.MediaRepository;
import app.sql.CursorHelper;
import app.store.AppStore;
import app.util.AppUtils;
import app.zap.ZapHandler;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import rating.StatsItem;

/**
 * One class handles four jobs, chosen by kind. Kind 0 updates stream.epg_id, 1 re-imports a whole
 * source, 2 binds five values to a statement, and any other value writes rating_stats rows. The
 * generic fields change type per kind, as the casts at the top of each branch show.
 */
public final class StreamImportAction implements f7.j {
    public final int kind;
    public final long sourceId;
    public final Object payload;
    public final Object context;
    public final Object extra;
    public final Serializable extraMap;

    /**
     * This constructor sets kind 2. The four strings become statement parameters 1 to 4, after
     * sourceId.
     */
    public StreamImportAction(long sourceId, String payload, String context, String extra, String extraMap) {
        this.kind = 2;
        this.sourceId = sourceId;
        this.payload = payload;
        this.context = context;
        this.extra = extra;
        this.extraMap = extraMap;
    }

    /**
     * kind comes from the caller and must match the casts in a(). Branch 0 expects a HashSet
     * context and two HashMaps. Branch 1 expects SourceResult and Themes5, and the HashMap passed
     * as extraMap must be a LinkedHashMap.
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
     * This constructor sets kind 3, which runs the default branch. There, sourceId is written to
     * rating_stats.fetched_at and is not used as a source id.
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
    public final Object a(Object obj) {
        int kind = this.kind;
        p6.x_2 unit = p6.x_2.a;
        Object extra = this.extra;
        Serializable extraMap = this.extraMap;
        Object context = this.context;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                {
                    // For each stream of the source, epg_id is tried in order: tvgId itself if it
                    // is in knownIds, then a lowercase lookup, then a lowercase lookup on the
                    // ca.p_2.p1 value built with '@', and last a lookup by the channel key of the
                    // name.
                    ZapHandler handler = (ZapHandler) payload;
                    HashSet knownIds = (HashSet) context;
                    HashMap idsByLowerCase = (HashMap) extra;
                    HashMap idsByChannelKey = (HashMap) extraMap;
                    AppQueries queries = ((AppStore) handler.context).session;
                    TimedKeyFactory factory = TimedKeyFactory.FACTORY;
                    RowMapper2 mapper = new RowMapper2(15);
                    long sourceId = this.sourceId;
                    for (StreamsForEpgMatch stream : (List<StreamsForEpgMatch>) new StreamQueries(queries, sourceId, mapper, 1).x0()) {
                        String tvgId = stream.tvgId;
                        String epgId;
                        if (tvgId == null) {
                            epgId = null;
                        } else if (knownIds.contains(tvgId)) {
                            epgId = tvgId;
                        } else {
                            // Locale.ROOT keeps lowercasing independent of the device locale, so
                            // there is no Turkish dotless i. Keys in idsByLowerCase must be
                            // lowered the same way.
                            Locale locale = Locale.ROOT;
                            String lowerCase = tvgId.toLowerCase(locale);
                            epgId = (String) idsByLowerCase.get(lowerCase);
                            if (epgId == null) {
                                String lowerCaseBase = ca.p_2.p1('@', tvgId, tvgId).toLowerCase(locale);
                                epgId = (String) idsByLowerCase.get(lowerCaseBase);
                            }
                        }
                        if (epgId == null) {
                            ca.n_2 namePattern = Tags.NAME_PATTERN;
                            epgId = (String) idsByChannelKey.get(Tags.channelKey(stream.name));
                        }
                        c6.s_2 db = ((AppStore) handler.context).session;
                        // With no match, epg_id falls back to the raw tvgId, which may be null.
                        // Every stream row of the source is therefore still updated.
                        if (epgId != null) {
                            tvgId = epgId;
                        }
                        long id = stream.id;
                        ((t2.f_2) db.i)
                                .b(-647576652, "UPDATE stream SET epg_id = ? WHERE id = ?", new StatementBinder(tvgId, id, 10));
                        db.C0(-647576652, new RowMapper2(11));
                    }
                    return unit;
                }
            case 1:
                {
                    ZapHandler handler = (ZapHandler) payload;
                    SourceResult result = (SourceResult) context;
                    Themes5 tmdbMatches = (Themes5) extra;
                    LinkedHashMap heightsByKey = (LinkedHashMap) extraMap;
                    AppQueries queries = ((AppStore) handler.context).session;
                    long sourceId = this.sourceId;
                    // Streams, groups, movies, series and episodes of the source are dropped
                    // before anything is inserted, so the import replaces rather than merges.
                    // Podcasts are handled separately below.
                    queries.deleteStreams(sourceId);
                    AppStore store = (AppStore) handler.context;
                    store.session.deleteStreamGroups(sourceId);
                    store.session.deleteMovies(sourceId);
                    store.session.deleteSeries(sourceId);
                    store.session.deleteEpisodes(sourceId);
                    Iterable podcasts = result.podcasts;
                    ArrayList loadedPodcasts = new ArrayList<>();
                    for (Object item : podcasts) {
                        if (((CatalogPodcast) item).loaded) {
                            loadedPodcasts.add(item);
                        }
                    }
                    HashSet loadedKeys = new HashSet<>();
                    for (CatalogPodcast podcast : (ArrayList<CatalogPodcast>) loadedPodcasts) {
                        // Stored podcast keys are compared with these normalized feed URLs, so
                        // both sides must come from AppUtils.normalizeUrl.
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
                    // With nothing to keep, all podcasts of the source and their episodes are
                    // removed. This means an empty keptKeys never reaches the NOT IN statements.
                    if (keptKeys.isEmpty()) {
                        store.session.deletePodcastEpisodes(sourceId);
                        store.session.deletePodcasts(sourceId);
                    } else {
                        c6.s_2 db = store.session;
                        String placeholders = c6.s_2.u0(keptKeys.size());
                        t2.f_2 driver = (t2.f_2) db.i;
                        // Episodes are deleted before podcasts, because this subquery needs the
                        // podcast rows that the next statement removes.
                        String sql = "DELETE FROM podcast_episode WHERE podcast_id IN (SELECT id FROM podcast WHERE source_id = ? AND key NOT IN "
                                + placeholders + ")";
                        keptKeys.size();
                        // The binder fills source_id first and then one value per key. The
                        // placeholders must therefore be built from the same keptKeys.size().
                        driver.b(null, sql, new SetBinder(sourceId, keptKeys, 1));
                        db.C0(372022311, new QueryDispatcher(15));
                        c6.s_2 podcastDb = store.session;
                        String podcastPlaceholders = c6.s_2.u0(keptKeys.size());
                        t2.f_2 podcastDriver = (t2.f_2) podcastDb.i;
                        String podcastSql = "DELETE FROM podcast WHERE source_id = ? AND key NOT IN ".concat(podcastPlaceholders);
                        keptKeys.size();
                        podcastDriver.b(null, podcastSql, new SetBinder(sourceId, keptKeys, 0));
                        podcastDb.C0(1256667446, new QueryDispatcher(10));
                    }
                    Iterator channels = result.channels.iterator();
                    int position = 0;
                    while (channels.hasNext()) {
                        Object item = channels.next();
                        int nextPosition = position + 1;
                        // position goes negative only after int overflow. The loop then ends with
                        // a throw instead of writing a wrong position.
                        if (position < 0) {
                            q6.n_2.f0();
                            throw null;
                        }
                        CatalogChannel channel = (CatalogChannel) item;
                        List groups = channel.groups;
                        Placement placement = channel.placement;
                        String url = channel.url;
                        String name = channel.name;
                        // A channel with no groups is filed under the single group "Ohne Gruppe",
                        // so groups is never empty below.
                        if (groups.isEmpty()) {
                            ca.n_2 groupPattern = GroupNames.PATTERN;
                            groups = ErrorFormatter.singletonList("Ohne Gruppe");
                        }
                        ca.n_2 namePattern = Tags.NAME_PATTERN;
                        // Country comes from channel.country first. Otherwise it is taken from the
                        // first group, in list order, for which Tags.countryFromGroup returns
                        // non-null; otherwise it is null.
                        String country = Tags.countryCode(channel.country);
                        if (country == null) {
                            Iterator groupIterator = groups.iterator();
                            do {
                                if (!groupIterator.hasNext()) {
                                    country = null;
                                    break;
                                }
                                country = Tags.countryFromGroup((String) groupIterator.next());
                            } while (country == null);
                        }
                        r6.f_2 tagRules = Language.RULES;
                        String tag = Language.tagFor(name, (String) q6.m_2.s0(groups));
                        c6.s_2 db = store.session;
                        // The row key is sourceId:channelId; for example, source 7 and channel
                        // "abc" give "7:abc". position is the 0-based index in result.channels.
                        String key = sourceId + ":" + channel.id;
                        long rowPosition = position;
                        String channelKey = Tags.channelKey(name);
                        String quality = channel.quality;
                        String logo = channel.logo;
                        String groupTitle = (String) q6.m_2.s0(groups);
                        // channel.epgId fills both tvg_id and epg_id. Branch 0 later rewrites only
                        // epg_id.
                        String epgId = channel.epgId;
                        String language = channel.language;
                        StreamHeaders headers = channel.headers;
                        String userAgent = headers != null ? headers.userAgent : null;
                        String referrer = headers != null ? headers.referrer : null;
                        // adult is 1 when the channel flag is set or any group passes
                        // Tags.ADULT_PATTERN.a; otherwise it is 0.
                        long adult;
                        adultCheck:
                        {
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
                                        } while (!Tags.ADULT_PATTERN.a(group));
                                        adult = 1L;
                                        break adultCheck;
                                    }
                                }
                                adult = 0L;
                            } else {
                                adult = 1L;
                            }
                        }
                        r6.f_2 langRules = Language.RULES;
                        String lang = Language.langFor(tag, channel.language, country);
                        // audio is 1 when the channel flag is set, when any group passes
                        // StreamUrls.isAudioGroup, or when the URL passes StreamUrls.isAudioUrl.
                        // The group check runs before the URL check.
                        long audio;
                        audioCheck:
                        {
                            if (!channel.audio) {
                                ca.n_2 urlPattern = StreamUrls.PATTERN;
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
                        // An empty joined string is stored as null, so a channel with no genres
                        // gets NULL rather than "".
                        String genres = joinedGenres.length() == 0 ? null : joinedGenres;
                        String area = placement != null ? placement.area : null;
                        List categories;
                        String sortCategories;
                        // Without a placement, all three sort columns are null.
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
                        ((t2.f_2) db.i)
                                .b(244748568,
                                "INSERT INTO stream (source_id, key, position, channel_key, name, quality, logo, group_title, tvg_id, epg_id, country, language, url, user_agent, referrer, adult, tag, lang, audio, genres, sort_area, sort_categories, sort_genres)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new StreamRowBinder(sourceId, key, rowPosition, channelKey, name, quality, logo, groupTitle, epgId,
                                epgId, country, language, url, userAgent, referrer, adult, tag, lang, audio, genres, area,
                                sortCategories, sortGenres));
                        db.C0(244748568, new QueryDispatcher(8));
                        // The row id is read right after the insert. Any other insert on the
                        // session in between would give the group rows the wrong stream id.
                        long streamId = ((Number) store.session.lastInsertRowId().y0()).longValue();
                        // Because of INSERT OR IGNORE, a group row that hits a conflict is skipped
                        // without ending the import.
                        for (String group : (List<String>) groups) {
                            c6.s_2 groupDb = store.session;
                            ((t2.f_2) groupDb.i)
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
                            q6.n_2.f0();
                            throw null;
                        }
                        CatalogMovie movie = (CatalogMovie) item;
                        String year = movie.year;
                        String movieId = movie.movieId;
                        String name = movie.name;
                        String group = movie.group;
                        // The year derived from the name is also used in the match key below. The
                        // keys in tmdbMatches must be built from the same values to be found.
                        if (year == null) {
                            year = Tags.yearFromName(name);
                        }
                        String tmdbId = movie.tmdbId;
                        LinkedHashMap matchesByKey = tmdbMatches.byKey;
                        Object keyDefaults = MatchKeys.DEFAULT;
                        AllTmdbMatches match = (AllTmdbMatches) matchesByKey.get(KeyBuilder.build(MediaKind.MOVIE, name, year, tmdbId));
                        List providers = TagsKt.PROVIDERS;
                        String genres = TagsKt.genresFor(group, movie.genre);
                        // Genres fall back to the TMDB match and then to "". As a result, genres
                        // is never null when it reaches subgenresFor and the insert.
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
                        ca.n_2 namePattern = Tags.NAME_PATTERN;
                        String country = Tags.countryCode(movie.country);
                        if (country == null) {
                            if (group != null) {
                                country = Tags.countryFromGroup(group);
                            } else {
                                country = null;
                            }
                        }
                        String tag = Language.tagFor(name, group);
                        c6.s_2 db = store.session;
                        String key = sourceId + ":" + movieId;
                        long rowPosition = moviePosition;
                        String poster = movie.poster;
                        if (poster == null) {
                            if (match != null) {
                                poster = match.poster;
                            } else {
                                poster = null;
                            }
                        }
                        String groupTitle;
                        // Only group_title gets "Ohne Gruppe". Tag, country, adult and provider
                        // see the raw group, which may be null.
                        if (group == null) {
                            ca.n_2 groupPattern = GroupNames.PATTERN;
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
                        // info_loaded is 1 only when xtreamVodId is null.
                        long infoLoaded = xtreamVodId == null ? 1L : 0L;
                        long adult;
                        if (!movie.adult && (group == null || !Tags.ADULT_PATTERN.a(group))) {
                            adult = 0L;
                        } else {
                            adult = 1L;
                        }
                        String provider = TagsKt.providerFor(group);
                        String movieTmdbId = movie.tmdbId;
                        String subgenres = TagsKt.subgenresFor(genres, match != null ? match.keywords : null);
                        Long aired = movie.aired;
                        String pageUrl = movie.page;
                        String subtitleUrl = movie.subtitle;
                        String lang = Language.langFor(tag, movie.language, country);
                        // A stored height under the same "sourceId:movieId" key wins over the
                        // parsed one. For example, 1080 from heightsByKey beats a movie.height of
                        // 720.
                        Long height = (Long) heightsByKey.get(sourceId + ":" + movieId);
                        if (height == null) {
                            Integer parsedHeight = movie.height;
                            if (parsedHeight != null) {
                                height = (long) parsedHeight.intValue();
                            } else {
                                height = null;
                            }
                        }
                        ((t2.f_2) db.i)
                                .b(1526229656,
                                "INSERT INTO movie (source_id, key, position, name, poster, group_title, url, year, rating, plot, user_agent, referrer,\n    genre, duration_secs, xtream_vod_id, info_loaded, country, adult, genres, provider, tmdb_id, subgenres, aired, page_url,\n    subtitle_url, tag, lang, height)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new MovieRowBinder(sourceId, key, rowPosition, name, poster, groupTitle, url, year, rating, plot,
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
                            q6.n_2.f0();
                            throw null;
                        }
                        // Series use the same 0-based position scheme, and writing them is left to
                        // handler.saveSeries.
                        handler.saveSeries(sourceId, seriesPosition, (CatalogSeries) item, tmdbMatches, heightsByKey);
                        seriesPosition = nextSeriesPosition;
                    }
                    // Positions count every podcast in result.podcasts, including skipped ones.
                    // Kept podcasts therefore leave gaps in the imported positions.
                    int podcastPosition = 0;
                    for (Object item : podcasts) {
                        int nextPodcastPosition = podcastPosition + 1;
                        if (podcastPosition < 0) {
                            q6.n_2.f0();
                            throw null;
                        }
                        CatalogPodcast podcast = (CatalogPodcast) item;
                        // An unloaded podcast with no stored row is still imported. Only podcasts
                        // whose key is in keptKeys are skipped.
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
                    // obj must be a t2.g_2. sourceId goes to index 0 and the four strings to
                    // indices 1 to 4, in constructor order.
                    t2.g_2 statement = (t2.g_2) obj;
                    CursorHelper.bindLongAt(statement, this.sourceId, 0);
                    statement.d(payloadString, 1);
                    statement.d(contextString, 2);
                    statement.d(extraString, 3);
                    statement.d(extraMapString, 4);
                    return unit;
                }
            default:
                {
                    List keys = (List) payload;
                    MediaRepository mediaRepository = (MediaRepository) context;
                    LinkedHashMap statsMap = (LinkedHashMap) extraMap;
                    HashMap existingJson = (HashMap) extra;
                    // Every key gets a row: a key missing from statsMap is written as a fresh
                    // StatsItem(key).
                    for (String key : (List<String>) keys) {
                        ya.c_2 json = (ya.x_2) mediaRepository.json;
                        ta.a_2 serializer = (ta.a_2) StatsItem.Companion.serializer();
                        StatsItem item = (StatsItem) statsMap.get(key);
                        if (item == null) {
                            item = new StatsItem(key);
                        }
                        String encoded = json.b(serializer, item);
                        c6.s_2 db = ((AppStore) mediaRepository.database).session;
                        t2.f_2 driver = (t2.f_2) db.i;
                        Integer identifier = -739360718;
                        long fetchedAt = this.sourceId;
                        driver.b(identifier, "INSERT OR REPLACE INTO rating_stats (key, json, fetched_at) VALUES (?, ?, ?)",
                                new LongStringsBinder(7, fetchedAt, key, encoded));
                        db.C0(-739360718, new QueryNotifier(12));
                        // existingJson receives the same encoded text that was just written, so it
                        // matches the stored json for each key.
                        existingJson.put(key, encoded);
                    }
                    return unit;
                }
        }
    }
}
