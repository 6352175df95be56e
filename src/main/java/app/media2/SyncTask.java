/*
 * Runs one of three jobs chosen by mode, with its five captured values kept in untyped fields and
 * cast back inside invoke. Mode 0 takes a Transaction and rewrites every podcast stored under a
 * feed URL from a fetched catalog podcast. Mode 1 takes a Transaction, saves a TMDB match and then
 * spreads its genres or poster to the given title rows. Any other mode takes a JSON object for one
 * movie, appends a CatalogMovie to a list and reports progress.
 */
package app.media2;

import app.catalog.CatalogMovie;
import app.catalog.CatalogPodcast;
import app.catalog.CatalogPodcastEpisode;
import app.catalog.StreamHeaders;
import app.data.AppDatabase;
import app.db.AppQueries;
import app.db.ColumnMapper;
import app.db.IdStatementBinder;
import app.db.MediaQuery;
import app.db.PodcastByKey;
import app.db.RowMapper;
import app.db.StatementBinder4;
import app.feed.PlaylistParser;
import app.sync.BuilderHelper;
import iptv.xtream.ApiRequest;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import jsonutil.JsonFields;
import kotlinx.serialization.json.JsonObject;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import app.db2.Transaction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class SyncTask implements Function1 {
    public final Object owner;
    public final Serializable title;
    public final Object metadata;
    public final Object source;
    public final Object extra;
    public final int mode;

    /**
     * The typed constructor always selects mode 0 and stores the string argument extra, which the
     * update later binds.
     */
    public SyncTask(FeedSyncer owner, String title, PodcastByKey metadata, CatalogPodcast source, String extra) {
        this.mode = 0;
        this.owner = owner;
        this.title = title;
        this.metadata = metadata;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Argument order here is title, extra, metadata, source, unlike the typed constructor. Callers
     * must pass the types that the chosen branch casts to, or invoke fails with
     * ClassCastException.
     */
    public SyncTask(Object owner, Serializable title, Object extra, Object metadata, Object source, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.title = title;
        this.extra = extra;
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.mode) {
            case 0: {
                final FeedSyncer self = (FeedSyncer) this.owner;
                final String feedUrl = (String) this.title;
                final PodcastByKey podcastByKey = (PodcastByKey) this.metadata;
                final CatalogPodcast catalogPodcast = (CatalogPodcast) this.source;
                final String language = (String) this.extra;
                ((Transaction) input).getClass();

                final AppDatabase db = self.database;
                final AppQueries queries = db.queries;
                feedUrl.getClass();
                // Fetches the podcast ids stored under feedUrl and rewrites each one in turn. A
                // feed stored several times updates every copy, and a feed that is not stored
                // changes nothing.
                final Iterator iterator = ((List) new MediaQuery(queries, feedUrl, new ColumnMapper(13)).x0()).iterator();
                while (iterator.hasNext()) {
                    final long podcastId = ((Number) iterator.next()).longValue();
                    // Old episodes are deleted before insertEpisodes adds the catalog's list, so
                    // the stored episodes are replaced rather than accumulated. The episodes use
                    // podcastByKey.feedUrl.
                    final StoreSession store = db.queries;
                    ((SqlDatabase) store.driver).execute(1503840807, "DELETE FROM podcast_episode WHERE podcast_id = ?", new IdStatementBinder(podcastId, 18));
                    store.C0(1503840807, new RowMapper(2));

                    CoreUtils.insertEpisodes(db, podcastId, podcastByKey.feedUrl, catalogPodcast.episodes);

                    final StoreSession store2 = db.queries;
                    final String name = catalogPodcast.name;
                    final String title = catalogPodcast.author;
                    // Each catalog field falls back to the stored value when the fetched one is
                    // null, so a feed that omits author keeps the previous author. name has no
                    // fallback.
                    final String author = title != null ? title : podcastByKey.author;
                    final String summary = catalogPodcast.description;
                    final String description = summary != null ? summary : podcastByKey.description;
                    final String cover = catalogPodcast.image;
                    final String coverUrl = cover != null ? cover : podcastByKey.image;
                    final String profileUrl = catalogPodcast.link;
                    final String link = profileUrl != null ? profileUrl : podcastByKey.link;
                    final String lang = catalogPodcast.language;
                    final String finalLanguage = lang != null ? lang : podcastByKey.language;
                    final String categories = q6.m_2.y0(catalogPodcast.categories, ",", null, null, null, 62);
                    // When y0 yields an empty string, null is stored instead.
                    final String categoryLabels = categories.length() == 0 ? null : categories;
                    final long episodeCount = catalogPodcast.episodes.size();
                    final Iterator<CatalogPodcastEpisode> timeIter = catalogPodcast.episodes.iterator();
                    Long latestAt = null;
                    // latestAt takes the first non-null published time in list order, not the
                    // largest. With [null, 500, 900] it is 500, and it stays null when no episode
                    // has a time.
                    while (timeIter.hasNext()) {
                        final Long published = timeIter.next().published;
                        if (published != null) {
                            latestAt = published;
                            break;
                        }
                    }
                    final Long mostRecentMs = latestAt;
                    final Long nowSecs = (Long) self.now();
                    final long isSerial = catalogPodcast.serial ? 1L : 0L;
                    // A null catalog name throws here, after the episodes were already replaced.
                    // In the update, extra fills the categories column, categoryLabels fills
                    // feed_categories, self.now() fills loaded_at and serial is stored as 1 or 0.
                    name.getClass();
                    ((SqlDatabase) store2.driver).execute(1988809167, "UPDATE podcast SET name = ?, author = ?, description = ?, image = ?, link = ?, language = ?, categories = ?,\n    feed_categories = ?, episode_count = ?, latest_at = ?, loaded_at = ?, serial = ?\nWHERE id = ?", new StatementBinder4(name, author, description, coverUrl, link, finalLanguage, language, categoryLabels, episodeCount, mostRecentMs, nowSecs, isSerial, podcastId));
                    store2.C0(1988809167, new ColumnMapper(7));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final CatalogSyncer self2 = (CatalogSyncer) this.owner;
                final String mediaKey2 = (String) this.title;
                final TmdbMatch tmdbMatch = (TmdbMatch) this.extra;
                final List rows = (List) this.metadata;
                final MediaType mediaType = (MediaType) this.source;
                ((Transaction) input).getClass();

                final AppDatabase appDatabase = (AppDatabase) self2.host;
                // Both locals refer to the same host object.
                final AppDatabase db2 = (AppDatabase) self2.host;
                final AppQueries queries2 = appDatabase.queries;
                // tmdbId is null when there is no match or the match has no id. Otherwise the
                // Integer is widened to Long.
                final Long tmdbId = tmdbMatch != null && tmdbMatch.tmdbId != null ? Long.valueOf(tmdbMatch.tmdbId.intValue()) : null;
                final String genreNames = tmdbMatch != null ? tmdbMatch.genres : null;
                final String genres = genreNames == null ? "" : genreNames;
                final String poster = tmdbMatch != null ? tmdbMatch.poster : null;
                final long tmdbFetchedAt = ((Number) ((Function0) self2.lookup).invoke()).longValue();
                final String data = tmdbMatch != null ? q6.m_2.y0((Iterable) tmdbMatch.keywords, ",", null, null, null, 62) : null;
                // The match row is saved even when tmdbMatch is null, with a null id, empty
                // genres, and null poster and keyword data.
                queries2.saveTmdbMatch(mediaKey2, tmdbId, genres, poster, tmdbFetchedAt, null, data);
                if (tmdbMatch != null) {
                    final String postersBase = tmdbMatch.poster;
                    final String genres2 = tmdbMatch.genres;
                    // A non-empty genre string takes this path. Each row gets the genres and
                    // poster through the movie setter for MOVIE and through the series setter for
                    // any other type, and the cover-only step below is skipped.
                    if (genres2.length() > 0) {
                        final Iterator<TitleRow> iterator2 = rows.iterator();
                        while (iterator2.hasNext()) {
                            final TitleRow row = iterator2.next();
                            if (mediaType == MediaType.MOVIE) {
                                db2.queries.setMovieGenres(row.id, genres2, postersBase);
                            } else {
                                db2.queries.setSeriesGenres(row.id, genres2, postersBase);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Without genres, only SERIES rows change, and only when the match has a poster.
                // For example, a series match with poster p and empty genres sets cover p on every
                // row, while a movie match changes no rows.
                if ((tmdbMatch != null ? tmdbMatch.poster : null) != null && mediaType == MediaType.SERIES) {
                    final Iterator<TitleRow> iterator3 = rows.iterator();
                    while (iterator3.hasNext()) {
                        final TitleRow row2 = iterator3.next();
                        final AppQueries queries3 = db2.queries;
                        final String poster2 = tmdbMatch.poster;
                        queries3.setSeriesCover(row2.id, poster2);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                final Map categoryNames = (Map) this.owner;
                final ArrayList movies = (ArrayList) this.title;
                final ApiRequest request = (ApiRequest) this.extra;
                final StreamHeaders streamHeaders = (StreamHeaders) this.metadata;
                final Function2 emitProgress = (Function2) this.source;
                final JsonObject jsonObject = (JsonObject) input;
                final String streamId = JsonFields.getString(jsonObject, "stream_id");
                // Entries without stream_id are skipped, with no movie added and no progress call.
                if (streamId != null) {
                    String category = (String) categoryNames.get(JsonFields.getString(jsonObject, "category_id"));
                    if (category == null) {
                        // reading the field makes sure the parser's patterns are loaded
                        final Regex groupPattern = PlaylistParser.PATTERN;
                        // A missing category_id, or one not found in categoryNames, falls back to
                        // the fixed group name.
                        category = "Ohne Gruppe";
                    }
                    // The key is the stream id prefixed with movie|, so 123 gives movie|123.
                    final String mediaKey = "movie|".concat(streamId);
                    final Regex titlePattern = MediaKeys.titlePattern;
                    final String rawName = JsonFields.getString(jsonObject, "name");
                    // A missing name falls back to the stream id before sanitizeTitle runs.
                    final String title2 = MediaKeys.sanitizeTitle(rawName == null ? streamId : rawName);
                    final String containerExtension = JsonFields.getString(jsonObject, "container_extension");
                    final String extension = containerExtension != null ? containerExtension : "mp4";
                    // The path is assembled from baseUrl, /movie/, request.extra, /,
                    // request.value, /, streamId, a dot and the extension. The extension defaults
                    // to mp4 when container_extension is absent.
                    final String path = BuilderHelper.buildPath(new StringBuilder().append((String) request.baseUrl).append("/movie/").append((String) request.extra).append("/").append((String) request.value), "/", streamId, ".", extension);
                    final String icon = JsonFields.getString(jsonObject, "stream_icon");
                    final Regex sizePattern = ResolutionParser.sizePattern;
                    final Integer height = ResolutionParser.parseFirstHeight(JsonFields.getString(jsonObject, "name"), category);
                    final String year = JsonFields.getString(jsonObject, "year");
                    final String rating = JsonFields.getString(jsonObject, "rating");
                    final String plot = JsonFields.getString(jsonObject, "plot");
                    final String genre = JsonFields.getString(jsonObject, "genre");
                    final String tmdb = JsonFields.getString(jsonObject, "tmdb");
                    // tmdb takes precedence, and tmdb_id is read only when tmdb is missing.
                    final String tmdbValue = tmdb == null ? JsonFields.getString(jsonObject, "tmdb_id") : tmdb;
                    movies.add(new CatalogMovie(mediaKey, title2, path, icon, category, year, rating, plot, streamHeaders, genre, null, streamId, null, tmdbValue, null, null, null, null, height, 504832));
                    // Progress is reported whenever the list size reaches a multiple of 1000, such
                    // as 1000 or 2000, with that size as the count.
                    if (movies.size() % 1000 == 0) {
                        final Long size = (long) movies.size();
                        emitProgress.invoke(MediaKind.MOVIES, size);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
