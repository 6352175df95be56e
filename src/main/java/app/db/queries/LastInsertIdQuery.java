package app.db.queries;

import app.db.LambdaDispatch;

import app.seed.shuffle.s_2;

import f7.j;

import app.db2.f_2;

/**
 * A fixed query against Tv.sq whose toString always reads "Tv.sq:lastInsertId".
 */
public final class LastInsertIdQuery extends s_2 {
    public final int queryId;
    public final f_2 this$0;
    public final String fileName;
    public final String label;
    public final String query;

    public LastInsertIdQuery(f_2 sqlDatabase, LambdaDispatch lambdaDispatch) {
        super(lambdaDispatch);
        this.queryId = -1687993367;
        this.this$0 = sqlDatabase;
        this.fileName = "Tv.sq";
        this.label = "lastInsertId";
        this.query = "SELECT last_insert_rowid()";
    }

    @Override
    public final String toString() {
        return this.fileName + ":" + this.label;
    }

    @Override
    public final s2.c_2 w0(j mapper) {
        // Runs with the mapper passed to w0, not the LambdaDispatch given to super; the fixed
        // queryId is passed boxed.
        return this.this$0.e(Integer.valueOf(this.queryId), this.query, mapper, 0, null);
    }
}
