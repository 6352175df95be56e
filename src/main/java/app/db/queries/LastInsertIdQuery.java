/*
 * Fetches the rowid of the latest insert through the given SqlDatabase, using a fixed id and SQL
 * text with lambdaDispatch as the row mapper; toString gives "Tv.sq:lastInsertId".
 */
package app.db.queries;

import app.db.LambdaDispatch;

import app.cash.sqldelight.ExecutableQuery;

import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;


public final class LastInsertIdQuery extends ExecutableQuery {
    public final int queryId;
    public final SqlDatabase this$0;
    public final String fileName;
    public final String label;
    public final String query;

    public LastInsertIdQuery(SqlDatabase sqlDatabase, LambdaDispatch lambdaDispatch) {
        super(lambdaDispatch);
        this.queryId = -1687993367;
        this.this$0 = sqlDatabase;
        this.fileName = "Tv.sq";
        this.label = "lastInsertId";
        // SQLite's last_insert_rowid() yields one row holding the rowid of the most recent
        // successful insert on the same connection.
        this.query = "SELECT last_insert_rowid()";
    }

    @Override
    public final String toString() {
        return this.fileName + ":" + this.label;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        // Same call shape as KeyedQuery.execute: id, SQL, mapper, 0 and null.
        return this.this$0.queryWithCount(Integer.valueOf(this.queryId), this.query, mapper, 0, null);
    }

    // Callers name executeAsOne also y0.
    public final Object y0() {
        return executeAsOne();
    }
}
