package app.data;

import app.db.AppQueries;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;

/**
 * The app database: its driver, transactions on it and the queries of Tv.sq.
 */
public final class AppDatabase extends StoreSession {
    public final AppQueries queries;

    public AppDatabase(SqlDatabase driver) {
        super(driver);
        this.queries = new AppQueries(driver);
    }
}
