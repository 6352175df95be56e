package app.data;

import app.db.AppQueries;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;

/**
 * The app database: its driver, transactions on it and the queries of Tv.sq.
 */
public final class AppDatabase extends StoreSession {
    public final AppQueries queries;
    // Callers name the queries also session.
    public final AppQueries session;
    // The setting reads (getSetting) go through settings.
    public final AppQueries settings;
    // ... and db, which hides the driver field of the same name.
    public final AppQueries db;
    // The channel rebuild (ChannelSyncTask) names them channelQueries.
    public final AppQueries channelQueries;

    public AppDatabase(SqlDatabase driver) {
        super(driver);
        this.queries = new AppQueries(driver);
        this.session = this.queries;
        this.settings = this.queries;
        this.db = this.queries;
        this.channelQueries = this.queries;
    }
}
