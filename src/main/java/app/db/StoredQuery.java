/*
 * Represents one of 29 stored SQL statements, chosen by selector, together with the single long
 * value bound into it. toString returns the statement's label, and execute runs the matching SQL
 * through the SqlDatabase held by AppQueries. It passes the caller's row mapper, the placeholder
 * count and a binder object built around this instance. For each selector, the label names the
 * same statement that execute runs. The mapper given to a constructor goes to AbstractQuery, while
 * execute uses the mapper passed to it.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;

public final class StoredQuery extends AbstractQuery {
    // Chooses which statement this query runs.
    public final int selector;
    /**
     * Supplies the driver. execute casts database.driver to SqlDatabase, so any other driver type
     * makes every execute call throw ClassCastException.
     */
    public final AppQueries database;

    // Value bound into the statement by the binders.
    public final long argument;
    // BindAction reads the argument as value, ArgBinder and StatementBinder3 as unitNanos.
    public final long value;
    public final long unitNanos;

    /**
     * Fixes the selector at 7, the epgChannelStreams statement, and stores the constant 1000000000
     * in all three value fields.
     */
    public StoredQuery(AppQueries appQueries, Function1 driver) {
        super(driver);
        this.selector = 7;
        this.database = appQueries;
        this.argument = 1000000000L;
        this.value = this.argument;
        this.unitNanos = this.argument;
    }

    @Override
    public final String toString() {
        // Each label is Tv.sq: followed by the statement name. The default branch covers every
        // selector other than 0 to 27, matching the default branch of execute.
        switch (this.selector) {
            case 0:
                return "Tv.sq:channelByNumber";
            case 1:
                return "Tv.sq:channelsFavoriteIn";
            case 2:
                return "Tv.sq:downloadById";
            case 3:
                return "Tv.sq:downloadDir";
            case 4:
                return "Tv.sq:downloadProfile";
            case 5:
                return "Tv.sq:downloadSubtitleUrl";
            case 6:
                return "Tv.sq:dueRecordingPlans";
            case 7:
                return "Tv.sq:epgChannelStreams";
            case 8:
                return "Tv.sq:epgChannels";
            case 9:
                return "Tv.sq:episodesOfPodcast";
            case 10:
                return "Tv.sq:episodesOfSeries";
            case 11:
                return "Tv.sq:favoriteCountIn";
            case 12:
                return "Tv.sq:keptPodcastKeys";
            case 13:
                return "Tv.sq:langMovieCounts";
            case 14:
                return "Tv.sq:langSeriesCounts";
            case 15:
                return "Tv.sq:langStreamCounts";
            case 16:
                return "Tv.sq:lastSeasonOf";
            case 17:
                return "Tv.sq:liveFacets";
            case 18:
                return "Tv.sq:podcastProgress";
            case 19:
                return "Tv.sq:profileById";
            case 20:
                return "Tv.sq:recentCount";
            case 21:
                return "Tv.sq:recordingById";
            case 22:
                return "Tv.sq:recordingPlanById";
            case 23:
                return "Tv.sq:recordingProfile";
            case 24:
                return "Tv.sq:resumeMovies";
            case 25:
                return "Tv.sq:resumeSeries";
            case 26:
                return "Tv.sq:sourceById";
            case 27:
                return "Tv.sq:stashedFavorites";
            default:
                return "Tv.sq:stashedProgressRows";
        }
    }

    @Override
    public final QueryResult execute(final Function1 mapper) {
        // Each branch passes queryWithCount a fixed integer id, the SQL text, the mapper, the
        // number of ? placeholders in that SQL, and a binder. The binder class and its integer
        // differ per branch, but each binder receives this, from which it reads the fields above.
        switch (this.selector) {
            case 0:
                // The LEFT JOIN keeps channels that have no favorite row, giving them fav 0 and
                // all others 1. Adult channels pass only when setting adult.show has the value
                // '1', a filter repeated in several statements below.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1773470012, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.number = ? AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", mapper, 1, new RowBinder(14, this));
            case 1:
                // The inner JOIN keeps only favorited channels, so fav is the constant 1. Hidden
                // channels are excluded and rows are sorted by channel number.
                return ((SqlDatabase) this.database.driver).queryWithCount(-2068562416, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, 1 AS fav\nFROM channel c JOIN favorite f ON f.key = c.key\nWHERE c.nonstop = ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", mapper, 1, new RowBinder(18, this));
            case 2:
                return ((SqlDatabase) this.database.driver).queryWithCount(599217657, "SELECT d.id, d.key, d.kind, d.series_key, d.series_name, d.season, d.number, d.title, d.context, d.image, d.duration_secs, d.url, d.user_agent, d.referrer, d.subtitle_url, d.dir, d.path, d.subtitle_path, d.bytes, d.total, d.state, d.error, d.added_at, d.done_at, d.profile_id, p.position_ms, p.duration_ms, p.watched\nFROM download d LEFT JOIN watch_progress p ON p.key = d.key\nWHERE d.id = ?", mapper, 1, new RowBinder(23, this));
            case 3:
                return ((SqlDatabase) this.database.driver).queryWithCount(434973062, "SELECT dir FROM download WHERE id = ?", mapper, 1, new RowBinder(25, this));
            case 4:
                return ((SqlDatabase) this.database.driver).queryWithCount(784140834, "SELECT profile_id FROM download WHERE id = ?", mapper, 1, new RowBinder(26, this));
            case 5:
                return ((SqlDatabase) this.database.driver).queryWithCount(-408877520, "SELECT subtitle_url FROM download WHERE id = ?", mapper, 1, new RowBinder(27, this));
            case 6:
                // Returns planned rows whose start_at is at or before the bound value, earliest
                // first.
                return ((SqlDatabase) this.database.driver).queryWithCount(265824238, "SELECT recording_plan.id, recording_plan.channel_key, recording_plan.channel_name, recording_plan.logo, recording_plan.title, recording_plan.subtitle, recording_plan.description, recording_plan.programme_start, recording_plan.programme_stop, recording_plan.start_at, recording_plan.stop_at, recording_plan.dir, recording_plan.state, recording_plan.reason, recording_plan.recording_id, recording_plan.seen, recording_plan.profile_id, recording_plan.created_at FROM recording_plan WHERE state = 'planned' AND start_at <= ? ORDER BY start_at", mapper, 1, new RowBinder(28, this));
            case 7:
                return ((SqlDatabase) this.database.driver).queryWithCount(371633293, "SELECT xml_id, streams FROM epg_channel WHERE source_id = ? AND streams IS NOT NULL", mapper, 1, new BindAction(this, 1));
            case 8:
                return ((SqlDatabase) this.database.driver).queryWithCount(21055405, "SELECT xml_id, name FROM epg_channel WHERE source_id = ?", mapper, 1, new BindAction(this, 2));
            case 9:
                // For serial podcasts (p.serial = 1), the CASE keys sort by season, then by
                // number, with nulls treated as 0 in both, then by published_at ascending. For
                // other podcasts every CASE key is NULL, so ordering falls to published_at
                // descending and then e.id.
                return ((SqlDatabase) this.database.driver).queryWithCount(1951966230, "SELECT e.key, e.title, e.url, e.mime, e.description, e.image, e.duration_secs, e.published_at, e.season, e.number,\n    e.chapters, w.position_ms, w.duration_ms, w.watched, p.serial\nFROM podcast_episode e JOIN podcast p ON p.id = e.podcast_id LEFT JOIN watch_progress w ON w.key = e.key\nWHERE e.podcast_id = ?\nORDER BY\n    CASE WHEN p.serial = 1 THEN COALESCE(e.season, 0) END,\n    CASE WHEN p.serial = 1 THEN COALESCE(e.number, 0) END,\n    CASE WHEN p.serial = 1 THEN e.published_at END,\n    e.published_at DESC, e.id", mapper, 1, new BindAction(this, 5));
            case 10:
                // e.season = 0 evaluates to 0 or 1, so season 0 episodes sort after all others,
                // for example seasons 1, 2, 0. Within that, rows are ordered by season, number and
                // aired.
                return ((SqlDatabase) this.database.driver).queryWithCount(1386967845, "SELECT e.key, e.season, e.number, e.title, e.url, e.plot, e.duration_secs, e.still,\n    p.position_ms, p.duration_ms, p.watched, e.aired, e.subtitle_url, e.height\nFROM episode e LEFT JOIN watch_progress p ON p.key = e.key\nWHERE e.series_id = ?\nORDER BY e.season = 0, e.season, e.number, e.aired", mapper, 1, new BindAction(this, 6));
            case 11:
                return ((SqlDatabase) this.database.driver).queryWithCount(430125945, "SELECT count(*) FROM channel c JOIN favorite f ON f.key = c.key\nWHERE c.nonstop = ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", mapper, 1, new BindAction(this, 7));
            case 12:
                return ((SqlDatabase) this.database.driver).queryWithCount(180961659, "SELECT DISTINCT p.key FROM podcast p\nWHERE p.source_id = ? AND (\n    EXISTS (SELECT 1 FROM favorite f WHERE f.key = p.key)\n    OR EXISTS (SELECT 1 FROM p_favorite f WHERE f.key = p.key)\n    OR EXISTS (SELECT 1 FROM watch_progress w WHERE w.series_key = p.key)\n    OR EXISTS (SELECT 1 FROM p_watch_progress w WHERE w.series_key = p.key)\n)", mapper, 1, new BindAction(this, 18));
            case 13:
                // Binds two placeholders. When the first value is negative, for example -1, the ?
                // < 0 test passes and rows from every enabled source are counted. If both
                // placeholders receive 5, only source_id 5 counts. Missing tags are grouped under
                // the empty string.
                return ((SqlDatabase) this.database.driver).queryWithCount(990373863, "SELECT m.lang, coalesce(m.tag, '') AS tag, count(*) AS cnt\nFROM movie m JOIN source src ON src.id = m.source_id\nWHERE src.enabled = 1 AND m.adult = 0 AND (? < 0 OR m.source_id = ?)\nGROUP BY m.lang, tag", mapper, 2, new BindAction(this, 19));
            case 14:
                // is_show is 0 when show = 0, or when show = 1 and the category is series or
                // crime. A null category becomes '' and fails the IN test. Every other row gets 1,
                // so counts split by language, tag and this flag.
                return ((SqlDatabase) this.database.driver).queryWithCount(1372496296, "SELECT s.lang, coalesce(s.tag, '') AS tag,\n    CASE WHEN s.show = 0 OR (s.show = 1 AND coalesce(s.category, '') IN ('series', 'crime')) THEN 0 ELSE 1 END AS is_show,\n    count(*) AS cnt\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND s.adult = 0 AND (? < 0 OR s.source_id = ?)\nGROUP BY s.lang, tag, is_show", mapper, 2, new BindAction(this, 20));
            case 15:
                // Counts distinct channel keys rather than stream rows, so several streams of one
                // channel with the same language and tag count once.
                return ((SqlDatabase) this.database.driver).queryWithCount(-583448591, "SELECT s.lang, coalesce(s.tag, '') AS tag, count(DISTINCT s.channel_key) AS cnt\nFROM stream s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND s.adult = 0 AND (? < 0 OR s.source_id = ?)\nGROUP BY s.lang, tag", mapper, 2, new BindAction(this, 21));
            case 16:
                // coalesce turns the NULL max of a series with no episodes into 0.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1339848113, "SELECT coalesce(max(season), 0) AS season FROM episode WHERE series_id = ?", mapper, 1, new BindAction(this, 23));
            case 17:
                return ((SqlDatabase) this.database.driver).queryWithCount(1226478311, "SELECT c.live_categories FROM channel c WHERE c.nonstop = ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", mapper, 1, new BindAction(this, 25));
            case 18:
                // Matches keys beginning with pe:, newest updated_at first, with the LIMIT taken
                // from the bound value.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1400684686, "SELECT w.key, w.series_key, w.position_ms, w.duration_ms, w.watched, w.updated_at\nFROM watch_progress w\nWHERE w.key LIKE 'pe:%'\nORDER BY w.updated_at DESC\nLIMIT ?", mapper, 1, new ArgBinder(this, 16));
            case 19:
                return ((SqlDatabase) this.database.driver).queryWithCount(1823305660, "SELECT profile.id, profile.name, profile.color, profile.pin_hash, profile.pin_salt, profile.position, profile.created_at FROM profile WHERE id = ?", mapper, 1, new ArgBinder(this, 18));
            case 20:
                return ((SqlDatabase) this.database.driver).queryWithCount(-402592235, "SELECT count(*) FROM recent_channel r JOIN channel c ON c.key = r.channel_key WHERE c.nonstop = ? AND c.hidden = 0", mapper, 1, new ArgBinder(this, 26));
            case 21:
                // Progress is joined on a key built from the recording id, so id 42 joins
                // watch_progress.key 'rec:42'. Because it is a LEFT JOIN, the recording is still
                // returned when no progress exists, with null progress columns.
                return ((SqlDatabase) this.database.driver).queryWithCount(553245636, "SELECT r.id, r.channel_key, r.channel_name, r.logo, r.title, r.subtitle, r.description, r.started_at, r.stop_at, r.ended_at, r.path, r.parts, r.bytes, r.state, r.error, r.profile_id, p.position_ms, p.duration_ms, p.watched\nFROM recording r LEFT JOIN watch_progress p ON p.key = 'rec:' || r.id\nWHERE r.id = ?", mapper, 1, new ArgBinder(this, 27));
            case 22:
                return ((SqlDatabase) this.database.driver).queryWithCount(1033819533, "SELECT recording_plan.id, recording_plan.channel_key, recording_plan.channel_name, recording_plan.logo, recording_plan.title, recording_plan.subtitle, recording_plan.description, recording_plan.programme_start, recording_plan.programme_stop, recording_plan.start_at, recording_plan.stop_at, recording_plan.dir, recording_plan.state, recording_plan.reason, recording_plan.recording_id, recording_plan.seen, recording_plan.profile_id, recording_plan.created_at FROM recording_plan WHERE id = ?", mapper, 1, new ArgBinder(this, 28));
            case 23:
                return ((SqlDatabase) this.database.driver).queryWithCount(1326230647, "SELECT profile_id FROM recording WHERE id = ?", mapper, 1, new ArgBinder(this, 29));
            case 24:
                // A movie qualifies only if its progress row has no series_key, is unwatched and
                // has a position above 0. The movie must also be unhidden and belong to an enabled
                // source.
                return ((SqlDatabase) this.database.driver).queryWithCount(816645967, "SELECT m.key, m.name, m.poster, m.provider, src.kind AS source_kind, p.position_ms, p.duration_ms, p.updated_at, m.height\nFROM watch_progress p JOIN movie m ON m.key = p.key JOIN source src ON src.id = m.source_id\nWHERE p.series_key IS NULL AND p.watched = 0 AND p.position_ms > 0 AND src.enabled = 1 AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY p.updated_at DESC\nLIMIT ?", mapper, 1, new StatementBinder3(this, 1));
            case 25:
                // The subquery finds each series' latest updated_at, and joining back on both
                // series_key and updated_at selects the progress row at that moment. If two rows
                // share that time, both are returned. LIMIT caps the number of rows after sorting
                // newest first.
                return ((SqlDatabase) this.database.driver).queryWithCount(979066499, "SELECT s.id, s.key, s.name, s.cover, s.provider, s.show, src.kind AS source_kind, p.key AS episode_key, p.position_ms, p.duration_ms, p.watched, p.updated_at, s.height\nFROM (SELECT series_key, max(updated_at) AS at FROM watch_progress WHERE series_key IS NOT NULL GROUP BY series_key) last\nJOIN watch_progress p ON p.series_key = last.series_key AND p.updated_at = last.at\nJOIN series s ON s.key = last.series_key JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY p.updated_at DESC\nLIMIT ?", mapper, 1, new StatementBinder3(this, 2));
            case 26:
                return ((SqlDatabase) this.database.driver).queryWithCount(-366131252, "SELECT source.id, source.name, source.kind, source.url, source.username, source.password, source.epg_url, source.user_agent, source.position, source.enabled, source.refreshed_at, source.last_error, source.created_at FROM source WHERE id = ?", mapper, 1, new StatementBinder3(this, 18));
            case 27:
                return ((SqlDatabase) this.database.driver).queryWithCount(680590050, "SELECT key, added_at FROM p_favorite WHERE profile_id = ?", mapper, 1, new StatementBinder3(this, 21));
            default:
                // Excludes keys beginning with rec:, the key form that recordingById joins
                // progress on.
                return ((SqlDatabase) this.database.driver).queryWithCount(-891258565, "SELECT key, series_key, position_ms, duration_ms, watched, updated_at FROM p_watch_progress\nWHERE profile_id = ? AND key NOT LIKE 'rec:%'", mapper, 1, new StatementBinder3(this, 22));
        }
    }

    /**
     * Accepts any selector, and selectors above 27 or below 0 reach the default branch. All three
     * stored values are set to argument, so whichever field a binder reads, it binds the same
     * number.
     */
    public StoredQuery(AppQueries appQueries, long argument, Function1 function, int selector) {
        super(function);
        this.selector = selector;
        this.database = appQueries;
        this.argument = argument;
        this.value = argument;
        this.unitNanos = argument;
    }
}
