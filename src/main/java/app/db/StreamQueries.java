/*
 * Runs one of two fixed SQL queries through the driver of an AppQueries, chosen by kind: 0 counts
 * tag and group pairs, and any other value lists the streams of one source. The result callback
 * goes straight to queryWithCount, and a binder built with this instance supplies the parameters.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;

public final class StreamQueries extends AbstractQuery {

    public final AppQueries database;

    /**
     * Held on the instance; both binders built in execute are given this instance.
     */
    public final long id;

    public final int kind;

    public StreamQueries(AppQueries database, long id, Function1 function1, int kind) {
        super(function1);
        this.kind = kind;
        this.database = database;
        this.id = id;
    }

    @Override
    public final String toString() {
        // The returned text names the query for each kind; any kind other than 0 reports
        // streamsForEpgMatch.
        switch (this.kind) {
            case 0:
                return "Tv.sq:tagGroups";
            default:
                return "Tv.sq:streamsForEpgMatch";
        }
    }

    @Override
    public final QueryResult execute(Function1 function1) {
        switch (this.kind) {
            case 0:
                // Counts each non-null tag with its group title across stream, movie and series,
                // skipping rows whose adult is nonzero, and orders by highest count, then group
                // title; each "? < 0 OR source_id = ?" pair lets a negative first value drop the
                // source filter, which makes six parameters in total.
                return ((SqlDatabase) this.database.driver).queryWithCount(-374525713, "SELECT tag, group_title, count(*) AS cnt FROM (\n    SELECT s.tag, s.group_title FROM stream s WHERE s.tag IS NOT NULL AND s.adult = 0 AND (? < 0 OR s.source_id = ?)\n    UNION ALL\n    SELECT m.tag, m.group_title FROM movie m WHERE m.tag IS NOT NULL AND m.adult = 0 AND (? < 0 OR m.source_id = ?)\n    UNION ALL\n    SELECT r.tag, r.group_title FROM series r WHERE r.tag IS NOT NULL AND r.adult = 0 AND (? < 0 OR r.source_id = ?)\n)\nGROUP BY tag, group_title\nORDER BY cnt DESC, group_title", function1, 6, new ContinuationLambda(1, this));
            default:
                // Takes a single parameter, the source_id to match.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1543392962, "SELECT id, tvg_id, name FROM stream WHERE source_id = ?", function1, 1, new StatementBinder3(this, 25));
        }
    }
}
