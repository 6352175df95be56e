/*
 * One query object whose kind picks one of eight fixed SQL statements run through the database
 * driver, with the row mapper handed to AbstractQuery. execute runs the chosen statement with a
 * parameter count of two and a bind helper built from this instance and a code, and toString gives
 * the matching query name, so both switches must keep the same kind numbering. Any kind other than
 * 0 to 6 runs the sync changes query.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;

public final class TvQuery3 extends AbstractQuery {

    public final AppQueries database;
    /**
     * Kept for the bind helpers, which are given this instance; every statement below has exactly
     * two placeholders.
     */
    public final long rangeStart;
    public final long rangeEnd;
    public final int kind;

    /**
     * The database must expose its driver as a SqlDatabase, because execute casts it on every
     * call.
     */
    public TvQuery3(AppQueries database, long rangeStart, long rangeEnd, Function1 mapper, int kind) {
        super(mapper);
        this.kind = kind;
        this.database = database;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final QueryResult execute(Function1 binder) {
        switch (this.kind) {
            // Guide listing of every visible channel in the nonstop range, with fav 1 when a
            // favorite row exists; adult channels appear only when the setting adult.show has
            // value '1'.
            case 0: return ((SqlDatabase) this.database.driver).queryWithCount(698084628, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.epg_source_id IS NOT NULL AND c.nonstop >= ? AND c.nonstop <= ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", binder, 2, new BindAction(this, 10));
            // The inner join keeps only favorited channels, so fav is the constant 1, and unlike
            // kind 0 there is no hidden = 0 filter.
            case 1: return ((SqlDatabase) this.database.driver).queryWithCount(114591241, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, 1 AS fav\nFROM channel c JOIN favorite f ON f.key = c.key\nWHERE c.epg_source_id IS NOT NULL AND c.nonstop >= ? AND c.nonstop <= ? AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", binder, 2, new BindAction(this, 11));
            // Groups in the range with their channel counts, ordered by each group's lowest
            // channel number; a channel in two groups counts once in each.
            case 2: return ((SqlDatabase) this.database.driver).queryWithCount(-1305352559, "SELECT g.name, count(*) AS cnt\nFROM channel_group g JOIN channel c ON c.key = g.channel_key\nWHERE c.epg_source_id IS NOT NULL AND c.nonstop >= ? AND c.nonstop <= ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY g.name\nORDER BY min(c.number)", binder, 2, new BindAction(this, 13));
            // Rows from rating_view with ask set and seen_at after the first placeholder, newest
            // first, capped by the second placeholder.
            case 3: return ((SqlDatabase) this.database.driver).queryWithCount(-1458734698, "SELECT rating_view.key, rating_view.kind, rating_view.title, rating_view.subtitle, rating_view.poster, rating_view.tag_set, rating_view.local_key, rating_view.context, rating_view.played_ms, rating_view.finished, rating_view.ask, rating_view.seen_at FROM rating_view WHERE ask = 1 AND seen_at > ? ORDER BY seen_at DESC LIMIT ?", binder, 2, new ArgBinder(this, 23));
            // Recently played channels for one exact nonstop value, newest play first; a channel
            // appears once for each recent_channel row that points at it.
            case 4: return ((SqlDatabase) this.database.driver).queryWithCount(-271834870, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area,\n    CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav, r.played_at\nFROM recent_channel r JOIN channel c ON c.key = r.channel_key LEFT JOIN favorite f ON f.key = c.key\nWHERE c.nonstop = ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY r.played_at DESC\nLIMIT ?", binder, 2, new ArgBinder(this, 25));
            // Always returns one row: count(*) is 0 for an empty season, and coalesce turns the
            // null sum and max into 0; a season with 10 episodes, 3 marked watched, gives total
            // 10, seen 3 and last equal to its highest episode number.
            case 5: return ((SqlDatabase) this.database.driver).queryWithCount(-798499857, "SELECT count(*) AS total, coalesce(sum(CASE WHEN p.watched = 1 THEN 1 ELSE 0 END), 0) AS seen, coalesce(max(e.number), 0) AS last\nFROM episode e LEFT JOIN watch_progress p ON p.key = e.key\nWHERE e.series_id = ? AND e.season = ?", binder, 2, new StatementBinder3(this, 4));
            // Counts the season's episodes that have any watch_progress row, whether or not it is
            // marked watched.
            case 6: return ((SqlDatabase) this.database.driver).queryWithCount(-2029197697, "SELECT count(*) FROM episode e JOIN watch_progress p ON p.key = e.key WHERE e.series_id = ? AND e.season = ?", binder, 2, new StatementBinder3(this, 5));
            // Sync items with seq after the first placeholder in ascending seq order, capped by
            // the second, so the last seq read can serve as the next starting point.
            default: return ((SqlDatabase) this.database.driver).queryWithCount(1524542065, "SELECT sync_item.scope, sync_item.key, sync_item.value, sync_item.stamp, sync_item.origin, sync_item.seq, sync_item.pending FROM sync_item WHERE seq > ? ORDER BY seq LIMIT ?", binder, 2, new StatementBinder3(this, 28));
        }
    }

    @Override
    public final String toString() {
        // Each name has the form file:query and must follow the same kind numbering as execute.
        switch (this.kind) {
            case 0: return "Tv.sq:guideChannelsAll";
            case 1: return "Tv.sq:guideChannelsFavorite";
            case 2: return "Tv.sq:guideGroups";
            case 3: return "Tv.sq:ratingAsks";
            case 4: return "Tv.sq:recentChannels";
            case 5: return "Tv.sq:seasonProgress";
            case 6: return "Tv.sq:seasonStarted";
            default: return "Tv.sq:syncChangesSince";
        }
    }
}
