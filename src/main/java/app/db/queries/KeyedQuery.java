/*
 * Runs one fixed SQL string through the SqlDatabase passed in, tagged with a numeric id, with the
 * row mapper handed to the superclass; toString gives "Tv.sq:" followed by the label.
 */
package app.db.queries;

import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;


public final class KeyedQuery extends AbstractQuery {
    public final int queryId;
    public final SqlDatabase this$0;
    public final String fileName;
    public final String label;
    public final String query;

    public KeyedQuery(int queryId, String[] queryKeys, SqlDatabase sqlDatabase, String label, String query, Function1 mapper) {
        super(mapper);
        this.queryId = queryId;
        this.this$0 = sqlDatabase;
        this.fileName = "Tv.sq";
        this.label = label;
        this.query = query;
    }

    @Override
    public final String toString() {
        return this.fileName + ":" + this.label;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        // Each execution hands the boxed id, the SQL, the mapper, 0 and null to queryWithCount and
        // returns its result unchanged.
        return this.this$0.queryWithCount(Integer.valueOf(this.queryId), this.query, mapper, 0, null);
    }
}
