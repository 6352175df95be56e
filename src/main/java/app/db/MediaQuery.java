/*
 * One query class serves many named SQL statements, and queryId chooses both the statement that
 * execute runs and the label that toString returns. Most constructors fix queryId from the type of
 * the mapper they pass to AbstractQuery; one takes the id directly. execute fetches
 * database.sqlDatabase, builds a mapper tied to this query for the chosen case, and forwards the
 * caller's arg function with the number of placeholders. seriesKey only shapes the SQL text of the
 * three watch_progress series queries, and getValue reads a single result as text.
 */
package app.db;

import app.backup.ValueMapper;
import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import app.dispatch.DispatchFunction;
import kotlin.jvm.functions.Function1;
import app.sync.BuilderHelper;
import app.cash.sqldelight.db.QueryResult;

public final class MediaQuery extends AbstractQuery {
    /**
     * Selects the case in both toString and execute. Ids 0 to 28 have their own cases; every other
     * value, including 29, falls through to ratingView.
     */
    public final int queryId;
    public final AppQueries database;
    /**
     * Read only by cases 10, 12 and 26, where null switches the comparison to IS. The typed
     * constructors reject null, so a null key can arrive only through the constructor that takes
     * queryId directly.
     */
    public final String seriesKey;

    /**
     * Each typed constructor fixes queryId from its mapper type. Where two share a type, an extra
     * byte or char that is never read tells them apart: CallBinder alone gives 0, and CallBinder
     * with a byte gives 5. This one gives 21, moviesInGroup.
     */
    public MediaQuery(AppQueries database, String seriesKey, RowBinder mapper) {
        super(mapper);
        this.queryId = 21;
        // getClass throws a NullPointerException for a null seriesKey before any field is
        // assigned.
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    @Override
    public final String toString() {
        // Unlisted ids, such as 29 from the QueryDispatcher3-with-char constructor, return the
        // ratingView label, matching the default branch of execute.
        switch (this.queryId) {
            case 0:
                return "Tv.sq:channelByKey";
            case 1:
                return "Tv.sq:channelNameOf";
            case 2:
                return "Tv.sq:channelReference";
            case 3:
                return "Tv.sq:channelsInGroup";
            case 4:
                return "Tv.sq:chosenStream";
            case 5:
                return "Tv.sq:downloadByKey";
            case 6:
                return "Tv.sq:easyOf";
            case 7:
                return "Tv.sq:episodePage";
            case 8:
                return "Tv.sq:episodeWithSeries";
            case 9:
                return "Tv.sq:getSetting";
            case 10:
                return "Tv.sq:heardEpisodesOf";
            case 11:
                return "Tv.sq:isFavorite";
            case 12:
                return "Tv.sq:lastEpisodeOfSeries";
            case 13:
                return "Tv.sq:latestEpisodeOfSeries";
            case 14:
                return "Tv.sq:sellelioCategoryCounts";
            case 15:
                return "Tv.sq:sellelioShowCountsIn";
            case 16:
                return "Tv.sq:sellelioShowsFavorite";
            case 17:
                return "Tv.sq:movieByKey";
            case 18:
                return "Tv.sq:movieNameOf";
            case 19:
                return "Tv.sq:moviePage";
            case 20:
                return "Tv.sq:movieTagSource";
            case 21:
                return "Tv.sq:moviesInGroup";
            case 22:
                return "Tv.sq:myRating";
            case 23:
                return "Tv.sq:podcastByKey";
            case 24:
                return "Tv.sq:podcastEpisodeByKey";
            case 25:
                return "Tv.sq:podcastIdsByKey";
            case 26:
                return "Tv.sq:podcastStarted";
            case 27:
                return "Tv.sq:progressByKey";
            case 28:
                return "Tv.sq:qualityHeight";
            default:
                return "Tv.sq:ratingView";
        }
    }

    /**
     * The only constructor that takes queryId as an argument, and the only one with no null check
     * on seriesKey. Ids 1, 6, 7, 10 to 14, 16, 18, 19, 26 and 28 are reachable only here. For
     * example, new MediaQuery(db, null, f, 10) runs heardEpisodesOf with series_key IS ?.
     */
    public MediaQuery(AppQueries database, String seriesKey, Function1 function, int queryId) {
        super(function);
        this.queryId = queryId;
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, CallBinder binder) {
        super(binder);
        this.queryId = 0;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, QueryDispatcher3 dispatcher) {
        super(dispatcher);
        this.queryId = 2;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, DispatchFunction function) {
        super(function);
        this.queryId = 3;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, ValueMapper mapper) {
        super(mapper);
        this.queryId = 4;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    /**
     * The byte is only an overload marker; it selects queryId 5, downloadByKey, instead of the 0
     * given by the CallBinder-only constructor.
     */
    public MediaQuery(AppQueries database, String seriesKey, CallBinder binder, byte b) {
        super(binder);
        this.queryId = 5;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, RowMapper b) {
        super(b);
        this.queryId = 20;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, RowMapperFactory factory) {
        super(factory);
        this.queryId = 8;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, LambdaDispatch lambda) {
        super(lambda);
        this.queryId = 9;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, QueryDispatcher dispatcher) {
        super(dispatcher);
        this.queryId = 17;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, RowMapperFactory factory, byte b) {
        super(factory);
        this.queryId = 27;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, QueryDispatcher3 dispatcher, byte b) {
        super(dispatcher);
        this.queryId = 22;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, RowMapper3 mapper) {
        super(mapper);
        this.queryId = 15;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, QueryDispatcher dispatcher, byte b) {
        super(dispatcher);
        this.queryId = 23;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    /**
     * The char marker picks 29, which has no case of its own, so both switches run their default,
     * ratingView.
     */
    public MediaQuery(AppQueries database, String seriesKey, QueryDispatcher3 dispatcher, char c) {
        super(dispatcher);
        this.queryId = 29;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, ColumnMapper mapper) {
        super(mapper);
        this.queryId = 25;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    public MediaQuery(AppQueries database, String seriesKey, RowMapper4 mapper) {
        super(mapper);
        this.queryId = 24;
        seriesKey.getClass();
        this.database = database;
        this.seriesKey = seriesKey;
    }

    @Override
    public final QueryResult execute(Function1 arg) {
        // Every case casts database.sqlDatabase to SqlDatabase and passes: a number (or null), the
        // SQL, the caller's arg binder, the count of ? placeholders, and a freshly built mapper
        // that holds this query.
        switch (this.queryId) {
            case 0:
                SqlDatabase sqlDatabase = (SqlDatabase) this.database.sqlDatabase;
                RowBinder rowMapper = new RowBinder(13, this);
                // The LEFT JOIN keeps channels that have no favorite row; fav is 1 when a matching
                // favorite exists and 0 otherwise.
                return sqlDatabase.queryWithCount(-617110332, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.key = ?", arg, 1, rowMapper);
            case 1:
                SqlDatabase sqlDatabase2 = (SqlDatabase) this.database.sqlDatabase;
                RowBinder rowMapper2 = new RowBinder(15, this);
                return sqlDatabase2.queryWithCount(-1628154106, "SELECT name FROM channel WHERE key = ?", arg, 1, rowMapper2);
            case 2:
                SqlDatabase sqlDatabase3 = (SqlDatabase) this.database.sqlDatabase;
                RowBinder rowMapper3 = new RowBinder(16, this);
                return sqlDatabase3.queryWithCount(877936519, "SELECT ref_id, categories FROM channel WHERE key = ?", arg, 1, rowMapper3);
            case 3:
                SqlDatabase sqlDatabase4 = (SqlDatabase) this.database.sqlDatabase;
                RowBinder rowMapper4 = new RowBinder(20, this);
                // Group membership comes from channel_group rows with the given name. Hidden
                // channels never appear, adult channels appear only when a setting row adult.show
                // holds '1', and rows come back ordered by channel number.
                return sqlDatabase4.queryWithCount(-1051800437, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.key IN (SELECT channel_key FROM channel_group WHERE name = ?) AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", arg, 1, rowMapper4);
            case 4:
                SqlDatabase sqlDatabase5 = (SqlDatabase) this.database.sqlDatabase;
                RowBinder aux = new RowBinder(22, this);
                return sqlDatabase5.queryWithCount(701768465, "SELECT stream_key FROM stream_choice WHERE channel_key = ?", arg, 1, aux);
            case 5:
                SqlDatabase sqlDatabase6 = (SqlDatabase) this.database.sqlDatabase;
                RowBinder rowMapper5 = new RowBinder(24, this);
                // The LEFT JOIN means a download with no watch_progress row still returns, with
                // null position_ms, duration_ms and watched.
                return sqlDatabase6.queryWithCount(1395880257, "SELECT d.id, d.key, d.kind, d.series_key, d.series_name, d.season, d.number, d.title, d.context, d.image, d.duration_secs, d.url, d.user_agent, d.referrer, d.subtitle_url, d.dir, d.path, d.subtitle_path, d.bytes, d.total, d.state, d.error, d.added_at, d.done_at, d.profile_id, p.position_ms, p.duration_ms, p.watched\nFROM download d LEFT JOIN watch_progress p ON p.key = d.key\nWHERE d.key = ?", arg, 1, rowMapper5);
            case 6:
                SqlDatabase sqlDatabase7 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder = new BindAction(this, 0);
                // Returns all rows of one scope, newest updated_at first.
                return sqlDatabase7.queryWithCount(775782968, "SELECT easy.scope, easy.key, easy.value, easy.updated_at FROM easy WHERE scope = ? ORDER BY updated_at DESC", arg, 1, binder);
            case 7:
                SqlDatabase sqlDatabase8 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder2 = new BindAction(this, 3);
                return sqlDatabase8.queryWithCount(450900427, "SELECT e.page_url, e.still FROM episode e WHERE e.key = ?", arg, 1, binder2);
            case 8:
                SqlDatabase sqlDatabase9 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder3 = new BindAction(this, 4);
                // The inner joins mean an episode whose series or source row is missing returns no
                // row at all; LIMIT 1 caps the result at one row.
                return sqlDatabase9.queryWithCount(1064755481, "SELECT e.key, e.season, e.number, e.title, e.duration_secs, e.still, e.aired, e.series_id,\n    s.key AS series_key, s.name AS series_name, s.cover, s.year, s.tmdb_id, s.show, s.stations, s.category, s.genres,\n    s.group_title, s.provider, s.lang, src.kind AS source_kind\nFROM episode e JOIN series s ON s.id = e.series_id JOIN source src ON src.id = s.source_id\nWHERE e.key = ?\nLIMIT 1", arg, 1, binder3);
            case 9:
                SqlDatabase sqlDatabase10 = (SqlDatabase) this.database.sqlDatabase;
                BindAction bindAction = new BindAction(this, 9);
                return sqlDatabase10.queryWithCount(-526327975, "SELECT value FROM setting WHERE key = ?", arg, 1, bindAction);
            case 10:
                SqlDatabase sqlDatabase11 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder4 = new BindAction(this, 14);
                // In SQL, series_key = NULL is never true, so a null seriesKey uses IS to match
                // rows with a null series_key; for a key such as "abc" the text reads series_key =
                // ?. Because the text varies per instance, null is passed instead of a fixed
                // number.
                return sqlDatabase11.queryWithCount(null, BuilderHelper.concat3("SELECT count(*) FROM watch_progress WHERE series_key ", this.seriesKey == null ? "IS" : "=", " ? AND watched = 1"), arg, 1, binder4);
            case 11:
                SqlDatabase sqlDatabase12 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder5 = new BindAction(this, 17);
                // count(*) always yields exactly one row, so a key that is not a favorite gives 0
                // rather than no row.
                return sqlDatabase12.queryWithCount(1003357733, "SELECT count(*) FROM favorite WHERE key = ?", arg, 1, binder5);
            case 12:
                SqlDatabase sqlDatabase13 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder6 = new BindAction(this, 22);
                // Uses the same IS-or-= choice as heardEpisodesOf. Returns the progress row
                // updated most recently in the series, or no row.
                return sqlDatabase13.queryWithCount(null, BuilderHelper.concat3("SELECT key, watched FROM watch_progress WHERE series_key ", this.seriesKey == null ? "IS" : "=", " ? ORDER BY updated_at DESC LIMIT 1"), arg, 1, binder6);
            case 13:
                SqlDatabase sqlDatabase14 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder7 = new BindAction(this, 24);
                // Returns the newest aired episode of the series among those with a page_url;
                // episodes with a null page_url are skipped.
                return sqlDatabase14.queryWithCount(1429682467, "SELECT e.key FROM episode e JOIN series s ON s.id = e.series_id WHERE s.key = ? AND e.page_url IS NOT NULL ORDER BY e.aired DESC LIMIT 1", arg, 1, binder7);
            case 14:
                SqlDatabase sqlDatabase15 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder8 = new BindAction(this, 26);
                // There are two placeholders: the first, compared with '', makes an empty group
                // mean all groups, and the second filters on group_title, so the count is 2. Shows
                // with show = 1 in category series or crime are dropped. coalesce(s.category, '')
                // stops a null category from turning NOT IN into null, so those rows stay, and
                // they are counted under 'other'.
                return sqlDatabase15.queryWithCount(1263308961, "SELECT coalesce(s.category, 'other') AS category, count(*) AS cnt\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND src.kind = 'sellelio' AND (s.show <> 1 OR coalesce(s.category, '') NOT IN ('series', 'crime')) AND (? = '' OR s.group_title = ?) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY coalesce(s.category, 'other')", arg, 2, binder8);
            case 15:
                SqlDatabase sqlDatabase16 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder9 = new BindAction(this, 28);
                // Counts visible series per group_title within one category. It uses the same
                // 'other' fallback for a null category as sellelioCategoryCounts, so both counts
                // line up.
                return sqlDatabase16.queryWithCount(420871205, "SELECT s.group_title AS name, count(*) AS cnt\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND src.kind = 'sellelio' AND coalesce(s.category, 'other') = ? AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY s.group_title", arg, 1, binder9);
            case 16:
                SqlDatabase sqlDatabase17 = (SqlDatabase) this.database.sqlDatabase;
                BindAction binder10 = new BindAction(this, 29);
                // Two placeholders for the same reason as sellelioCategoryCounts. The LEFT JOIN
                // on episode lets a favorite series with no episodes report 0 episodes and a null
                // latest.
                return sqlDatabase17.queryWithCount(517069875, "SELECT s.key, s.name, count(e.id) AS episodes, max(e.aired) AS latest, s.cover, s.group_title, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nJOIN favorite f ON f.key = s.key\nLEFT JOIN episode e ON e.series_id = s.id\nWHERE src.enabled = 1 AND src.kind = 'sellelio' AND (s.show <> 1 OR coalesce(s.category, '') NOT IN ('series', 'crime')) AND (? = '' OR s.group_title = ?) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY s.id", arg, 2, binder10);
            case 17:
                SqlDatabase sqlDatabase18 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper6 = new ArgBinder(this, 1);
                // The inner join on source drops a movie whose source row is missing. The LEFT
                // JOIN on progress keeps movies that were never played, with null progress
                // columns. Unlike moviesInGroup, this query does not test src.enabled or hidden.
                return sqlDatabase18.queryWithCount(-1110275465, "SELECT m.id, m.source_id, m.key, m.position, m.name, m.poster, m.group_title, m.url, m.year, m.rating, m.plot, m.user_agent, m.referrer, m.genre, m.duration_secs, m.xtream_vod_id, m.info_loaded, m.country, m.adult, m.genres, m.provider, m.tmdb_id, m.subgenres, m.aired, m.page_url, m.subtitle_url, m.tag, m.lang, m.hidden, m.height, src.name AS source_name, src.kind AS source_kind, p.position_ms, p.duration_ms, p.watched\nFROM movie m JOIN source src ON src.id = m.source_id\nLEFT JOIN watch_progress p ON p.key = m.key\nWHERE m.key = ?", arg, 1, rowMapper6);
            case 18:
                SqlDatabase sqlDatabase19 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper7 = new ArgBinder(this, 4);
                return sqlDatabase19.queryWithCount(263595955, "SELECT name FROM movie WHERE key = ?", arg, 1, rowMapper7);
            case 19:
                SqlDatabase sqlDatabase20 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper8 = new ArgBinder(this, 5);
                return sqlDatabase20.queryWithCount(-589609792, "SELECT m.page_url, m.poster FROM movie m WHERE m.key = ?", arg, 1, rowMapper8);
            case 20:
                SqlDatabase sqlDatabase21 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper9 = new ArgBinder(this, 6);
                return sqlDatabase21.queryWithCount(2111786180, "SELECT group_title, genre FROM movie WHERE key = ?", arg, 1, rowMapper9);
            case 21:
                SqlDatabase sqlDatabase22 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper10 = new ArgBinder(this, 10);
                // Returns only enabled sources, non-hidden movies and, unless adult.show is '1',
                // non-adult movies. Rows sort by source position, then by source id to break ties,
                // then by movie position.
                return sqlDatabase22.queryWithCount(148841976, "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nLEFT JOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND m.group_title = ? AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY src.position, src.id, m.position", arg, 1, rowMapper10);
            case 22:
                SqlDatabase sqlDatabase23 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper11 = new ArgBinder(this, 11);
                return sqlDatabase23.queryWithCount(-1879862424, "SELECT rating_mine.key, rating_mine.kind, rating_mine.title, rating_mine.stars, rating_mine.tags, rating_mine.comment, rating_mine.spoiler, rating_mine.comment_state, rating_mine.updated_at FROM rating_mine WHERE key = ?", arg, 1, rowMapper11);
            case 23:
                SqlDatabase sqlDatabase24 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper12 = new ArgBinder(this, 13);
                // If the same key exists under several enabled sources, ORDER BY p.id with LIMIT 1
                // returns the one with the lowest id.
                return sqlDatabase24.queryWithCount(2067281763, "SELECT p.id, p.key, p.feed_url, p.name, p.author, p.description, p.image, p.link, p.language, p.categories,\n    p.feed_categories, p.episode_count, p.latest_at, p.loaded_at, src.name AS source_name, src.user_agent,\n    CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav, p.serial\nFROM podcast p JOIN source src ON src.id = p.source_id LEFT JOIN favorite f ON f.key = p.key\nWHERE p.key = ? AND src.enabled = 1\nORDER BY p.id\nLIMIT 1", arg, 1, rowMapper12);
            case 24:
                SqlDatabase sqlDatabase25 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder aux3 = new ArgBinder(this, 14);
                // Returns nothing when the episode's podcast belongs to a disabled source.
                return sqlDatabase25.queryWithCount(1698385938, "SELECT e.key, e.title, e.url, e.mime, e.description, e.image, e.duration_secs, e.published_at, e.chapters,\n    p.key AS podcast_key, p.name AS podcast_name, p.image AS podcast_image, p.id AS podcast_id\nFROM podcast_episode e JOIN podcast p ON p.id = e.podcast_id JOIN source src ON src.id = p.source_id\nWHERE e.key = ? AND src.enabled = 1\nLIMIT 1", arg, 1, aux3);
            case 25:
                SqlDatabase sqlDatabase26 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder cursorMapper = new ArgBinder(this, 15);
                return sqlDatabase26.queryWithCount(-175075339, "SELECT id FROM podcast WHERE key = ?", arg, 1, cursorMapper);
            case 26:
                SqlDatabase sqlDatabase27 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper13 = new ArgBinder(this, 17);
                // Counts every progress row for the series, watched or not, using the same IS-or-=
                // rule as heardEpisodesOf.
                return sqlDatabase27.queryWithCount(null, BuilderHelper.concat3("SELECT count(*) FROM watch_progress WHERE series_key ", this.seriesKey == null ? "IS" : "=", " ?"), arg, 1, rowMapper13);
            case 27:
                SqlDatabase sqlDatabase28 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper14 = new ArgBinder(this, 21);
                return sqlDatabase28.queryWithCount(2145171132, "SELECT watch_progress.key, watch_progress.series_key, watch_progress.position_ms, watch_progress.duration_ms, watch_progress.watched, watch_progress.updated_at FROM watch_progress WHERE key = ?", arg, 1, rowMapper14);
            case 28:
                SqlDatabase sqlDatabase29 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder rowMapper15 = new ArgBinder(this, 22);
                return sqlDatabase29.queryWithCount(-65588889, "SELECT height FROM stream_quality WHERE stream_key = ?", arg, 1, rowMapper15);
            default:
                SqlDatabase sqlDatabase30 = (SqlDatabase) this.database.sqlDatabase;
                ArgBinder aux4 = new ArgBinder(this, 24);
                // Reached for id 29 and for any id without its own case, negative ones included.
                return sqlDatabase30.queryWithCount(-1458118879, "SELECT rating_view.key, rating_view.kind, rating_view.title, rating_view.subtitle, rating_view.poster, rating_view.tag_set, rating_view.local_key, rating_view.context, rating_view.played_ms, rating_view.finished, rating_view.ask, rating_view.seen_at FROM rating_view WHERE key = ?", arg, 1, aux4);
        }
    }

    /** The single text result (a setting value), or null when there is no row. */
    public final String getValue() {
        // The cast throws a ClassCastException if the mapper for this queryId yields a non-null
        // value that is not a String.
        return (String) executeAsOneOrNull();
    }
}
