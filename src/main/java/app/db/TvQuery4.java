/*
 * Each constructor records a kind number, the store and a key, and hands its mapper to
 * AbstractQuery. toString names the query as Tv.sq plus a label. execute runs the matching SQL
 * through the store's driver, passing the caller's binder, the placeholder count and a per-kind
 * object built from this instance. Any kind without its own case falls to the default, the vod URL
 * lookup, in both toString and execute.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.functions.Function1;
import app.db.queries.AbstractQuery;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;

public final class TvQuery4 extends AbstractQuery {

    // Selects which query of Tv.sq this instance stands for.
    public final int kind;
    /**
     * Stored for the query; for kind 5 its nullness also decides the SQL text.
     */
    public final String key;
    /**
     * Its driver field is cast to SqlDatabase on every execute.
     */
    public final AppQueries store;

    /**
     * A RowMapper4 mapper gives kind 9, the sync peer lookup.
     */
    public TvQuery4(
        final AppQueries store,
        final String key,
        final RowMapper4 mapper) {
        super(mapper);
        this.kind = 9;
        this.store = store;
        this.key = key;
    }

    /**
     * General form taking any Function1 mapper and an explicit kind; it is the only way to reach
     * kinds 3 to 7, 10, and values past 11.
     */
    public TvQuery4(
        final AppQueries store,
        final String key,
        final Function1 mapper,
        final int kind) {
        super(mapper);
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    /**
     * The byte parameter separates this RowMapper4 overload from the one above; this form yields
     * kind 11, the video height lookup.
     */
    public TvQuery4(
        final AppQueries store,
        final String key,
        final RowMapper4 mapper,
        byte b) {
        super(mapper);
        this.kind = 11;
        this.store = store;
        this.key = key;
    }

    /**
     * A RowDecoder mapper gives kind 8, the streams of one channel.
     */
    public TvQuery4(
        final AppQueries store,
        final String key,
        final RowDecoder mapper) {
        super(mapper);
        this.kind = 8;
        this.store = store;
        this.key = key;
    }

    /**
     * A RowBinder mapper gives kind 2, the series within one group.
     */
    public TvQuery4(
        final AppQueries store,
        final String key,
        final RowBinder mapper) {
        super(mapper);
        this.kind = 2;
        this.store = store;
        this.key = key;
    }

    public TvQuery4(
        final AppQueries store,
        final String key,
        final QueryDispatcher2 mapper) {
        super(mapper);
        this.kind = 1;
        this.store = store;
        this.key = key;
    }

    public TvQuery4(
        final AppQueries store,
        final String key,
        final LambdaDispatch mapper) {
        super(mapper);
        this.kind = 0;
        this.store = store;
        this.key = key;
    }

    @Override
    public String toString() {
        // Case order has no effect: kinds 0 to 11 map to their own labels, and any other value, 12
        // for instance, prints Tv.sq:vodUrl.
        switch (this.kind) {
            case 0: return "Tv.sq:refLogo";
            case 11: return "Tv.sq:videoHeight";
            case 6: return "Tv.sq:settingsLike";
            case 4: return "Tv.sq:seriesOfEpisode";
            case 1: return "Tv.sq:seriesByKey";
            case 5: return "Tv.sq:seriesStarted";
            case 9: return "Tv.sq:syncPeer";
            case 7: return "Tv.sq:sourceOfKind";
            case 3: return "Tv.sq:seriesNameOf";
            case 2: return "Tv.sq:seriesInGroup";
            case 10: return "Tv.sq:tmdbIdOf";
            case 8: return "Tv.sq:streamsOfChannel";
            default: return "Tv.sq:vodUrl";
        }
    }

    @Override
    public QueryResult execute(final Function1 binder) {
        switch (this.kind) {
            // Lists the series of one group from enabled sources, skipping hidden rows and keeping
            // show = 1 rows only in the series or crime category. An adult series appears only
            // when setting adult.show has value '1'. Results are sorted by name ignoring case,
            // then by source position.
            case 2: return ((SqlDatabase) store.driver).queryWithCount(-9565116, "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND s.group_title = ? AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY s.name COLLATE NOCASE, src.position", binder, 1, new StatementBinder3(this, 10));
            case 0: return ((SqlDatabase) store.driver).queryWithCount(1328282623, "SELECT logo FROM ref_channel WHERE id = ?", binder, 1, new StatementBinder3(this, 0));
            case 11: return ((SqlDatabase) store.driver).queryWithCount(-1934943197, "SELECT height FROM video_height WHERE key = ?", binder, 1, new ContinuationLambda(4, this));
            // Fetches every series column for one key, plus its source's name, kind, url,
            // credentials and user agent.
            case 1: return ((SqlDatabase) store.driver).queryWithCount(-292176654, "SELECT s.id, s.source_id, s.key, s.position, s.name, s.cover, s.group_title, s.plot, s.year, s.rating, s.xtream_series_id, s.genre, s.country, s.adult, s.genres, s.provider, s.tmdb_id, s.subgenres, s.show, s.stations, s.category, s.tag, s.lang, s.hidden, s.height, src.name AS source_name, src.kind AS source_kind, src.url AS source_url, src.username, src.password,\n    src.user_agent AS source_user_agent\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE s.key = ?", binder, 1, new StatementBinder3(this, 6));
            // LEFT JOIN keeps streams that have no stream_quality row, and their width, height,
            // bitrate and codec then come back null.
            case 8: return ((SqlDatabase) store.driver).queryWithCount(-2050399880, "SELECT s.key, s.source_id, src.name AS source_name, s.name, s.quality, s.url, s.user_agent, s.referrer, s.audio,\n    q.width, q.height, q.bitrate, q.codec\nFROM stream s JOIN source src ON src.id = s.source_id\nLEFT JOIN stream_quality q ON q.stream_key = s.key\nWHERE s.channel_key = ? AND src.enabled = 1\nORDER BY src.position, src.id, s.position", binder, 1, new StatementBinder3(this, 26));
            // The SQL text depends on key: with key null it reads series_key IS ?, because = ?
            // never matches NULL in SQL. This kind also passes null where the other kinds pass a
            // fixed integer.
            case 5: return ((SqlDatabase) store.driver).queryWithCount(null, BuilderHelper.concat3("SELECT count(*) FROM watch_progress WHERE series_key ", key == null ? "IS" : "=", " ?"), binder, 1, new StatementBinder3(this, 16));
            case 9: return ((SqlDatabase) store.driver).queryWithCount(789451676, "SELECT sync_peer.box, sync_peer.name, sync_peer.model, sync_peer.seen_seq, sync_peer.host, sync_peer.port, sync_peer.synced_at, sync_peer.seen_at FROM sync_peer WHERE box = ?", binder, 1, new ContinuationLambda(0, this));
            // ORDER BY id LIMIT 1 returns the lowest id among sources of that kind, or no row when
            // none match.
            case 7: return ((SqlDatabase) store.driver).queryWithCount(689885061, "SELECT id FROM source WHERE kind = ? ORDER BY id LIMIT 1", binder, 1, new StatementBinder3(this, 20));
            case 3: return ((SqlDatabase) store.driver).queryWithCount(-145144680, "SELECT name FROM series WHERE key = ?", binder, 1, new StatementBinder3(this, 14));
            case 4: return ((SqlDatabase) store.driver).queryWithCount(-1457411698, "SELECT s.id, s.key FROM episode e JOIN series s ON s.id = e.series_id WHERE e.key = ? LIMIT 1", binder, 1, new StatementBinder3(this, 15));
            case 10: return ((SqlDatabase) store.driver).queryWithCount(184727208, "SELECT tmdb_id FROM tmdb_match WHERE key = ?", binder, 1, new ContinuationLambda(2, this));
            // Two placeholders give the parameter count 2. LIMIT 1 applies to the whole UNION ALL,
            // so at most one url comes back across movie and episode.
            default: return ((SqlDatabase) store.driver).queryWithCount(1274927459, "SELECT url FROM movie WHERE key = ? UNION ALL SELECT url FROM episode WHERE key = ? LIMIT 1", binder, 2, new ContinuationLambda(5, this));
            // The bound value acts as a LIKE pattern, so % and _ in it match any run of characters
            // or any single character.
            case 6: return ((SqlDatabase) store.driver).queryWithCount(24795097, "SELECT key, value FROM setting WHERE key LIKE ?", binder, 1, new StatementBinder3(this, 17));
        }
    }
}
