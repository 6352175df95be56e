/*
 * Wraps one SQL database handle with named statements and queries over the app's tables: settings,
 * sources and the streams, movies, series, podcasts and programmes imported from them, plus
 * favorites, watch progress, ratings, recordings, downloads, channel slots and sync state. Most
 * write methods run one statement through driver.execute with a numeric identifier and a binder
 * object holding the arguments, then pass that same identifier to C0 or notifyQueries. Read
 * methods return query objects rather than results, built from an identifier, the tables the SQL
 * reads, the driver and a row mapper. The methods near the end are aliases that delegate to
 * earlier ones under other names. The per-source deletes that use subqueries must run before the
 * deletes of their parent tables.
 */
package app.db;

import app.backup.ValueMapper;
import app.media2.EpgChannelReplace;
import app.media2.TagAction;
import app.sync.BuilderHelper;
import java.util.List;
import app.db.queries.KeyedQuery;
import app.db.queries.LastInsertIdQuery;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;

/**
 * Statements and queries on the app database.
 */
public final class AppQueries extends StoreSession {

    public final KeyedQuery progressRows() {
        SixArgConstructorRef ref = SixArgConstructorRef.INSTANCE;
        // Rows whose key starts with 'rec:' are left out, because recording progress is stored
        // under keys such as 'rec:42' and is read through recordingRows instead. Only watch
        // progress of ordinary items is returned here.
        return new KeyedQuery(208214821, new String[]{"watch_progress"}, driver, "progressRows", "SELECT key, series_key, position_ms, duration_ms, watched, updated_at FROM watch_progress WHERE key NOT LIKE 'rec:%'", new RowMapper(29));
    }

    public final void saveMineRating(long stars, String key, long spoiler, long updatedAt, String kind, String title, String tags, String comment, String commentState) {
        // Each getClass() call throws NullPointerException for a null argument before any SQL
        // runs. tags is not checked this way, so it may be null.
        key.getClass();
        kind.getClass();
        title.getClass();
        comment.getClass();
        commentState.getClass();
        // The binder takes the values in column order (key, kind, title, stars, …), not in this
        // method's parameter order, which starts with stars. Keep the two orders apart when adding
        // a column. INSERT OR REPLACE replaces the whole existing row on a key conflict.
        driver.execute(734422329, "INSERT OR REPLACE INTO rating_mine (key, kind, title, stars, tags, comment, spoiler, comment_state, updated_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new MineRatingBinder(key, kind, title, stars, tags, comment, spoiler, commentState, updatedAt));
        C0(734422329, new QueryDispatcher3(14));
    }

    public final void saveViewRating(String key, String kind, String title, String subtitle, String poster, String tagSet, String localKey, String context, long playedMs, long finished, long ask, long seenAt) {
        BuilderHelper.checkNotNull(key, title, subtitle);
        // The whole row is replaced, including ask. A later setRatingAsk or setLevel changes only
        // ask and leaves the other columns as written here.
        driver.execute(-1686339406, "INSERT OR REPLACE INTO rating_view (key, kind, title, subtitle, poster, tag_set, local_key, context, played_ms, finished, ask, seen_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ViewRatingBinder(key, kind, title, subtitle, poster, tagSet, localKey, context, playedMs, finished, ask, seenAt));
        C0(-1686339406, new RowMapperFactory(18));
    }

    public final QueryResult putSetting(String key, String value) {
        key.getClass();
        value.getClass();
        // The QueryResult from execute is returned to the caller only after C0 has been called
        // with the same identifier.
        QueryResult q = driver.execute(-1149449856, "INSERT OR REPLACE INTO setting (key, value) VALUES (?, ?)", new KeyScopeBinder(0, key, value));
        C0(-1149449856, new ValueMapper(24));
        return q;
    }

    public final void saveChannelSlot(long number, String channelKey) {
        channelKey.getClass();
        // number is not checked here. Slots with number 99 or below are the ones that
        // clearLowChannelSlots removes and that ownSlotRows reads.
        driver.execute(24476878, "INSERT OR REPLACE INTO channel_slot (channel_key, number) VALUES (?, ?)", new StatementBinder(channelKey, number, 1));
        C0(24476878, new RowMapper3(25));
    }

    public final void saveSyncItem(long stamp, long seq, long pending, String scope, String key, String value, String origin) {
        BuilderHelper.checkNotNull(scope, key, origin);
        // Every column of sync_item is given, so a replaced row keeps nothing from its previous
        // version. value is the only string that is not passed to the null check.
        driver.execute(-891424994, "INSERT OR REPLACE INTO sync_item (scope, key, value, stamp, origin, seq, pending) VALUES (?, ?, ?, ?, ?, ?, ?)", new MultiValueBinder(stamp, seq, pending, scope, key, value, origin));
        C0(-891424994, new ColumnMapper(12));
    }

    public final void saveSyncPeer(String box, String name, String model, long seenSeq, String host, Long port, Long syncedAt, Long seenAt) {
        BuilderHelper.checkNotNull(box, name, model);
        // port, syncedAt and seenAt are boxed Longs, so null is bound as SQL NULL for a peer that
        // has never been reached or synced.
        driver.execute(-891230867, "INSERT OR REPLACE INTO sync_peer (box, name, model, seen_seq, host, port, synced_at, seen_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new ParamBinder(box, name, model, seenSeq, host, port, syncedAt, seenAt));
        C0(-891230867, new RowMapper4(22));
    }

    public final void saveTmdbMatch(String key, Long tmdbId, String genres, String poster, long checkedAt, String keywords, String tvGenres) {
        key.getClass();
        // Because all seven columns are written, the keywords and tvGenres given here overwrite
        // values set earlier by setTmdbKeywords or setTmdbTvGenres. tmdbId may be null for a
        // checked item with no match.
        driver.execute(873665150, "INSERT OR REPLACE INTO tmdb_match (key, tmdb_id, genres, poster, checked_at, keywords, tv_genres) VALUES (?, ?, ?, ?, ?, ?, ?)", new ChannelRowBinder(key, tmdbId, genres, poster, checkedAt, keywords, tvGenres));
        C0(873665150, new RowMapper(16));
    }

    public final QueryResult addFavorite(long addedAt, String key) {
        key.getClass();
        // Adding an existing key replaces its row, so added_at becomes the new time rather than
        // the first one.
        QueryResult q = driver.execute(1722648574, "INSERT OR REPLACE INTO favorite (key, added_at) VALUES (?, ?)", new StatementBinder(key, addedAt, 21));
        C0(1722648574, new LambdaDispatch(3));
        return q;
    }

    public final void saveVideoHeight(long height, long measuredAt, String key) {
        key.getClass();
        driver.execute(-419844942, "INSERT OR REPLACE INTO video_height (key, height, measured_at) VALUES (?, ?, ?)", new StatementBinder2(0, height, measuredAt, key));
        C0(-419844942, new RowMapper3(5));
    }

    public final KeyedQuery allChannelSlots() {
        FavoriteFactory ref = FavoriteFactory.FACTORY;
        // Reads every slot, including numbers above 99, with no ORDER BY, so row order is not
        // fixed.
        return new KeyedQuery(759800339, new String[]{"channel_slot"}, driver, "allSlots", "SELECT channel_key, number FROM channel_slot", new QueryDispatcher3(18));
    }

    public final void saveVisibility(long show, String key) {
        // key is not null-checked, unlike most other key parameters.
        driver.execute(-1836017182, "INSERT OR REPLACE INTO visibility (key, show) VALUES (?, ?)", new StatementBinder(key, show, 0));
        C0(-1836017182, new ValueMapper(12));
    }

    public final KeyedQuery allSources() {
        // Each *_count column is a correlated subquery per source. radio_count counts streams with
        // audio = 1. plain_count adds streams and movies whose URL starts with 'http:'; 'https:'
        // does not match that pattern. For example, 2 such streams and 1 such movie give
        // plain_count 3. The table array lists every table these subqueries read. Rows are sorted
        // by position, then id.
        return new KeyedQuery(115042326, new String[]{"source", "stream", "movie", "series", "podcast", "programme"}, driver, "allSources", "SELECT source.id, source.name, source.kind, source.url, source.username, source.password, source.epg_url, source.user_agent, source.position, source.enabled, source.refreshed_at, source.last_error, source.created_at,\n    (SELECT count(*) FROM stream WHERE stream.source_id = source.id) AS stream_count,\n    (SELECT count(*) FROM movie WHERE movie.source_id = source.id) AS movie_count,\n    (SELECT count(*) FROM series WHERE series.source_id = source.id) AS series_count,\n    (SELECT count(*) FROM podcast WHERE podcast.source_id = source.id) AS podcast_count,\n    (SELECT count(*) FROM stream WHERE stream.source_id = source.id AND stream.audio = 1) AS radio_count,\n    (SELECT count(*) FROM programme WHERE programme.source_id = source.id) AS programme_count,\n    -- Streams und Filme, die unverschl\u00fcsselt (http://) kommen: Hinweis \u201eUnverschl\u00fcsselt\u201c an der Quelle.\n    (SELECT count(*) FROM stream WHERE stream.source_id = source.id AND stream.url LIKE 'http:%')\n        + (SELECT count(*) FROM movie WHERE movie.source_id = source.id AND movie.url LIKE 'http:%') AS plain_count\nFROM source ORDER BY position, id", new RowMapper3(20));
    }

    public final MediaQuery queryByKey(String key) {
        key.getClass();
        return new MediaQuery(this, key, new QueryDispatcher3(12), '\0');
    }

    public final KeyedQuery allTmdbMatches() {
        return new KeyedQuery(-1619967526, new String[]{"tmdb_match"}, driver, "allTmdbMatches", "SELECT key, tmdb_id, genres, poster, keywords, tv_genres FROM tmdb_match", new ValueMapper(15));
    }

    public final KeyedQuery recordingRows(Function19 mapper) {
        // LEFT JOIN keeps recordings that have no progress yet; their position_ms, duration_ms and
        // watched come back NULL. The join key 'rec:' || r.id turns id 42 into 'rec:42', the key
        // that progressRows leaves out. Newest recordings come first.
        return new KeyedQuery(1481364961, new String[]{"recording", "watch_progress"}, driver, "recordings", "SELECT r.id, r.channel_key, r.channel_name, r.logo, r.title, r.subtitle, r.description, r.started_at, r.stop_at, r.ended_at, r.path, r.parts, r.bytes, r.state, r.error, r.profile_id, p.position_ms, p.duration_ms, p.watched\nFROM recording r LEFT JOIN watch_progress p ON p.key = 'rec:' || r.id\nORDER BY r.started_at DESC", new CallBinder(mapper, 6));
    }

    public final KeyedQuery allVisibility() {
        VisibilityConstructor ref = VisibilityConstructor.INSTANCE;
        return new KeyedQuery(-1400974860, new String[]{"visibility"}, driver, "allVisibility", "SELECT key, show FROM visibility", new RowMapper4(18));
    }

    public final QueryResult removeFavorite(String key) {
        key.getClass();
        // Deleting a key that is not a favorite affects no rows and raises no error.
        QueryResult q = driver.execute(-382582785, "DELETE FROM favorite WHERE key = ?", new TagAction(key, 12));
        C0(-382582785, new LambdaDispatch(0));
        return q;
    }

    public final MediaQuery queryByKeyWith(String key, Function8 mapper) {
        key.getClass();
        return new MediaQuery(this, key, new CallBinder(mapper, 14));
    }

    public final QueryResult saveStreamQuality(String streamKey, long width, long height, long measuredAt) {
        // Nothing here checks streamKey for null.
        QueryResult q = driver.execute(1153724300, "INSERT OR REPLACE INTO stream_quality (stream_key, width, height, measured_at) VALUES (?, ?, ?, ?)", new TimestampBinder(streamKey, width, height, measuredAt, 1));
        C0(1153724300, new LambdaDispatch(14));
        return q;
    }

    public final KeyedQuery channelRows(Function8 mapper) {
        // fav is 1 when a favorite row has the channel key, and 0 otherwise. Hidden channels are
        // always left out. Adult channels appear only while the setting 'adult.show' has the value
        // '1'. That is why setting is in the table array. c.nonstop is returned under the name
        // area, and rows are sorted by channel number.
        return new KeyedQuery(1921162834, new String[]{"channel", "favorite", "setting"}, driver, "channelsAll", "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", new CallBinder(mapper, 0));
    }

    public final QueryResult saveWatchProgress(String key, String seriesKey, long positionMs, long durationMs, long watched, long updatedAt) {
        // Works for both movies and episodes. seriesKey may be null, and such rows are skipped by
        // seriesInProgressRows.
        QueryResult q = driver.execute(-1574806455, "INSERT OR REPLACE INTO watch_progress (key, series_key, position_ms, duration_ms, watched, updated_at)\nVALUES (?, ?, ?, ?, ?, ?)", new ParamBinder2(key, seriesKey, positionMs, durationMs, watched, updatedAt));
        C0(-1574806455, new LambdaDispatch(11));
        return q;
    }

    public final void deleteProgrammesBySource(long sourceId) {
        // Removes only programmes. The EPG channels of the source are removed by
        // deleteEpgChannelsBySource.
        driver.execute(-236882802, "DELETE FROM programme WHERE source_id = ?", new IdStatementBinder(sourceId, 5));
        C0(-236882802, new RowMapperFactory(24));
    }

    public final TvQuery4 queryByName(String name) {
        name.getClass();
        LargeRecordFactory ref = LargeRecordFactory.INSTANCE;
        return new TvQuery4(this, name, new QueryDispatcher2(15));
    }

    public final void deleteEpgChannelsBySource(long sourceId) {
        driver.execute(442601086, "DELETE FROM epg_channel WHERE source_id = ?", new IdStatementBinder(sourceId, 2));
        C0(442601086, new RowMapperFactory(14));
    }

    public final ByKeysQuery queryByKeys(List keys, Function10 mapper) {
        keys.getClass();
        // The keys list is passed on whole. Its size is not checked here.
        return new ByKeysQuery(this, keys, new CallBinder(mapper, 4), (byte) 0);
    }

    public final void deleteEpisodesBySource(long sourceId) {
        // Episodes are found through series of the source. Run this before deleteSeriesBySource:
        // once the series rows are gone, the subquery matches nothing and the episodes stay.
        driver.execute(19492262, "DELETE FROM episode WHERE series_id IN (SELECT id FROM series WHERE source_id = ?)", new IdStatementBinder(sourceId, 10));
        C0(19492262, new QueryDispatcher2(6));
    }

    public final KeyedQuery favoriteSeriesRows(Function10 mapper) {
        // Only favorites from enabled sources are returned. A series passes when show is 0, or
        // when show is 1 and its category is 'series' or 'crime'. It must also not be hidden, and
        // adult rows need 'adult.show' = '1'. No ORDER BY is given.
        return new KeyedQuery(1460249330, new String[]{"series", "source", "favorite", "setting"}, driver, "seriesFavorite", "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nJOIN favorite f ON f.key = s.key\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", new CallBinder(mapper, 12));
    }

    public final void deleteMoviesBySource(long sourceId) {
        driver.execute(-115626351, "DELETE FROM movie WHERE source_id = ?", new IdStatementBinder(sourceId, 1));
        C0(-115626351, new RowMapperFactory(13));
    }

    public final KeyedQuery seriesInProgressRows(Function10 mapper) {
        // The subquery collapses progress to one row per series with its latest updated_at.
        // Episodes updated at 100 and 200 give at = 200, and series are sorted by that value,
        // newest first. The visibility filters match favoriteSeriesRows.
        return new KeyedQuery(1301092936, new String[]{"series", "source", "watch_progress", "setting"}, driver, "seriesInProgress", "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nJOIN (SELECT series_key, max(updated_at) AS at FROM watch_progress WHERE series_key IS NOT NULL GROUP BY series_key) p\n    ON p.series_key = s.key\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY p.at DESC", new CallBinder(mapper, 13));
    }

    public final void deletePodcastEpisodesBySource(long sourceId) {
        // Must run before deletePodcastsBySource, since podcasts of the source are found through
        // the podcast table.
        driver.execute(830666094, "DELETE FROM podcast_episode WHERE podcast_id IN (SELECT id FROM podcast WHERE source_id = ?)", new IdStatementBinder(sourceId, 6));
        C0(830666094, new RowMapperFactory(25));
    }

    public final void setMovieHeight(Long height, String key) {
        key.getClass();
        // height is a boxed Long, so null clears the stored height.
        driver.execute(493301876, "UPDATE movie SET height = ? WHERE key = ?", new KeyStatementBinder(height, key, 0));
        C0(493301876, new QueryDispatcher3(8));
    }

    public final void deletePodcastsBySource(long sourceId) {
        driver.execute(964708797, "DELETE FROM podcast WHERE source_id = ?", new IdStatementBinder(sourceId, 14));
        C0(964708797, new QueryDispatcher3(7));
    }

    public final void setMoviesHidden(long hidden, List ids) {
        ids.getClass();
        // The number of "?" marks follows the list size, so the SQL text changes from call to
        // call. That is why execute gets a null identifier here, while C0 still gets a fixed
        // number.
        String placeholders = StoreSession.placeholders(ids.size());
        SqlDatabase driver = this.driver;
        String sql = "UPDATE movie SET hidden = ? WHERE id IN ".concat(placeholders);
        ids.size();
        // The binder receives hidden and the list, matching the leading "hidden = ?" followed by
        // one placeholder per id.
        driver.execute(null, sql, new IdListBinder(hidden, ids, 1));
        C0(496844023, new RowDecoder(29));
    }

    public final void deleteSeriesBySource(long sourceId) {
        driver.execute(46794181, "DELETE FROM series WHERE source_id = ?", new IdStatementBinder(sourceId, 3));
        C0(46794181, new RowMapperFactory(16));
    }

    public final void setMovieGenres(long id, String genres, String poster) {
        // coalesce(poster, ?) keeps a poster that is already stored and writes the given one only
        // when the column is NULL. genres is always overwritten.
        driver.execute(-2077331644, "UPDATE movie SET genres = ?, poster = coalesce(poster, ?) WHERE id = ?", new LongStringsBinder(6, id, genres, poster));
        C0(-2077331644, new RowMapper(11));
    }

    public final void deleteStreamGroupsBySource(long sourceId) {
        // Must run before deleteStreamsBySource, because stream groups are matched through stream
        // ids of the source.
        driver.execute(-2102703550, "DELETE FROM stream_group WHERE stream_id IN (SELECT id FROM stream WHERE source_id = ?)", new IdStatementBinder(sourceId, 9));
        C0(-2102703550, new RowMapper4(26));
    }

    public final void setProfilePin(long id, String pinHash, String pinSalt) {
        // Both values are written as given, so passing nulls stores NULL in both columns.
        driver.execute(764401551, "UPDATE profile SET pin_hash = ?, pin_salt = ? WHERE id = ?", new LongStringsBinder(2, id, pinHash, pinSalt));
        C0(764401551, new RowMapperFactory(12));
    }

    public final void deleteStreamsBySource(long sourceId) {
        driver.execute(1879933797, "DELETE FROM stream WHERE source_id = ?", new IdStatementBinder(sourceId, 11));
        C0(1879933797, new QueryDispatcher2(10));
    }

    public final void setRatingAsk(long ask, String key) {
        key.getClass();
        // Writes only ask. setLevel runs the same statement with identifier 1374585562 and calls
        // notifyQueries instead of C0.
        driver.execute(1374585561, "UPDATE rating_view SET ask = ? WHERE key = ?", new StatementBinder(ask, key, 3));
        C0(1374585561, new QueryDispatcher2(8));
    }

    public final void clearLowChannelSlots() {
        // Takes no parameters, so no binder is passed. Slots numbered 100 and higher survive.
        driver.execute(-245537063, "DELETE FROM channel_slot WHERE number <= 99", null);
        C0(-245537063, new RowMapper3(15));
    }

    public final void setRecordingPlanState(String state, Long recordingId, String reason, long id) {
        // The binder order (state, reason, recordingId, id) follows the SQL columns, not this
        // method's parameters, which put recordingId second.
        driver.execute(-456229542, "UPDATE recording_plan SET state = ?, reason = ?, recording_id = ? WHERE id = ?", new DownloadWriter(state, reason, recordingId, id));
        C0(-456229542, new RowMapperFactory(10));
    }

    public final QueryResult removeSetting(String key) {
        QueryResult q = driver.execute(-1123129210, "DELETE FROM setting WHERE key = ?", new TagAction(key, 11));
        C0(-1123129210, new QueryDispatcher(23));
        return q;
    }

    public final void setSeriesCover(long id, String cover) {
        // Fills cover only where it is NULL, so a stored cover is never replaced. No other column
        // changes.
        driver.execute(-1717285236, "UPDATE series SET cover = coalesce(cover, ?) WHERE id = ?", new StatementBinder(cover, id, 9));
        C0(-1717285236, new RowMapper(18));
    }

    public final void removeSettingsLike(String pattern) {
        pattern.getClass();
        // The pattern uses SQL LIKE wildcards: '%' matches any run of characters and '_' matches
        // one. A pattern with neither removes only an exact match, ignoring ASCII case.
        driver.execute(-1630229020, "DELETE FROM setting WHERE key LIKE ?", new TagAction(pattern, 8));
        C0(-1630229020, new RowMapper(28));
    }

    public final void setSeriesHidden(long hidden, List ids) {
        ids.getClass();
        String placeholders = StoreSession.placeholders(ids.size());
        SqlDatabase driver = this.driver;
        // Same scheme as setMoviesHidden: placeholders are generated per call and execute gets a
        // null identifier.
        String sql = "UPDATE series SET hidden = ? WHERE id IN ".concat(placeholders);
        ids.size();
        driver.execute(null, sql, new IdListBinder(hidden, ids, 0));
        C0(-859702620, new RowDecoder(25));
    }

    public final void deleteChannelSlot(String channelKey) {
        channelKey.getClass();
        driver.execute(-1276841089, "DELETE FROM channel_slot WHERE channel_key = ?", new TagAction(channelKey, 4));
        C0(-1276841089, new RowMapperFactory(6));
    }

    public final void setSeriesGenres(long id, String genres, String cover) {
        // genres is overwritten while cover follows the coalesce rule of setSeriesCover.
        driver.execute(1389409329, "UPDATE series SET genres = ?, cover = coalesce(cover, ?) WHERE id = ?", new LongStringsBinder(5, id, genres, cover));
        C0(1389409329, new RowMapper(7));
    }

    public final void deleteVisibility(String key) {
        driver.execute(598299932, "DELETE FROM visibility WHERE key = ?", new TagAction(key, 1));
        C0(598299932, new ValueMapper(18));
    }

    public final void setSourceEnabled(long enabled, long id) {
        // Other source columns stay unchanged. Several listing queries filter on src.enabled = 1.
        driver.execute(8520547, "UPDATE source SET enabled = ? WHERE id = ?", new LongPairBinder(1, enabled, id));
        C0(8520547, new RowMapper(23));
    }

    public final void setDownloadState(long id, String state, String error) {
        // Both state and error are written as given, so a null error clears an earlier one.
        driver.execute(1411452746, "UPDATE download SET state = ?, error = ? WHERE id = ?", new LongStringsBinder(4, id, state, error));
        C0(1411452746, new QueryDispatcher3(23));
    }

    public final void setTmdbKeywords(String keywords, String key) {
        key.getClass();
        // Changes only keywords. A later saveTmdbMatch for the same key overwrites it again.
        driver.execute(-190307036, "UPDATE tmdb_match SET keywords = ? WHERE key = ?", new KeyScopeBinder(15, keywords, key));
        C0(-190307036, new RowDecoder(3));
    }

    public final void setDownloadPath(String path, long bytes, Long total, long id) {
        // total is a boxed Long, so an unknown size can be stored as NULL.
        driver.execute(-1598381680, "UPDATE download SET path = ?, bytes = ?, total = ? WHERE id = ?", new EpgChannelReplace(path, bytes, total, id));
        C0(-1598381680, new RowDecoder(5));
    }

    public final void setTmdbTvGenres(String tvGenres, String key) {
        key.getClass();
        driver.execute(-930333204, "UPDATE tmdb_match SET tv_genres = ? WHERE key = ?", new KeyScopeBinder(13, tvGenres, key));
        C0(-930333204, new ColumnMapper(17));
    }

    public final QueryResult removeEasyValue(String scope, String key) {
        scope.getClass();
        key.getClass();
        // Both scope and key must match, so a key is removed from one scope only.
        QueryResult q = driver.execute(-534716020, "DELETE FROM easy WHERE scope = ? AND key = ?", new KeyScopeBinder(7, scope, key));
        C0(-534716020, new RowMapper4(17));
        return q;
    }

    public final TvQuery4 queryByKeyB(String key) {
        NamedPairFactory ref = NamedPairFactory.INSTANCE;
        return new TvQuery4(this, key, new RowMapper(8), 6);
    }

    public final TvQuery2 queryByTwoKeys(String firstKey, String secondKey) {
        secondKey.getClass();
        SourceCtorRef ref = SourceCtorRef.INSTANCE;
        return new TvQuery2(this, firstKey, secondKey, new QueryDispatcher2(20));
    }

    public final StoredQuery queryById(long id) {
        return new StoredQuery(this, id, new RowMapper4(0), 26);
    }

    public final QueryResult putEasyValue(String scope, long updatedAt, String key, String value) {
        BuilderHelper.checkNotNull(scope, key, value);
        // One row per scope and key. An existing row is replaced together with updated_at.
        QueryResult q = driver.execute(-1720530226, "INSERT OR REPLACE INTO easy (scope, key, value, updated_at) VALUES (?, ?, ?, ?)", new KeyedValueBinder(scope, key, value, updatedAt, 1));
        C0(-1720530226, new RowMapper4(10));
        return q;
    }

    public final TvQuery4 queryByKeyC(String key) {
        return new TvQuery4(this, key, new QueryDispatcher(0), 7);
    }

    public final StoredQuery queryByIdB(long id) {
        ProgrammeFactory ref = ProgrammeFactory.INSTANCE;
        return new StoredQuery(this, id, new ColumnMapper(23), 10);
    }

    public final TvQuery4 queryByKeyD(String key) {
        key.getClass();
        EntryFactory ref = EntryFactory.INSTANCE;
        return new TvQuery4(this, key, new RowMapper4(15));
    }

    public final KeyedQuery allFavorites() {
        LongKeyFactory ref = LongKeyFactory.INSTANCE;
        return new KeyedQuery(17114441, new String[]{"favorite"}, driver, "favoritesAll", "SELECT key, added_at FROM favorite", new RowMapper2(28));
    }

    public final KeyedQuery syncPeerRows() {
        ItemConstructorRef ref = ItemConstructorRef.constructorRef;
        return new KeyedQuery(-1296801705, new String[]{"sync_peer"}, driver, "syncPeers", "SELECT sync_peer.box, sync_peer.name, sync_peer.model, sync_peer.seen_seq, sync_peer.host, sync_peer.port, sync_peer.synced_at, sync_peer.seen_at FROM sync_peer ORDER BY name, box", new RowMapperFactory(26));
    }

    public final void updateRecording(String state, String error, Long endedAt, String path, long parts, long bytes, long id) {
        path.getClass();
        // Only path is null-checked. Unlike most writes, this one calls notifyQueries after
        // execute.
        driver.execute(309092543, "UPDATE recording SET state = ?, error = ?, ended_at = ?, path = ?, parts = ?, bytes = ? WHERE id = ?", new MultiValueBinder(state, error, endedAt, path, parts, bytes, id));
        notifyQueries(309092543, new RowMapper2(29));
    }

    public final void updateSource(String name, String kind, String url, String username, String password, String epgUrl, String userAgent, long id) {
        name.getClass();
        url.getClass();
        // position, enabled and created_at are not changed. setSourceEnabled toggles enabled.
        driver.execute(-1454091325, "UPDATE source SET name = ?, kind = ?, url = ?, username = ?, password = ?, epg_url = ?, user_agent = ?\nWHERE id = ?", new ParamBinder(name, kind, url, username, password, epgUrl, userAgent, id, 0));
        C0(-1454091325, new ValueMapper(10));
    }

    public final void deleteRatingStats(String key) {
        key.getClass();
        driver.execute(797881014, "DELETE FROM rating_stats WHERE key = ?", new TagAction(key, 7));
        C0(797881014, new QueryDispatcher2(17));
    }

    public final void setSourceUrl(long id, String url) {
        url.getClass();
        driver.execute(205569708, "UPDATE source SET url = ? WHERE id = ?", new StatementBinder(url, id, 12));
        C0(205569708, new RowDecoder(8));
    }

    public final MediaQuery queryByKeyE(String key) {
        key.getClass();
        return new MediaQuery(this, key, new LambdaDispatch(15));
    }

    public final void insertRecording(String channelKey, String channelName, String logo, String title, String subtitle, String description, long startedAt, Long stopAt, String path, long profileId) {
        BuilderHelper.checkNotNull(channelKey, channelName, path);
        // state is a literal 'recording' in the SQL, so a new recording always starts in that
        // state. updateRecording later changes it.
        driver.execute(-240601767, "INSERT INTO recording (channel_key, channel_name, logo, title, subtitle, description, started_at, stop_at, path, state, profile_id)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'recording', ?)", new RowBinder2(channelKey, channelName, logo, title, subtitle, description, startedAt, stopAt, path, profileId));
        C0(-240601767, new ColumnMapper(27));
    }

    public final void insertSource(String name, String kind, String url, String username, String password, String epgUrl, String userAgent, long createdAt) {
        BuilderHelper.checkNotNull(name, kind, url);
        // The new source goes to the end of the list: with no sources, position is coalesce(NULL,
        // 0) + 1 = 1. With a highest position of 3, it is 4. enabled starts as 1.
        driver.execute(240232883, "INSERT INTO source (name, kind, url, username, password, epg_url, user_agent, position, enabled, created_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, (SELECT coalesce(max(position), 0) + 1 FROM source), 1, ?)", new ParamBinder(name, kind, url, username, password, epgUrl, userAgent, createdAt, 1));
        C0(240232883, new RowMapper4(14));
    }

    public final LastInsertIdQuery rawQuery() {
        return new LastInsertIdQuery(driver, new LambdaDispatch(8));
    }

    public final KeyedQuery sellelioShowRows() {
        RowConstructorRef ref = RowConstructorRef.constructorRef;
        // Takes at most five non-NULL episode plots per series, joined with a space. With no ORDER
        // BY, which five is not fixed. Only 'sellelio' sources are read, whether enabled or not.
        return new KeyedQuery(-9858443, new String[]{"series", "episode", "source"}, driver, "sellelioShowRows", "SELECT s.id, s.name, s.stations, s.category, s.tmdb_id,\n    -- coalesce: ohne Beschreibung liefert group_concat NULL, SQLDelight erwartet aber Text (NPE hielt den ganzen TMDB-Abgleich an).\n    coalesce((SELECT group_concat(plot, ' ') FROM (SELECT e.plot FROM episode e WHERE e.series_id = s.id AND e.plot IS NOT NULL LIMIT 5)), '') AS plots\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.kind = 'sellelio'", new RowMapper2(22));
    }

    public final MediaQuery queryByKeyF(String key) {
        key.getClass();
        StringConstructorRef ref = StringConstructorRef.INSTANCE;
        return new MediaQuery(this, key, new QueryDispatcher(7));
    }

    public final KeyedQuery movieStamp() {
        StringConstructorRef ref = StringConstructorRef.INSTANCE;
        // Builds one text stamp that changes whenever any counted value changes. For example, 3
        // movies, max id 7, 1 hidden, 2 with genres, none with subgenres and 1 with tmdb_id give
        // "3:7:1:2:0:1". Then follow the count of matched tmdb_match rows, the comma-joined ids of
        // enabled sources, and the adult.show value. That gives, for example,
        // "3:7:1:2:0:1|5|1,2|1". NULL genres fail "<> ''" and are not summed.
        return new KeyedQuery(-1094703182, new String[]{"movie", "tmdb_match", "source", "setting"}, driver, "movieStamp", "SELECT (SELECT count(*) || ':' || coalesce(max(id), 0) || ':' || coalesce(sum(hidden), 0) || ':' || coalesce(sum(genres <> ''), 0) || ':' || coalesce(sum(subgenres <> ''), 0)\n        || ':' || count(tmdb_id) FROM movie)\n    || '|' || (SELECT count(*) FROM tmdb_match WHERE tmdb_id IS NOT NULL)\n    || '|' || coalesce((SELECT group_concat(id) FROM source WHERE enabled = 1), '')\n    || '|' || coalesce((SELECT value FROM setting WHERE key = 'adult.show'), '')", new QueryDispatcher(20));
    }

    public final KeyedQuery favoriteMovieRows(Function14 mapper) {
        // LEFT JOIN keeps favorites that have no progress, with NULL progress columns. Movies need
        // an enabled source and hidden = 0, and adult ones need 'adult.show' = '1'. No ORDER BY is
        // given.
        return new KeyedQuery(2075901886, new String[]{"movie", "source", "watch_progress", "favorite", "setting"}, driver, "moviesFavorite", "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nJOIN favorite f ON f.key = m.key\nLEFT JOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", new CallBinder(mapper, 10));
    }

    public final KeyedQuery movieInProgressRows(Function14 mapper) {
        // Keeps only started, unfinished movies (watched = 0 and position_ms > 0), most recently
        // updated first. A position of 0 is treated as not started.
        return new KeyedQuery(237712404, new String[]{"movie", "source", "watch_progress", "setting"}, driver, "moviesInProgress", "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nJOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND p.watched = 0 AND p.position_ms > 0 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY p.updated_at DESC", new CallBinder(mapper, 1));
    }

    public final KeyedQuery ownSlotRows() {
        KeyedRecordFactory2 ref = KeyedRecordFactory2.INSTANCE;
        // Reads the same number range that clearLowChannelSlots deletes, sorted by number.
        return new KeyedQuery(-135728834, new String[]{"channel_slot"}, driver, "ownSlotRows", "SELECT channel_key, number FROM channel_slot WHERE number <= 99 ORDER BY number", new RowMapper2(17));
    }

    public final MediaQuery queryByKeyG(String key) {
        key.getClass();
        RecordFactory18 ref = RecordFactory18.INSTANCE;
        return new MediaQuery(this, key, new QueryDispatcher(13), (byte) 0);
    }

    public final KeyedQuery profileRows() {
        SevenArgFactory ref = SevenArgFactory.INSTANCE;
        return new KeyedQuery(-2029419287, new String[]{"profile"}, driver, "profiles", "SELECT profile.id, profile.name, profile.color, profile.pin_hash, profile.pin_salt, profile.position, profile.created_at FROM profile ORDER BY position, id", new RowMapperFactory(0));
    }

    public final TvSqlQuery queryByKeyRange(String key, long from, long to, Function6 mapper) {
        key.getClass();
        // from and to are passed on as given. Their order and whether the bounds are inclusive are
        // not checked here.
        return new TvSqlQuery(this, key, from, to, new CallBinder(mapper));
    }

    public final MediaQuery queryByKeyH(String key) {
        key.getClass();
        Row6Factory ref = Row6Factory.instance;
        return new MediaQuery(this, key, new RowMapperFactory(15), (byte) 0);
    }

    public final MediaQuery channelByKey(String key, Function8 mapper) {
        // Same query object as queryByKeyWith with the given mapper.
        return queryByKeyWith(key, mapper);
    }

    /** The rating-ask state of the item's view row (1 asks, 3 is set when discovery starts, 4 rated). */
    public final void setLevel(long level, String key) {
        key.getClass();
        driver.execute(1374585562, "UPDATE rating_view SET ask = ? WHERE key = ?", new StatementBinder(level, key, 3));
        notifyQueries(1374585562, new QueryDispatcher2(8));
    }

    public final void setRating(long show, String key) {
        // Writes the visibility table with the same statement as saveVisibility, but with
        // identifier -1836017183 and a notifyQueries call.
        driver.execute(-1836017183, "INSERT OR REPLACE INTO visibility (key, show) VALUES (?, ?)", new StatementBinder(key, show, 0));
        notifyQueries(-1836017183, new ValueMapper(12));
    }

    public final void removeRating(String key) {
        // Same DELETE as deleteVisibility, differing only in the identifier and in calling
        // notifyQueries.
        driver.execute(598299933, "DELETE FROM visibility WHERE key = ?", new TagAction(key, 1));
        notifyQueries(598299933, new ValueMapper(18));
    }

    public final KeyedQuery movieFavorites(Function14 mapper) {
        // Returns favorite movies only, not all movies.
        return favoriteMovieRows(mapper);
    }

    public final KeyedQuery seriesFavorites(Function10 mapper) {
        return favoriteSeriesRows(mapper);
    }

    public final TvSqlQuery programmesBetween(String channelKey, long from, long to, Function6 mapper) {
        // Delegates to queryByKeyRange with the channel key as the key.
        return queryByKeyRange(channelKey, from, to, mapper);
    }

    public AppQueries(SqlDatabase obj) {
        // Every method uses the driver kept by StoreSession from this handle.
        super(obj);
    }

    // Callers name these queries also by the names below.
    public final QueryResult deleteSetting(String key) {
        // Same statement and result as removeSetting.
        return removeSetting(key);
    }

    public final QueryResult upsertSetting(String key, String value) {
        // Same upsert and result as putSetting.
        return putSetting(key, value);
    }

    public final MediaQuery selectRatingViewByKey(String key) {
        // Same query object as queryByKey.
        return queryByKey(key);
    }

    public final MediaQuery selectWatchProgressByKeyH(String key) {
        // Same query object as queryByKeyH.
        return queryByKeyH(key);
    }

    public final MediaQuery selectMovieByKeyF(String key) {
        // Same query object as queryByKeyF.
        return queryByKeyF(key);
    }

    public final KeyedQuery selectChannels(Function8 mapper) {
        // Same visible-channel query as channelRows.
        return channelRows(mapper);
    }

    /** The own channel slots (ownSlotRows), as the backup part count reads them. */
    public final KeyedQuery slots() {
        return ownSlotRows();
    }

    /** The menu visibility rows (allVisibility), which the backup keeps with the languages. */
    public final KeyedQuery languages() {
        return allVisibility();
    }

    /** Setting value by key (queryByKeyE). */
    public final MediaQuery setting(String key) {
        return queryByKeyE(key);
    }

    /** Settings whose key matches a LIKE pattern (queryByKeyB). */
    public final TvQuery4 settingsLike(String pattern) {
        return queryByKeyB(pattern);
    }

    // The source import names the per-source deletes without "BySource".
    public final void deleteStreams(long sourceId) {
        // Callers must keep the child-first order: deleteStreamGroups before deleteStreams.
        deleteStreamsBySource(sourceId);
    }

    public final void deleteStreamGroups(long sourceId) {
        deleteStreamGroupsBySource(sourceId);
    }

    public final void deleteMovies(long sourceId) {
        deleteMoviesBySource(sourceId);
    }

    public final void deleteSeries(long sourceId) {
        // Call deleteEpisodes first, or the episodes of this source are no longer found.
        deleteSeriesBySource(sourceId);
    }

    public final void deleteEpisodes(long sourceId) {
        // Must precede deleteSeries for the same source.
        deleteEpisodesBySource(sourceId);
    }

    public final void deletePodcastEpisodes(long sourceId) {
        // Must precede deletePodcasts for the same source.
        deletePodcastEpisodesBySource(sourceId);
    }

    public final void deletePodcasts(long sourceId) {
        deletePodcastsBySource(sourceId);
    }

    // Callers name rawQuery also lastInsertRowId.
    public final LastInsertIdQuery lastInsertRowId() {
        // Each call builds a new LastInsertIdQuery through rawQuery.
        return rawQuery();
    }

    // Callers name queryByKey also ratingViewById: the rating_view row of a rating key.
    public final MediaQuery ratingViewById(String key) {
        // Same query object as queryByKey.
        return queryByKey(key);
    }

    /** Setting value by key (queryByKeyE), as the library queries name it. */
    public final MediaQuery settingValue(String key) {
        return queryByKeyE(key);
    }

    /** Id of the first source of a kind (queryByKeyC); null while no such source exists. */
    public final TvQuery4 timestampFor(String kind) {
        return queryByKeyC(kind);
    }

    public final KeyedQuery channels(Function8 mapper) {
        // Same visible-channel query as channelRows.
        return channelRows(mapper);
    }

    public final KeyedQuery movies(Function14 mapper) {
        // Returns favorite movies only, the same query as favoriteMovieRows.
        return favoriteMovieRows(mapper);
    }

    public final KeyedQuery series(Function10 mapper) {
        // Returns favorite series only, the same query as favoriteSeriesRows.
        return favoriteSeriesRows(mapper);
    }

    /** Setting value by key (queryByKeyE); getValue() gives the value or null. */
    public final MediaQuery getSetting(String key) {
        return queryByKeyE(key);
    }

    // Callers name queryByKeyE also settingByKey.
    public final MediaQuery settingByKey(String key) {
        // Same query object as setting, settingValue and getSetting.
        return queryByKeyE(key);
    }
}
