/*
 * Runs a batch lookup of catalog rows by key. It can fetch movies with their source name and any
 * watch progress, or series with their source name. Which query runs is fixed by the constructor
 * chosen and stored in kind, and both execute and toString branch on it. execute builds the IN
 * clause from the key count and hands the SQL, the caller's mapper, that count and a binder built
 * from this query to the driver.
 */
package app.db;

import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;
import app.seed.shuffle.StoreSession;
import java.util.Collection;
import app.db.queries.AbstractQuery;
import kotlin.text.StringsKt;
import app.cash.sqldelight.db.QueryResult;

public final class ByKeysQuery extends AbstractQuery {
    /**
     * Set only by the constructors: 0 selects the movie lookup, 1 the series lookup.
     */
    public final int kind;
    public final AppQueries database;
    public final Collection keys;

    public ByKeysQuery(AppQueries database, Collection keys, CallBinder callback) {
        super(callback);
        this.kind = 0;
        // A null key collection is rejected before any field is stored.
        if (keys == null) throw new NullPointerException();
        this.database = database;
        this.keys = keys;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Tv.sq:moviesByKeys";
            default:
                return "Tv.sq:seriesByKeys";
        }
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        switch (this.kind) {
            case 0:
                Collection collection = this.keys;
                // Both the placeholder list and the count given to the driver come from
                // keys.size(), so they stay in step. The LEFT JOIN on watch_progress still returns
                // movies with no progress row, with those columns null.
                return ((SqlDatabase) this.database.driver).queryWithCount(null, StringsKt.trimMargin("\n          |SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n          |    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\n          |FROM movie m JOIN source src ON src.id = m.source_id\n          |LEFT JOIN watch_progress p ON p.key = m.key\n          |WHERE m.key IN " + StoreSession.placeholders(this.keys.size()) + "\n          ", "|"), mapper, collection.size(), new ArgBinder(this, 7));
            default:
                Collection collection2 = this.keys;
                return ((SqlDatabase) this.database.driver).queryWithCount(null, StringsKt.trimMargin("\n          |SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\n          |FROM series s JOIN source src ON src.id = s.source_id\n          |WHERE s.key IN " + StoreSession.placeholders(this.keys.size()) + "\n          ", "|"), mapper, collection2.size(), new StatementBinder3(this, 7));
        }
    }

    /**
     * The byte argument is never read; it only selects this overload, which sets kind to 1 so the
     * series query runs.
     */
    public ByKeysQuery(AppQueries database, Collection keys, CallBinder callback, byte variant) {
        super(callback);
        this.kind = 1;
        if (keys == null) throw new NullPointerException();
        this.database = database;
        this.keys = keys;
    }
}
