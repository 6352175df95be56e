/*
 * One query object serving four lookups by a list of keys, chosen by kind. toString names the
 * query and execute runs its SQL. execute sizes an IN clause to the key list, then hands the SQL,
 * the key count and a binder built from this query to queryWithCount. Because the binder is built
 * from this query, the keys list must keep its size between building the SQL and binding it.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import kotlin.text.StringsKt;
import app.cash.sqldelight.db.QueryResult;

public final class TvSqlQuery2 extends AbstractQuery {
    /**
     * Selects the query: 0 rating stats, 1 channels, 2 own ratings, any other value series
     * categories. toString and execute must agree on this mapping.
     */
    public final int kind;
    public final AppQueries dbHolder;
    /**
     * Supplies both the number of IN placeholders and the parameter count passed to
     * queryWithCount.
     */
    public final List keys;

    public TvSqlQuery2(AppQueries appQueries, List keys, Function1 listener, int kind) {
        super(listener);
        this.kind = kind;
        this.dbHolder = appQueries;
        this.keys = keys;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Tv.sq:cachedRatingStats";
            case 1:
                return "Tv.sq:channelsByKeys";
            case 2:
                return "Tv.sq:myRatingsByKeys";
            default:
                return "Tv.sq:seriesKindsByKeys";
        }
    }

    @Override
    public final QueryResult execute(Function1 listener) {
        switch (kind) {
            case 0: {
                Collection keys = this.keys;
                // The placeholder count and the parameter count both come from keys.size(), so
                // three keys give three slots and a count of 3.
                String placeholders = StoreSession.placeholders(keys.size());
                return ((SqlDatabase) dbHolder.db)
                        .queryWithCount(null,
                            "SELECT rating_stats.key, rating_stats.json, rating_stats.fetched_at FROM rating_stats WHERE key IN "
                                .concat(placeholders),
                            listener, keys.size(), new RowBinder(12, this));
            }
            // Returns channel rows with a fav flag of 1 when a favorite row shares the key and 0
            // otherwise. The nonstop column is returned under the name area.
            case 1: {
                Collection keys = this.keys;
                String placeholders = StoreSession.placeholders(keys.size());
                // trimMargin drops the indentation up to each "|" and removes the blank first and
                // last lines, leaving a clean three-line statement.
                return ((SqlDatabase) dbHolder.db)
                        .queryWithCount(null,
                            StringsKt.trimMargin("\n          |SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\n          |FROM channel c LEFT JOIN favorite f ON f.key = c.key\n          |WHERE c.key IN "
                                + placeholders + "\n          ", "|"),
                            listener, keys.size(), new RowBinder(17, this));
            }
            case 2: {
                Collection keys = this.keys;
                String placeholders = StoreSession.placeholders(keys.size());
                return ((SqlDatabase) dbHolder.db)
                        .queryWithCount(null,
                            "SELECT key, stars FROM rating_mine WHERE key IN ".concat(placeholders),
                            listener, keys.size(), new ArgBinder(this, 12));
            }
            // Any kind other than 0, 1 or 2 runs the series category lookup.
            default: {
                Collection keys = this.keys;
                String placeholders = StoreSession.placeholders(keys.size());
                return ((SqlDatabase) dbHolder.db)
                        .queryWithCount(null,
                            "SELECT key, category FROM series WHERE key IN ".concat(placeholders),
                            listener, keys.size(), new StatementBinder3(this, 13));
            }
        }
    }
}
