package app.db;

import app.backup.ValueMapper;
import app.bind.DownloadProgressBinder;
import app.bind.StatementBinderKey;
import app.sync.BuilderHelper;
import java.util.List;

/**
 * Statements and queries on the app database.
 */
public final class AppQueries extends c6.s_2 {

    public final r2.c_2 progressRows() {
        SixArgConstructorRef ref = SixArgConstructorRef.INSTANCE;
        // Skips keys starting with 'rec:' because those rows hold recording progress, which
        // recordingRows reads through its own join. A new key scheme that starts with 'rec:' would
        // vanish from this list.
        return new r2.c_2(208214821, new String[]{"watch_progress"}, (t2.f_2) i, "progressRows", "SELECT key, series_key, position_ms, duration_ms, watched, updated_at FROM watch_progress WHERE key NOT LIKE 'rec:%'", new RowMapper(29));
    }

    public final void saveMineRating(long stars, String key, long spoiler, long updatedAt, String kind, String title, String tags, String comment, String commentState) {
        // These calls throw NullPointerException on a null argument before anything is written.
        // tags is not checked and may be stored as NULL.
        key.getClass();
        kind.getClass();
        title.getClass();
        comment.getClass();
        commentState.getClass();
        ((t2.f_2) i).b(734422329, "INSERT OR REPLACE INTO rating_mine (key, kind, title, stars, tags, comment, spoiler, comment_state, updated_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new MineRatingBinder(key, kind, title, stars, tags, comment, spoiler, commentState, updatedAt));
        // C0 gets the same number as the statement above. Each write here keeps that pairing, so
        // keep it when adding statements.
        C0(734422329, new QueryDispatcher3(14));
    }

    public final void saveViewRating(String key, String kind, String title, String subtitle, String poster, String tagSet, String localKey, String context, long playedMs, long finished, long ask, long seenAt) {
        BuilderHelper.checkNotNull(key, title, subtitle);
        ((t2.f_2) i).b(-1686339406, "INSERT OR REPLACE INTO rating_view (key, kind, title, subtitle, poster, tag_set, local_key, context, played_ms, finished, ask, seen_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ViewRatingBinder(key, kind, title, subtitle, poster, tagSet, localKey, context, playedMs, finished, ask, seenAt));
        C0(-1686339406, new RowMapperFactory(18));
    }

    public final s2.c_2 putSetting(String key, String value) {
        key.getClass();
        value.getClass();
        // INSERT OR REPLACE drops any row that clashes on a unique constraint and inserts the new
        // one, so columns left out of the insert are not carried over.
        s2.c_2 q = ((t2.f_2) i).b(-1149449856, "INSERT OR REPLACE INTO setting (key, value) VALUES (?, ?)", new StringPairBinder(0, key, value));
        C0(-1149449856, new ValueMapper(24));
        return q;
    }

    public final void saveChannelSlot(long number, String channelKey) {
        channelKey.getClass();
        ((t2.f_2) i).b(24476878, "INSERT OR REPLACE INTO channel_slot (channel_key, number) VALUES (?, ?)", new StatementBinder(channelKey, number, 1));
        C0(24476878, new RowMapper3(25));
    }

    public final void saveSyncItem(long stamp, long seq, long pending, String scope, String key, String value, String origin) {
        BuilderHelper.checkNotNull(scope, key, origin);
        ((t2.f_2) i).b(-891424994, "INSERT OR REPLACE INTO sync_item (scope, key, value, stamp, origin, seq, pending) VALUES (?, ?, ?, ?, ?, ?, ?)", new SevenValueBinder(stamp, seq, pending, scope, key, value, origin));
        C0(-891424994, new ColumnMapper(12));
    }

    public final void saveSyncPeer(String box, String name, String model, long seenSeq, String host, Long port, Long syncedAt, Long seenAt) {
        BuilderHelper.checkNotNull(box, name, model);
        ((t2.f_2) i).b(-891230867, "INSERT OR REPLACE INTO sync_peer (box, name, model, seen_seq, host, port, synced_at, seen_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new EightValueBinder(box, name, model, seenSeq, host, port, syncedAt, seenAt));
        C0(-891230867, new RowMapper4(22));
    }

    public final void saveTmdbMatch(String key, Long tmdbId, String genres, String poster, long checkedAt, String keywords, String tvGenres) {
        key.getClass();
        ((t2.f_2) i).b(873665150, "INSERT OR REPLACE INTO tmdb_match (key, tmdb_id, genres, poster, checked_at, keywords, tv_genres) VALUES (?, ?, ?, ?, ?, ?, ?)", new TmdbMatchBinder(key, tmdbId, genres, poster, checkedAt, keywords, tvGenres));
        C0(873665150, new RowMapper(16));
    }

    public final s2.c_2 addFavorite(long addedAt, String key) {
        key.getClass();
        s2.c_2 q = ((t2.f_2) i).b(1722648574, "INSERT OR REPLACE INTO favorite (key, added_at) VALUES (?, ?)", new StatementBinder(key, addedAt, 21));
        C0(1722648574, new LambdaDispatch(3));
        return q;
    }

    public final void saveVideoHeight(long height, long measuredAt, String key) {
        key.getClass();
        ((t2.f_2) i).b(-419844942, "INSERT OR REPLACE INTO video_height (key, height, measured_at) VALUES (?, ?, ?)", new LongsStringBinder(0, height, measuredAt, key));
        C0(-419844942, new RowMapper3(5));
    }

    public final r2.c_2 allChannelSlots() {
        ChannelSlotRowRef ref = ChannelSlotRowRef.INSTANCE;
        // No ORDER BY; ownSlotRows is the sorted view of the low slots.
        return new r2.c_2(759800339, new String[]{"channel_slot"}, (t2.f_2) i, "allSlots", "SELECT channel_key, number FROM channel_slot", new QueryDispatcher3(18));
    }

    public final void saveVisibility(long show, String key) {
        ((t2.f_2) i).b(-1836017182, "INSERT OR REPLACE INTO visibility (key, show) VALUES (?, ?)", new StatementBinder(key, show, 0));
        C0(-1836017182, new ValueMapper(12));
    }

    public final r2.c_2 allSources() {
        int ref = PodcastEpisodeRow.ID;
        // Every table whose rows are counted is listed, so changes in any of them refresh the
        // counts. radio_count is the audio subset of stream_count. plain_count adds streams and
        // movies whose url starts with 'http:'. An 'https:' url does not match that pattern, and
        // SQLite's LIKE ignores ASCII case, so 'HTTP:' does match. ORDER BY id breaks ties between
        // equal positions.
        return new r2.c_2(115042326, new String[]{"source", "stream", "movie", "series", "podcast", "programme"}, (t2.f_2) i, "allSources", "SELECT source.id, source.name, source.kind, source.url, source.username, source.password, source.epg_url, source.user_agent, source.position, source.enabled, source.refreshed_at, source.last_error, source.created_at,\n    (SELECT count(*) FROM stream WHERE stream.source_id = source.id) AS stream_count,\n    (SELECT count(*) FROM movie WHERE movie.source_id = source.id) AS movie_count,\n    (SELECT count(*) FROM series WHERE series.source_id = source.id) AS series_count,\n    (SELECT count(*) FROM podcast WHERE podcast.source_id = source.id) AS podcast_count,\n    (SELECT count(*) FROM stream WHERE stream.source_id = source.id AND stream.audio = 1) AS radio_count,\n    (SELECT count(*) FROM programme WHERE programme.source_id = source.id) AS programme_count,\n    -- Streams und Filme, die unverschl\u00fcsselt (http://) kommen: Hinweis \u201eUnverschl\u00fcsselt\u201c an der Quelle.\n    (SELECT count(*) FROM stream WHERE stream.source_id = source.id AND stream.url LIKE 'http:%')\n        + (SELECT count(*) FROM movie WHERE movie.source_id = source.id AND movie.url LIKE 'http:%') AS plain_count\nFROM source ORDER BY position, id", new RowMapper3(20));
    }

    public final MediaQuery queryByKey(String key) {
        key.getClass();
        KeyConstructorRef ref = KeyConstructorRef.INSTANCE;
        return new MediaQuery(this, key, new QueryDispatcher3(12), '\0');
    }

    public final r2.c_2 allTmdbMatches() {
        TmdbMatchRef ref = TmdbMatchRef.INSTANCE;
        return new r2.c_2(-1619967526, new String[]{"tmdb_match"}, (t2.f_2) i, "allTmdbMatches", "SELECT key, tmdb_id, genres, poster, keywords, tv_genres FROM tmdb_match", new ValueMapper(15));
    }

    public final r2.c_2 recordingRows(f7.i_2 mapper) {
        // Recording progress lives in watch_progress under the key 'rec:' followed by the
        // recording id, so a recording with no saved progress comes back with NULL position_ms,
        // duration_ms and watched. Rows are newest-started first.
        return new r2.c_2(1481364961, new String[]{"recording", "watch_progress"}, (t2.f_2) i, "recordings", "SELECT r.id, r.channel_key, r.channel_name, r.logo, r.title, r.subtitle, r.description, r.started_at, r.stop_at, r.ended_at, r.path, r.parts, r.bytes, r.state, r.error, r.profile_id, p.position_ms, p.duration_ms, p.watched\nFROM recording r LEFT JOIN watch_progress p ON p.key = 'rec:' || r.id\nORDER BY r.started_at DESC", new MapperAdapter(mapper, 6));
    }

    public final r2.c_2 allVisibility() {
        VisibilityRef ref = VisibilityRef.INSTANCE;
        // No ORDER BY, so callers get rows in no fixed order.
        return new r2.c_2(-1400974860, new String[]{"visibility"}, (t2.f_2) i, "allVisibility", "SELECT key, show FROM visibility", new RowMapper4(18));
    }

    public final s2.c_2 removeFavorite(String key) {
        key.getClass();
        s2.c_2 q = ((t2.f_2) i).b(-382582785, "DELETE FROM favorite WHERE key = ?", new StatementBinderKey(key, 12));
        C0(-382582785, new LambdaDispatch(0));
        return q;
    }

    public final MediaQuery queryByKeyWith(String key, f7.s_2 mapper) {
        key.getClass();
        return new MediaQuery(this, key, new MapperAdapter(mapper, 14));
    }

    public final s2.c_2 saveStreamQuality(String streamKey, long width, long height, long measuredAt) {
        s2.c_2 q = ((t2.f_2) i).b(1153724300, "INSERT OR REPLACE INTO stream_quality (stream_key, width, height, measured_at) VALUES (?, ?, ?, ?)", new StreamQualityBinder(streamKey, width, height, measuredAt, 1));
        C0(1153724300, new LambdaDispatch(14));
        return q;
    }

    public final r2.c_2 channelRows(f7.s_2 mapper) {
        // Adult channels appear only while setting 'adult.show' holds exactly '1'. Any other
        // value, or no row, hides them. 'setting' is listed among the tables so that changing it
        // refreshes this list. fav is 1 when the channel key is in favorite, else 0.
        return new r2.c_2(1921162834, new String[]{"channel", "favorite", "setting"}, (t2.f_2) i, "channelsAll", "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", new MapperAdapter(mapper, 0));
    }

    public final s2.c_2 saveWatchProgress(String key, String seriesKey, long positionMs, long durationMs, long watched, long updatedAt) {
        // Progress for a recording must use the key 'rec:' plus its id, e.g. 'rec:42' for
        // recording 42. recordingRows can then join it, and progressRows leaves it out.
        s2.c_2 q = ((t2.f_2) i).b(-1574806455, "INSERT OR REPLACE INTO watch_progress (key, series_key, position_ms, duration_ms, watched, updated_at)\nVALUES (?, ?, ?, ?, ?, ?)", new WatchProgressBinder(key, seriesKey, positionMs, durationMs, watched, updatedAt));
        C0(-1574806455, new LambdaDispatch(11));
        return q;
    }

    public final void deleteProgrammesBySource(long sourceId) {
        ((t2.f_2) i).b(-236882802, "DELETE FROM programme WHERE source_id = ?", new StatementBinderLong(sourceId, 5));
        C0(-236882802, new RowMapperFactory(24));
    }

    public final StringQuery queryByName(String name) {
        name.getClass();
        SeriesQuery ref = SeriesQuery.INSTANCE;
        return new StringQuery(this, name, new QueryDispatcher2(15));
    }

    public final void deleteEpgChannelsBySource(long sourceId) {
        ((t2.f_2) i).b(442601086, "DELETE FROM epg_channel WHERE source_id = ?", new StatementBinderLong(sourceId, 2));
        C0(442601086, new RowMapperFactory(14));
    }

    public final ByKeysQuery queryByKeys(List keys, f7.b_2 mapper) {
        keys.getClass();
        return new ByKeysQuery(this, keys, new MapperAdapter(mapper, 4), (byte) 0);
    }

    public final void deleteEpisodesBySource(long sourceId) {
        ((t2.f_2) i).b(19492262, "DELETE FROM episode WHERE series_id IN (SELECT id FROM series WHERE source_id = ?)", new StatementBinderLong(sourceId, 10));
        C0(19492262, new QueryDispatcher2(6));
    }

    public final r2.c_2 favoriteSeriesRows(f7.b_2 mapper) {
        // A series shows only from an enabled source. show must be 0, or 1 with category 'series'
        // or 'crime'; any other show value excludes it. The same adult.show rule as the channel
        // list applies.
        return new r2.c_2(1460249330, new String[]{"series", "source", "favorite", "setting"}, (t2.f_2) i, "seriesFavorite", "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nJOIN favorite f ON f.key = s.key\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", new MapperAdapter(mapper, 12));
    }

    public final void deleteMoviesBySource(long sourceId) {
        ((t2.f_2) i).b(-115626351, "DELETE FROM movie WHERE source_id = ?", new StatementBinderLong(sourceId, 1));
        C0(-115626351, new RowMapperFactory(13));
    }

    public final r2.c_2 seriesInProgressRows(f7.b_2 mapper) {
        // Each series is ranked by the latest updated_at among its progress rows, newest first.
        // Progress rows with NULL series_key are left out of the grouping, so they never bring a
        // series in here.
        return new r2.c_2(1301092936, new String[]{"series", "source", "watch_progress", "setting"}, (t2.f_2) i, "seriesInProgress", "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nJOIN (SELECT series_key, max(updated_at) AS at FROM watch_progress WHERE series_key IS NOT NULL GROUP BY series_key) p\n    ON p.series_key = s.key\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY p.at DESC", new MapperAdapter(mapper, 13));
    }

    public final void deletePodcastEpisodesBySource(long sourceId) {
        ((t2.f_2) i).b(830666094, "DELETE FROM podcast_episode WHERE podcast_id IN (SELECT id FROM podcast WHERE source_id = ?)", new StatementBinderLong(sourceId, 6));
        C0(830666094, new RowMapperFactory(25));
    }

    public final void setMovieHeight(Long height, String key) {
        key.getClass();
        ((t2.f_2) i).b(493301876, "UPDATE movie SET height = ? WHERE key = ?", new NullableLongBinder(height, key, 0));
        C0(493301876, new QueryDispatcher3(8));
    }

    public final void deletePodcastsBySource(long sourceId) {
        ((t2.f_2) i).b(964708797, "DELETE FROM podcast WHERE source_id = ?", new StatementBinderLong(sourceId, 14));
        C0(964708797, new QueryDispatcher3(7));
    }

    public final void setMoviesHidden(long hidden, List ids) {
        ids.getClass();
        // The SQL text depends on how many ids there are, so the statement below passes no fixed
        // identifier. The C0 call afterwards still uses a fixed number.
        String placeholders = c6.s_2.u0(ids.size());
        t2.f_2 driver = (t2.f_2) i;
        String sql = "UPDATE movie SET hidden = ? WHERE id IN ".concat(placeholders);
        ids.size();
        driver.b(null, sql, new IdListBinder(hidden, ids, 1));
        C0(496844023, new RowDecoder(29));
    }

    public final void deleteSeriesBySource(long sourceId) {
        ((t2.f_2) i).b(46794181, "DELETE FROM series WHERE source_id = ?", new StatementBinderLong(sourceId, 3));
        C0(46794181, new RowMapperFactory(16));
    }

    public final void setMovieGenres(long id, String genres, String poster) {
        ((t2.f_2) i).b(-2077331644, "UPDATE movie SET genres = ?, poster = coalesce(poster, ?) WHERE id = ?", new LongStringsBinder(6, id, genres, poster));
        C0(-2077331644, new RowMapper(11));
    }

    public final void deleteStreamGroupsBySource(long sourceId) {
        ((t2.f_2) i).b(-2102703550, "DELETE FROM stream_group WHERE stream_id IN (SELECT id FROM stream WHERE source_id = ?)", new StatementBinderLong(sourceId, 9));
        C0(-2102703550, new RowMapper4(26));
    }

    public final void setProfilePin(long id, String pinHash, String pinSalt) {
        ((t2.f_2) i).b(764401551, "UPDATE profile SET pin_hash = ?, pin_salt = ? WHERE id = ?", new LongStringsBinder(2, id, pinHash, pinSalt));
        C0(764401551, new RowMapperFactory(12));
    }

    public final void deleteStreamsBySource(long sourceId) {
        ((t2.f_2) i).b(1879933797, "DELETE FROM stream WHERE source_id = ?", new StatementBinderLong(sourceId, 11));
        C0(1879933797, new QueryDispatcher2(10));
    }

    public final void setRatingAsk(long ask, String key) {
        key.getClass();
        ((t2.f_2) i).b(1374585561, "UPDATE rating_view SET ask = ? WHERE key = ?", new StatementBinder(ask, key, 3));
        C0(1374585561, new QueryDispatcher2(8));
    }

    public final void clearLowChannelSlots() {
        ((t2.f_2) i).b(-245537063, "DELETE FROM channel_slot WHERE number <= 99", null);
        C0(-245537063, new RowMapper3(15));
    }

    /**
     * recordingId may be null, and NULL is then stored in recording_id.
     */
    public final void setRecordingPlanState(String state, Long recordingId, String reason, long id) {
        ((t2.f_2) i).b(-456229542, "UPDATE recording_plan SET state = ?, reason = ?, recording_id = ? WHERE id = ?", new RecordingPlanBinder(state, reason, recordingId, id));
        C0(-456229542, new RowMapperFactory(10));
    }

    public final s2.c_2 removeSetting(String key) {
        s2.c_2 q = ((t2.f_2) i).b(-1123129210, "DELETE FROM setting WHERE key = ?", new StatementBinderKey(key, 11));
        C0(-1123129210, new QueryDispatcher(23));
        return q;
    }

    public final void setSeriesCover(long id, String cover) {
        ((t2.f_2) i).b(-1717285236, "UPDATE series SET cover = coalesce(cover, ?) WHERE id = ?", new StatementBinder(cover, id, 9));
        C0(-1717285236, new RowMapper(18));
    }

    public final void removeSettingsLike(String pattern) {
        pattern.getClass();
        ((t2.f_2) i).b(-1630229020, "DELETE FROM setting WHERE key LIKE ?", new StatementBinderKey(pattern, 8));
        C0(-1630229020, new RowMapper(28));
    }

    public final void setSeriesHidden(long hidden, List ids) {
        ids.getClass();
        // The SQL text depends on how many ids there are, so the statement below passes no fixed
        // identifier. The C0 call afterwards still uses a fixed number.
        String placeholders = c6.s_2.u0(ids.size());
        t2.f_2 driver = (t2.f_2) i;
        String sql = "UPDATE series SET hidden = ? WHERE id IN ".concat(placeholders);
        ids.size();
        driver.b(null, sql, new IdListBinder(hidden, ids, 0));
        C0(-859702620, new RowDecoder(25));
    }

    public final void deleteChannelSlot(String channelKey) {
        channelKey.getClass();
        ((t2.f_2) i).b(-1276841089, "DELETE FROM channel_slot WHERE channel_key = ?", new StatementBinderKey(channelKey, 4));
        C0(-1276841089, new RowMapperFactory(6));
    }

    public final void setSeriesGenres(long id, String genres, String cover) {
        ((t2.f_2) i).b(1389409329, "UPDATE series SET genres = ?, cover = coalesce(cover, ?) WHERE id = ?", new LongStringsBinder(5, id, genres, cover));
        C0(1389409329, new RowMapper(7));
    }

    public final void deleteVisibility(String key) {
        ((t2.f_2) i).b(598299932, "DELETE FROM visibility WHERE key = ?", new StatementBinderKey(key, 1));
        C0(598299932, new ValueMapper(18));
    }

    public final void setSourceEnabled(long enabled, long id) {
        ((t2.f_2) i).b(8520547, "UPDATE source SET enabled = ? WHERE id = ?", new LongPairBinder(1, enabled, id));
        C0(8520547, new RowMapper(23));
    }

    public final void setDownloadState(long id, String state, String error) {
        ((t2.f_2) i).b(1411452746, "UPDATE download SET state = ?, error = ? WHERE id = ?", new LongStringsBinder(4, id, state, error));
        C0(1411452746, new QueryDispatcher3(23));
    }

    public final void setTmdbKeywords(String keywords, String key) {
        key.getClass();
        ((t2.f_2) i).b(-190307036, "UPDATE tmdb_match SET keywords = ? WHERE key = ?", new StringPairBinder(15, keywords, key));
        C0(-190307036, new RowDecoder(3));
    }

    public final void setDownloadPath(String path, long bytes, Long total, long id) {
        ((t2.f_2) i).b(-1598381680, "UPDATE download SET path = ?, bytes = ?, total = ? WHERE id = ?", new DownloadProgressBinder(path, bytes, total, id));
        C0(-1598381680, new RowDecoder(5));
    }

    public final void setTmdbTvGenres(String tvGenres, String key) {
        key.getClass();
        ((t2.f_2) i).b(-930333204, "UPDATE tmdb_match SET tv_genres = ? WHERE key = ?", new StringPairBinder(13, tvGenres, key));
        C0(-930333204, new ColumnMapper(17));
    }

    public final s2.c_2 removeEasyValue(String scope, String key) {
        scope.getClass();
        key.getClass();
        s2.c_2 q = ((t2.f_2) i).b(-534716020, "DELETE FROM easy WHERE scope = ? AND key = ?", new StringPairBinder(7, scope, key));
        C0(-534716020, new RowMapper4(17));
        return q;
    }

    public final StringQuery queryByKeyB(String key) {
        NamedPairFactory ref = NamedPairFactory.INSTANCE;
        return new StringQuery(this, key, new RowMapper(8), 6);
    }

    public final LongQuery queryByTwoKeys(String firstKey, String secondKey) {
        secondKey.getClass();
        SourceCtorRef ref = SourceCtorRef.INSTANCE;
        return new LongQuery(this, firstKey, secondKey, new QueryDispatcher2(20));
    }

    public final LongKeyQuery queryById(long id) {
        RowByIdRef ref = RowByIdRef.INSTANCE;
        return new LongKeyQuery(this, id, new RowMapper4(0), 26);
    }

    public final s2.c_2 putEasyValue(String scope, long updatedAt, String key, String value) {
        BuilderHelper.checkNotNull(scope, key, value);
        s2.c_2 q = ((t2.f_2) i).b(-1720530226, "INSERT OR REPLACE INTO easy (scope, key, value, updated_at) VALUES (?, ?, ?, ?)", new EasyValueBinder(scope, key, value, updatedAt, 1));
        C0(-1720530226, new RowMapper4(10));
        return q;
    }

    public final StringQuery queryByKeyC(String key) {
        return new StringQuery(this, key, new QueryDispatcher(0), 7);
    }

    public final LongKeyQuery queryByIdB(long id) {
        ItemByIdRef ref = ItemByIdRef.INSTANCE;
        return new LongKeyQuery(this, id, new ColumnMapper(23), 10);
    }

    public final StringQuery queryByKeyD(String key) {
        key.getClass();
        NinthArgRef ref = NinthArgRef.INSTANCE;
        return new StringQuery(this, key, new RowMapper4(15));
    }

    public final r2.c_2 allFavorites() {
        LongKeyFactory ref = LongKeyFactory.INSTANCE;
        return new r2.c_2(17114441, new String[]{"favorite"}, (t2.f_2) i, "favoritesAll", "SELECT key, added_at FROM favorite", new RowRecordFactory(28));
    }

    public final r2.c_2 syncPeerRows() {
        ItemConstructorRef ref = ItemConstructorRef.INSTANCE;
        // Sorted by name, then box, so two peers with the same name still keep a fixed order.
        return new r2.c_2(-1296801705, new String[]{"sync_peer"}, (t2.f_2) i, "syncPeers", "SELECT sync_peer.box, sync_peer.name, sync_peer.model, sync_peer.seen_seq, sync_peer.host, sync_peer.port, sync_peer.synced_at, sync_peer.seen_at FROM sync_peer ORDER BY name, box", new RowMapperFactory(26));
    }

    public final void updateRecording(String state, String error, Long endedAt, String path, long parts, long bytes, long id) {
        // Only path is checked here. state, error and endedAt may be null.
        path.getClass();
        ((t2.f_2) i).b(309092543, "UPDATE recording SET state = ?, error = ?, ended_at = ?, path = ?, parts = ?, bytes = ? WHERE id = ?", new SevenValueBinder(state, error, endedAt, path, parts, bytes, id));
        C0(309092543, new RowRecordFactory(29));
    }

    public final void updateSource(String name, String kind, String url, String username, String password, String epgUrl, String userAgent, long id) {
        // name and url must not be null. The other text fields may be.
        name.getClass();
        url.getClass();
        ((t2.f_2) i).b(-1454091325, "UPDATE source SET name = ?, kind = ?, url = ?, username = ?, password = ?, epg_url = ?, user_agent = ?\nWHERE id = ?", new EightValueBinder(name, kind, url, username, password, epgUrl, userAgent, id, 0));
        C0(-1454091325, new ValueMapper(10));
    }

    public final void deleteRatingStats(String key) {
        key.getClass();
        ((t2.f_2) i).b(797881014, "DELETE FROM rating_stats WHERE key = ?", new StatementBinderKey(key, 7));
        C0(797881014, new QueryDispatcher2(17));
    }

    public final void setSourceUrl(long id, String url) {
        url.getClass();
        ((t2.f_2) i).b(205569708, "UPDATE source SET url = ? WHERE id = ?", new StatementBinder(url, id, 12));
        C0(205569708, new RowDecoder(8));
    }

    public final MediaQuery queryByKeyE(String key) {
        key.getClass();
        return new MediaQuery(this, key, new LambdaDispatch(15));
    }

    public final void insertRecording(String channelKey, String channelName, String logo, String title, String subtitle, String description, long startedAt, Long stopAt, String path, long profileId) {
        BuilderHelper.checkNotNull(channelKey, channelName, path);
        ((t2.f_2) i).b(-240601767, "INSERT INTO recording (channel_key, channel_name, logo, title, subtitle, description, started_at, stop_at, path, state, profile_id)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'recording', ?)", new RecordingInsertBinder(channelKey, channelName, logo, title, subtitle, description, startedAt, stopAt, path, profileId));
        C0(-240601767, new ColumnMapper(27));
    }

    public final void insertSource(String name, String kind, String url, String username, String password, String epgUrl, String userAgent, long createdAt) {
        BuilderHelper.checkNotNull(name, kind, url);
        ((t2.f_2) i).b(240232883, "INSERT INTO source (name, kind, url, username, password, epg_url, user_agent, position, enabled, created_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, (SELECT coalesce(max(position), 0) + 1 FROM source), 1, ?)", new EightValueBinder(name, kind, url, username, password, epgUrl, userAgent, createdAt, 1));
        C0(240232883, new RowMapper4(14));
    }

    public final r2.b_2 rawQuery() {
        return new r2.b_2((t2.f_2) i, new LambdaDispatch(8));
    }

    public final r2.c_2 sellelioShowRows() {
        RowConstructorRef ref = RowConstructorRef.INSTANCE;
        // Takes at most five non-NULL episode plots per series, joined with a space. With no ORDER
        // BY, which five is not fixed. Only 'sellelio' sources are read, whether enabled or not.
        return new r2.c_2(-9858443, new String[]{"series", "episode", "source"}, (t2.f_2) i, "sellelioShowRows", "SELECT s.id, s.name, s.stations, s.category, s.tmdb_id,\n    -- coalesce: ohne Beschreibung liefert group_concat NULL, SQLDelight erwartet aber Text (NPE hielt den ganzen TMDB-Abgleich an).\n    coalesce((SELECT group_concat(plot, ' ') FROM (SELECT e.plot FROM episode e WHERE e.series_id = s.id AND e.plot IS NOT NULL LIMIT 5)), '') AS plots\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.kind = 'sellelio'", new RowRecordFactory(22));
    }

    public final MediaQuery queryByKeyF(String key) {
        key.getClass();
        StringConstructorRef ref = StringConstructorRef.INSTANCE;
        return new MediaQuery(this, key, new QueryDispatcher(7));
    }

    public final r2.c_2 movieStamp() {
        MovieStampRef ref = MovieStampRef.INSTANCE;
        // Builds one text stamp that changes whenever the movie list a screen would show could
        // change. Five movie figures are joined with ':', then the matched count, the enabled
        // source ids and the adult setting are added with '|'. With 120 movies, max id 340, 3
        // hidden, 80 with genres, 10 with subgenres, 95 with tmdb_id, 95 matches, sources 1 and 2
        // enabled and adult.show '1', it gives "120:340:3:80:10:95|95|1,2|1". A NULL genres value
        // counts in neither sum. A missing adult.show adds an empty last field.
        return new r2.c_2(-1094703182, new String[]{"movie", "tmdb_match", "source", "setting"}, (t2.f_2) i, "movieStamp", "SELECT (SELECT count(*) || ':' || coalesce(max(id), 0) || ':' || sum(hidden) || ':' || sum(genres <> '') || ':' || sum(subgenres <> '')\n        || ':' || count(tmdb_id) FROM movie)\n    || '|' || (SELECT count(*) FROM tmdb_match WHERE tmdb_id IS NOT NULL)\n    || '|' || (SELECT group_concat(id) FROM source WHERE enabled = 1)\n    || '|' || coalesce((SELECT value FROM setting WHERE key = 'adult.show'), '')", new QueryDispatcher(20));
    }

    public final r2.c_2 favoriteMovieRows(f7.f_2 mapper) {
        // Progress is a LEFT JOIN here, so a favorite never played comes back with NULL progress
        // columns. There is no ORDER BY, so the row order is not fixed.
        return new r2.c_2(2075901886, new String[]{"movie", "source", "watch_progress", "favorite", "setting"}, (t2.f_2) i, "moviesFavorite", "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nJOIN favorite f ON f.key = m.key\nLEFT JOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", new MapperAdapter(mapper, 10));
    }

    public final r2.c_2 movieInProgressRows(f7.f_2 mapper) {
        // A movie counts as in progress when it is started (position_ms > 0) and not watched. A
        // watched movie or one at position 0 drops out. Newest progress comes first.
        return new r2.c_2(237712404, new String[]{"movie", "source", "watch_progress", "setting"}, (t2.f_2) i, "moviesInProgress", "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nJOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND p.watched = 0 AND p.position_ms > 0 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY p.updated_at DESC", new MapperAdapter(mapper, 1));
    }

    public final r2.c_2 ownSlotRows() {
        KeyedRecordFactory2 ref = KeyedRecordFactory2.INSTANCE;
        // Same 99 bound as clearLowChannelSlots. Change both together.
        return new r2.c_2(-135728834, new String[]{"channel_slot"}, (t2.f_2) i, "ownSlotRows", "SELECT channel_key, number FROM channel_slot WHERE number <= 99 ORDER BY number", new RowRecordFactory(17));
    }

    public final MediaQuery queryByKeyG(String key) {
        key.getClass();
        RecordFactory18 ref = RecordFactory18.INSTANCE;
        return new MediaQuery(this, key, new QueryDispatcher(13), (byte) 0);
    }

    public final r2.c_2 profileRows() {
        SevenArgFactory ref = SevenArgFactory.INSTANCE;
        // id breaks ties between profiles with the same position.
        return new r2.c_2(-2029419287, new String[]{"profile"}, (t2.f_2) i, "profiles", "SELECT profile.id, profile.name, profile.color, profile.pin_hash, profile.pin_salt, profile.position, profile.created_at FROM profile ORDER BY position, id", new RowMapperFactory(0));
    }

    public final KeyRangeQuery queryByKeyRange(String key, long from, long to, f7.q_2 mapper) {
        key.getClass();
        return new KeyRangeQuery(this, key, from, to, new MapperAdapter(mapper));
    }

    public final MediaQuery queryByKeyH(String key) {
        key.getClass();
        Row6Factory ref = Row6Factory.INSTANCE;
        return new MediaQuery(this, key, new RowMapperFactory(15), (byte) 0);
    }

    public AppQueries(Object obj) {
        super(obj);
    }
}
