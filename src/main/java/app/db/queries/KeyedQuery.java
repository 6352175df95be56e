package app.db.queries;

import f7.j;

import app.db2.f_2;

public final class KeyedQuery extends AbstractQuery {
    public final int queryId;
    public final f_2 this$0;
    public final String fileName;
    public final String label;
    public final String query;

    /**
     * Id, label and SQL come from the caller, but fileName is always "Tv.sq", so toString reads
     * "Tv.sq:<label>".
     */
    public KeyedQuery(int queryId, String[] queryKeys, f_2 sqlDatabase, String label, String query, j mapper) {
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
    public final s2.c_2 w0(j mapper) {
        // Runs with the mapper passed here, not the one given to the constructor.
        return this.this$0.e(Integer.valueOf(this.queryId), this.query, mapper, 0, null);
    }
}
