/*
 * Runs one of two fixed SQL queries through the SqlDatabase behind AppQueries, chosen by kind, and
 * maps rows with the mapper handed to execute. Kind 0 returns up to 200 episodes, newest first,
 * that have no watch_progress row and come from favourited podcasts of enabled sources, published
 * at or after the bound value. Any other kind lists favourited podcasts of enabled sources whose
 * loaded_at is null or earlier than that value.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;

public final class FeedQuery extends AbstractQuery {
    public final int kind;
    public final AppQueries database;
    public final Long cutoff;

    public FeedQuery(AppQueries database, Long cutoff, Function1 mapper, int kind) {
        super(mapper);
        this.kind = kind;
        this.database = database;
        this.cutoff = cutoff;
    }

    public final String toString() {
        // Matches execute: kind 0 is labelled as the episode query, and every other kind as the
        // podcast query.
        switch (this.kind) {
            case 0:
                return "Tv.sq:freshEpisodes";
        }
        return "Tv.sq:subscribedPodcastsBefore";
    }

    @Override // app.db.queries.AbstractQuery
    public final QueryResult execute(Function1 mapper) {
        switch (this.kind) {
            case 0:
                // The 1 matches the single ? placeholder in each SQL text; the binder receives
                // this query object.
                return ((SqlDatabase) this.database.db).queryWithCount(1566179207, "SELECT e.key, e.title, e.image, e.duration_secs, e.published_at, p.key AS podcast_key, p.name AS podcast_name,\n    p.image AS podcast_image\nFROM podcast_episode e JOIN podcast p ON p.id = e.podcast_id JOIN favorite f ON f.key = p.key\nJOIN source src ON src.id = p.source_id\nWHERE src.enabled = 1 AND e.published_at >= ? AND NOT EXISTS (SELECT 1 FROM watch_progress w WHERE w.key = e.key)\nORDER BY e.published_at DESC\nLIMIT 200", mapper, 1, new BindAction(this, 8));
            default:
                return ((SqlDatabase) this.database.db).queryWithCount(931104839, "SELECT p.id, p.key, p.feed_url, src.user_agent\nFROM podcast p JOIN favorite f ON f.key = p.key JOIN source src ON src.id = p.source_id\nWHERE src.enabled = 1 AND (p.loaded_at IS NULL OR p.loaded_at < ?)", mapper, 1, new StatementBinder3(this, 27));
        }
    }
}
